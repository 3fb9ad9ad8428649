package com.garsadex.sdk.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvoker {

    /**
     * 反射调用 target 的方法；被调方法抛出的异常原样抛出，而不是包在 InvocationTargetException 里。
     */
    public static Object invoke(Object target, Method method, Object[] args) throws Throwable {
        try {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
