package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Field;

// 平台类的实例字段引用
public class RefField<T> {

    private final Field field;

    RefField(Field field) {
        this.field = field;
    }

    @SuppressWarnings("unchecked")
    public T get(Object obj) {
        try {
            return (T) field.get(obj);
        } catch (Throwable e) {
            MirrorLoader.fail("get " + field.getName(), e);
            return null;
        }
    }

    public void set(Object obj, T value) {
        try {
            field.set(obj, value);
        } catch (Throwable e) {
            MirrorLoader.fail("set " + field.getName(), e);
        }
    }
}
