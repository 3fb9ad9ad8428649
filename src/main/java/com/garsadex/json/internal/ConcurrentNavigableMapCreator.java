package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

class ConcurrentNavigableMapCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;

    ConcurrentNavigableMapCreator(ObjectCreatorFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return (T) new ConcurrentSkipListMap<Object, Object>();
    }
}
