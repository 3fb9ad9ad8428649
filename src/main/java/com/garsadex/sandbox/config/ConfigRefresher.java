package com.garsadex.sandbox.config;

import android.os.Handler;
import android.os.Looper;

import com.garsadex.sandbox.api.callback.SandboxCallback;
import com.garsadex.sandbox.base.mirror.ActivityThread;
import com.garsadex.sandbox.hook.handler.HandlerCallbackStub;
import com.garsadex.sandbox.log.Logger;

/**
 * 配置刷新：保存宿主 SDK 的 SandboxCallback，并在配置变化后于主线程通知它。
 * 刷新消息经 ActivityThread 的 mH 发出，由 HandlerCallbackStub 截获后交回 handle()，
 * 从而与 Activity 生命周期消息按序执行；回调未安装时直接投递到主线程。
 */
public final class ConfigRefresher {

    private static final String TAG = "ConfigRefresher";
    // ActivityThread.H 不处理的消息号，H 收到后直接忽略
    private static final int MSG_REFRESH_CONFIG = 0x5346;
    private static final Object REFRESH_TOKEN = new Object();

    private volatile SandboxCallback callback;

    private ConfigRefresher() {
    }

    private static final class InstanceHolder {
        static final ConfigRefresher INSTANCE = new ConfigRefresher();
    }

    public static ConfigRefresher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setCallback(SandboxCallback callback) {
        this.callback = callback;
    }

    public SandboxCallback getCallback() {
        return callback;
    }

    public void refresh() {
        Object thread = ActivityThread.currentActivityThread.call();
        Handler handler = thread == null ? null : ActivityThread.mH.get(thread);
        if (handler != null && HandlerCallbackStub.getInstance().isInstalled()) {
            handler.obtainMessage(MSG_REFRESH_CONFIG, REFRESH_TOKEN).sendToTarget();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> handle(REFRESH_TOKEN));
        }
    }

    // 是否为 refresh() 发出的刷新消息
    public boolean accepts(Object msgObj) {
        return msgObj == REFRESH_TOKEN;
    }

    public void handle(Object msgObj) {
        SandboxCallback cb = callback;
        Logger.info(TAG, "refresh config, callback: " + (cb != null));
        if (cb != null) {
            cb.onConfigUpdated();
        }
    }
}
