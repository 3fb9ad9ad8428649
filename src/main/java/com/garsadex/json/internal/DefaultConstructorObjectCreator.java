package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;

class DefaultConstructorObjectCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;
    final Constructor<? super T> constructor;

    DefaultConstructorObjectCreator(ObjectCreatorFactory factory, Constructor<? super T> constructor) {
        this.factory = factory;
        this.constructor = constructor;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        try {
            return (T) constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        }
    }
}
