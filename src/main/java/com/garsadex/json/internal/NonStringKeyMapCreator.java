package com.garsadex.json.internal;

import java.util.LinkedHashMap;

class NonStringKeyMapCreator<T> implements ObjectCreator<T> {
    final ObjectCreatorFactory factory;

    NonStringKeyMapCreator(ObjectCreatorFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return (T) new LinkedHashMap<Object, Object>();
    }
}
