package com.garsadex.json.internal.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Opens non-public constructors and fields for the mapper.
 */
public class ReflectionHelper {
    private static final ReflectionHelper INSTANCE = new ReflectionHelper();

    public static ReflectionHelper getInstance() {
        return INSTANCE;
    }

    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
