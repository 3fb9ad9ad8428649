package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

class ConcurrentMapCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;

    ConcurrentMapCreator(ObjectCreatorFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return (T) new ConcurrentHashMap<Object, Object>();
    }
}
