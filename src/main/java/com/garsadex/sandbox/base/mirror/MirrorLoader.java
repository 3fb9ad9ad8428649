package com.garsadex.sandbox.base.mirror;

import com.garsadex.sandbox.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 填充镜像类：镜像类的每个 Ref* 静态字段按字段名对应到平台类的同名成员。
 * 平台类或成员不存在时字段保持 null，调用方据此判断平台是否提供该成员。
 */
public final class MirrorLoader {

    private static final String TAG = "MirrorLoader";

    private MirrorLoader() {
    }

    public static Class<?> load(Class<?> mirror, String realClassName) {
        Class<?> real = findClass(realClassName);
        if (real == null) {
            return null;
        }
        for (Field field : mirror.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object ref = create(field.getType(), real, field.getName());
            if (ref != null) {
                try {
                    field.setAccessible(true);
                    field.set(null, ref);
                } catch (IllegalAccessException e) {
                    Logger.error(TAG, "set mirror field failed: " + field.getName(), String.valueOf(e));
                }
            }
        }
        return real;
    }

    static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Object create(Class<?> refType, Class<?> real, String name) {
        if (refType == RefStaticMethod.class || refType == RefMethod.class) {
            Method method = findMethod(real, name);
            if (method == null) {
                return null;
            }
            return refType == RefStaticMethod.class ? new RefStaticMethod<>(method) : new RefMethod<>(method);
        }
        if (refType == RefField.class || refType == RefStaticField.class || refType == RefStaticInt.class) {
            Field field = findField(real, name);
            if (field == null) {
                return null;
            }
            if (refType == RefField.class) {
                return new RefField<>(field);
            }
            return refType == RefStaticField.class ? new RefStaticField<>(field) : new RefStaticInt(field);
        }
        return null;
    }

    // 按名称取第一个声明的方法，沿父类向上查找
    static Method findMethod(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (Throwable ignored) {
                // 继续在父类中查找
            }
        }
        return null;
    }

    static void fail(String what, Throwable e) {
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        Logger.error(TAG, what + " failed", String.valueOf(cause));
    }
}
