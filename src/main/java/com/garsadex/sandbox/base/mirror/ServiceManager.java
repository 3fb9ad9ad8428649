package com.garsadex.sandbox.base.mirror;

import android.os.IBinder;

import java.util.Map;

// android.os.ServiceManager 的镜像；sCache 是 getService 先查的进程内缓存
public final class ServiceManager {

    public static RefStaticMethod<IBinder> getService;
    public static RefStaticField<Map<String, IBinder>> sCache;

    static {
        MirrorLoader.load(ServiceManager.class, "android.os.ServiceManager");
    }

    private ServiceManager() {
    }
}
