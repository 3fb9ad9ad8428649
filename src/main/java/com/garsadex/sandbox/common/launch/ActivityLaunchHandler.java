package com.garsadex.sandbox.common.launch;

import com.garsadex.sandbox.api.callback.SandboxCallback;
import com.garsadex.sandbox.config.ConfigRefresher;

/**
 * LAUNCH_ACTIVITY 消息的处理：宿主 SDK 要拦截的启动交给它处理。
 */
public final class ActivityLaunchHandler {

    private ActivityLaunchHandler() {
    }

    public static void onLaunchActivity(Object msgObj) {
        SandboxCallback callback = ConfigRefresher.getInstance().getCallback();
        if (callback != null && callback.shouldIntercept(msgObj)) {
            callback.handleLaunchActivity(msgObj);
        }
    }
}
