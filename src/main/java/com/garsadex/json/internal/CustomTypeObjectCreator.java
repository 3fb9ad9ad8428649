package com.garsadex.json.internal;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

class CustomTypeObjectCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;
    final InstanceCreator<T> creator;
    final Type type;

    CustomTypeObjectCreator(ObjectCreatorFactory factory, InstanceCreator<T> creator, Type type) {
        this.factory = factory;
        this.creator = creator;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return creator.createInstance(type);
    }
}
