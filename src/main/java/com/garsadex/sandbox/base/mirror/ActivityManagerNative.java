package com.garsadex.sandbox.base.mirror;

// android.app.ActivityManagerNative 的镜像；平台没有 getDefault 时改用 ActivityManager.getService
public final class ActivityManagerNative {

    public static RefStaticMethod<Object> getDefault;

    static {
        MirrorLoader.load(ActivityManagerNative.class, "android.app.ActivityManagerNative");
        if (getDefault == null) {
            Class<?> am = MirrorLoader.findClass("android.app.ActivityManager");
            java.lang.reflect.Method getService = am == null ? null : MirrorLoader.findMethod(am, "getService");
            if (getService != null) {
                getDefault = new RefStaticMethod<>(getService);
            }
        }
    }

    private ActivityManagerNative() {
    }
}
