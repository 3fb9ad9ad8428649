package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

class EnumSetCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;
    final Type type;

    EnumSetCreator(ObjectCreatorFactory factory, Type type) {
        this.factory = factory;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class) {
                return (T) EnumSet.noneOf((Class) element);
            }
        }
        throw new RuntimeException("Invalid EnumSet type: " + type);
    }
}
