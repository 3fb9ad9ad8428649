package com.garsadex.sandbox.api.callback;

import android.content.Context;

import com.garsadex.sandbox.common.BaseBusiness;

/**
 * 宿主 SDK 提供给沙盒的服务：应用 id、主从模式消息、网页注入业务、设备 id 与存储路径。
 */
public interface SandboxCallback {

    String getAppId(String packageName);

    boolean shouldIntercept(Object msg);

    void handleLaunchActivity(Object msg);

    BaseBusiness getWebInject();

    void initDeviceId(Context context);

    String getExternalStorePath();

    String getLocalDataStorageDir();

    void onConfigUpdated();

    String[] getGarsadexConfigPaths();
}
