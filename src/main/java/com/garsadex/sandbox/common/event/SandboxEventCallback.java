package com.garsadex.sandbox.common.event;

import android.text.TextUtils;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.api.callback.SandboxCallback;
import com.garsadex.sandbox.config.ConfigRefresher;

/**
 * 沙盒事件的隔离判断。eventData 为事件来源应用的包名。
 */
public final class SandboxEventCallback {

    public enum Event {
        // 其他应用的剪贴板内容进入本应用
        ISOLATE_EVENT_PASTEBOARD_IN
    }

    private SandboxEventCallback() {
    }

    /**
     * 来自本应用的内容不隔离；来自其他应用时，只有宿主登记过应用 id 的受管应用才放行。
     */
    public static boolean needIsolateForEvent(Event event, String eventData) {
        if (TextUtils.isEmpty(eventData) || eventData.equals(SandboxManager.getPackageName())) {
            return false;
        }
        SandboxCallback callback = ConfigRefresher.getInstance().getCallback();
        return callback == null || TextUtils.isEmpty(callback.getAppId(eventData));
    }
}
