package com.garsadex.json.internal;

import java.util.TreeMap;

class SortedMapCreator<T> implements ObjectCreator<T> {
    final ObjectCreatorFactory factory;

    SortedMapCreator(ObjectCreatorFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return (T) new TreeMap<Object, Object>();
    }
}
