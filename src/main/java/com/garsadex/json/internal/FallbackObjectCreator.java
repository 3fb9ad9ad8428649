package com.garsadex.json.internal;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

class FallbackObjectCreator<T> implements ObjectConstructor<T> {
    final ObjectCreatorFactory factory;
    final Class<? super T> rawType;
    final Type type;

    FallbackObjectCreator(ObjectCreatorFactory factory, Class<? super T> rawType, Type type) {
        this.factory = factory;
        this.rawType = rawType;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T construct() {
        // no usable constructor: allocate without running one
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            return (T) allocate.invoke(f.get(null), rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create an instance of " + type, e);
        }
    }
}
