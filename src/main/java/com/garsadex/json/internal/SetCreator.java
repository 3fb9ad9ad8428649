package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

class SetCreator<T> implements ObjectConstructor<T> {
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
