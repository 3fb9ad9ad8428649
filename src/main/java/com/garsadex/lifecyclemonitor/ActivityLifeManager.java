package com.garsadex.lifecyclemonitor;

import android.app.Application;
import android.content.Context;

import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.utils.SFLogN;

/**
 * 在应用上注册 Activity 生命周期监听，由 {@link Foreground} 记录前台 Activity。
 */
public class ActivityLifeManager {
    private static final String TAG = "ActivityLifeManager";

    private static boolean sInited;

    /**
     * 需在 GarsadexCore 取得应用上下文之后调用；只有第一次调用生效。
     */
    public static synchronized void init() {
        if (sInited) {
            return;
        }
        Context context = GarsadexCore.getContext();
        Context app = context == null ? null : context.getApplicationContext();
        if (!(app instanceof Application)) {
            SFLogN.errorWithDetail(TAG, "init failed", "no Application context: " + context);
            return;
        }
        ((Application) app).registerActivityLifecycleCallbacks(Foreground.get());
        sInited = true;
    }
}
