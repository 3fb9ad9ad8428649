package com.garsadex.sandbox.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garsadex.sandbox.log.Logger;

/**
 * 沙盒的网络状态入口：保存应用上下文，供沙盒模块查询当前是否联网。
 */
public final class SandboxNetworkManager {

    private Context context;

    private SandboxNetworkManager() {
    }

    private static final class InstanceHolder {
        static final SandboxNetworkManager INSTANCE = new SandboxNetworkManager();
    }

    public static SandboxNetworkManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        Logger.info("SandboxNetworkManager", "init, network available: " + isNetworkAvailable());
    }

    public boolean isNetworkAvailable() {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
