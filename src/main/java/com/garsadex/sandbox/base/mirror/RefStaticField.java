package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Field;

// 平台类的静态字段引用
public class RefStaticField<T> {

    private final Field field;

    RefStaticField(Field field) {
        this.field = field;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        try {
            return (T) field.get(null);
        } catch (Throwable e) {
            MirrorLoader.fail("get " + field.getName(), e);
            return null;
        }
    }

    public void set(T value) {
        try {
            field.set(null, value);
        } catch (Throwable e) {
            MirrorLoader.fail("set " + field.getName(), e);
        }
    }
}
