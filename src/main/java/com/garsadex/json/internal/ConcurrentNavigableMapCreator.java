package com.garsadex.json.internal;

import java.util.concurrent.ConcurrentSkipListMap;

class ConcurrentNavigableMapCreator<T> implements ObjectCreator<T> {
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
