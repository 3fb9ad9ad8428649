package com.garsadex.sandbox.base.mirror;

import java.lang.reflect.Method;

// 平台类的静态方法引用，调用失败时记录日志并返回 null
public class RefStaticMethod<T> {

    private final Method method;

    RefStaticMethod(Method method) {
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    public T call(Object... args) {
        try {
            return (T) method.invoke(null, args);
        } catch (Throwable e) {
            MirrorLoader.fail("call " + method.getName(), e);
            return null;
        }
    }
}
