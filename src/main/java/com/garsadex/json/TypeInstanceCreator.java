package com.garsadex.json;

import java.lang.reflect.Type;

/**
 * Builds instances of one type; registered per type in ObjectCreatorFactory.
 */
public interface TypeInstanceCreator<T> {
    T createInstance(Type type);
}
