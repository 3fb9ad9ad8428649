package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

class MapCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;

    MapCreator(ObjectCreatorFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return (T) new LinkedHashMap<String, Object>();
    }
}
