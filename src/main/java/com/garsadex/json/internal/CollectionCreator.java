package com.garsadex.json.internal;

import java.util.ArrayList;

class CollectionCreator<T> implements ObjectCreator<T> {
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
