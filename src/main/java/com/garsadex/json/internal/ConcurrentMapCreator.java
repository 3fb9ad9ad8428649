package com.garsadex.json.internal;

import java.util.concurrent.ConcurrentHashMap;

class ConcurrentMapCreator<T> implements ObjectCreator<T> {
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
