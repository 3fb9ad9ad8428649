package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

class SortedSetCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;

    SortedSetCreator(ObjectCreatorFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return (T) new TreeSet<Object>();
    }
}
