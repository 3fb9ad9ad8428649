package com.garsadex.json.internal;

import com.garsadex.json.TypeInstanceCreator;

import java.lang.reflect.Type;

class CustomTypeObjectCreator<T> implements ObjectCreator<T> {
    final ObjectCreatorFactory factory;
    final TypeInstanceCreator<T> creator;
    final Type type;

    CustomTypeObjectCreator(ObjectCreatorFactory factory, TypeInstanceCreator<T> creator, Type type) {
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
