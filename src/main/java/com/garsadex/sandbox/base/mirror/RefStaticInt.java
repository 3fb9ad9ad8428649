package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Field;

// 平台类的静态 int 常量引用
public class RefStaticInt {

    private final Field field;

    RefStaticInt(Field field) {
        this.field = field;
    }

    public int get() {
        try {
            return field.getInt(null);
        } catch (Throwable e) {
            MirrorLoader.fail("get " + field.getName(), e);
            return 0;
        }
    }
}
