package com.garsadex.sandbox.base.hook;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 单个方法的拦截。名称为被拦截的方法名，"hook_all" 表示拦截接口的全部方法。
 * 子类可按 getName/onInvoke 或 hookName/invoke 两组方法覆写；默认实现调用原对象的方法。
 */
public class MethodHook {

    public static final String HOOK_ALL = "hook_all";

    public boolean isEnabled() {
        return true;
    }

    public String getName() {
        return hookName();
    }

    public String hookName() {
        return null;
    }

    public Object onInvoke(Object who, Method method, Object... args) {
        return invoke(who, method, args);
    }

    public Object invoke(Object who, Method method, Object... args) {
        try {
            return method.invoke(who, args);
        } catch (InvocationTargetException e) {
            throw MethodHook.<RuntimeException>sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // 不声明地抛出原方法的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
