package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Method;

// 平台类的实例方法引用，调用失败时记录日志并返回 null
public class RefMethod<T> {

    private final Method method;

    RefMethod(Method method) {
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    public T call(Object receiver, Object... args) {
        try {
            return (T) method.invoke(receiver, args);
        } catch (Throwable e) {
            MirrorLoader.fail("call " + method.getName(), e);
            return null;
        }
    }
}
