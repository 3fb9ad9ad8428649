package com.garsadex.json.internal;

import java.util.LinkedHashSet;

class SetCreator<T> implements ObjectCreator<T> {
    final ObjectCreatorFactory factory;

    SetCreator(ObjectCreatorFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return (T) new LinkedHashSet<Object>();
    }
}
