package com.garsadex.sandbox.common.reflect;

import com.garsadex.sandbox.log.Logger;

import java.lang.reflect.Method;

/**
 * 解除 Android P 起对隐藏 API 的反射限制：通过“反射调用反射”取得 VMRuntime，
 * 把所有签名（前缀 "L"）加入豁免名单。
 */
public final class HiddenApiUnlocker {

    private static boolean sUnlocked;

    private HiddenApiUnlocker() {
    }

    public static synchronized boolean unlock() {
        if (sUnlocked) {
            return true;
        }
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod",
                    String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
            Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass,
                    "setHiddenApiExemptions", new Class[]{String[].class});
            Object runtime = getRuntime.invoke(null);
            setExemptions.invoke(runtime, new Object[]{new String[]{"L"}});
            sUnlocked = true;
        } catch (Throwable e) {
            Logger.error("HiddenApiUnlocker", "unlock hidden api failed", String.valueOf(e));
        }
        return sUnlocked;
    }
}
