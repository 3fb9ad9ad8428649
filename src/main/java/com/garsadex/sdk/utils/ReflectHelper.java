package com.garsadex.sdk.utils;

import java.lang.reflect.Method;

public class ReflectHelper {
    private static final String TAG = "ReflectHelper";

    /**
     * 按类名、方法名和参数类型找到方法并在 receiver 上调用；失败只记日志，返回 null。
     */
    public static Object invokeMethod(String className, String methodName, Class<?>[] paramTypes,
                                      Object receiver, Object... args) {
        try {
            Class<?> cls = Class.forName(className);
            Method method = cls.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (Throwable e) {
            SFLogN.warn(TAG, "invokeMethod " + className + "." + methodName + " failed", e);
            return null;
        }
    }
}
