package com.garsadex.sandbox.business;

import com.garsadex.sandbox.api.callback.SandboxCallback;
import com.garsadex.sandbox.business.clipboard.ClipboardBusinessFactory;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.ConfigRefresher;
import com.garsadex.sandbox.hook.handler.HandlerCallbackStub;
import com.garsadex.sandbox.log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 沙盒模块的启动：在主线程挂上 ActivityThread 的 Handler 回调，创建本平台的剪贴板业务，
 * 再初始化宿主提供的网页注入业务。已启动的剪贴板业务在策略变化时收到 onConfigUpdated。
 */
public final class AppStartupHelper {

    private static final String TAG = "AppStartupHelper";
    private static final List<BaseBusiness> sBusinesses = new CopyOnWriteArrayList<>();
    private static boolean sStarted;

    private AppStartupHelper() {
    }

    public static synchronized void start() {
        if (sStarted) {
            return;
        }
        sStarted = true;

        HandlerCallbackStub callbackStub = HandlerCallbackStub.getInstance();
        callbackStub.installHook();
        callbackStub.enableIntercept();
        callbackStub.enableLaunchHook();
        Logger.info(TAG, "handler callback installed: " + callbackStub.isInstalled());

        try {
            sBusinesses.addAll(ClipboardBusinessFactory.create());
        } catch (Exception e) {
            Logger.error(TAG, "start clipboard business failed", String.valueOf(e));
        }

        // 网页注入的配置更新经 ConfigRefresher 通知，不放进业务列表
        SandboxCallback callback = ConfigRefresher.getInstance().getCallback();
        BaseBusiness webInject = callback == null ? null : callback.getWebInject();
        if (webInject != null) {
            try {
                webInject.initBusiness();
            } catch (Exception e) {
                Logger.error(TAG, "start web inject business failed", String.valueOf(e));
            }
        }
        Logger.info(TAG, "sandbox modules started: " + sBusinesses.size());
    }

    public static void onConfigUpdated() {
        for (BaseBusiness business : sBusinesses) {
            business.onConfigUpdated();
        }
    }
}
