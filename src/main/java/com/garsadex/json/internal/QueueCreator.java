package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;

class QueueCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;

    QueueCreator(ObjectCreatorFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        return (T) new ArrayDeque<Object>();
    }
}
