package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

class SortedMapCreator<T> implements ObjectConstructor<T> {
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
