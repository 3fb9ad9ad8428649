package com.garsadex.json.internal;

import java.util.LinkedHashMap;

class MapCreator<T> implements ObjectCreator<T> {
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
