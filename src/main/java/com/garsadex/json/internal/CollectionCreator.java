package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

class CollectionCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;

    CollectionCreator(ObjectCreatorFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return (T) new ArrayList<Object>();
    }
}
