package com.garsadex.sandbox.api.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.api.SandboxConfig;
import com.garsadex.sandbox.business.AppStartupHelper;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.config.ConfigRefresher;
import com.garsadex.sandbox.log.Logger;

/**
 * 沙盒对外接口的实现：start 保存本地策略并启动沙盒，setOption 更新策略并通知各业务。
 */
public class HookBase {

    private static final String TAG = "HookBase";

    protected HookBase() {
    }

    /**
     * @param hostPkgName 宿主传入的本地策略（JSON），沙盒初始化时由 ConfigManager 解析，
     *                    同时作为本地初始化的参数传给 SandboxManager
     */
    public void start(Context context, SandboxConfig config, String hostPkgName) {
        Logger.info(TAG, "start sandbox, enabled: " + config.isEnabled());
        if (!config.isEnabled()) {
            return;
        }
        ConfigManager.setPolicy(hostPkgName);
        SandboxManager.getInstance().initSandbox(context, config, hostPkgName);
    }

    /**
     * @param optionKey 策略所属的包名
     * @param newValue  新的策略（JSON）
     */
    public void setOption(String optionKey, String newValue) {
        Logger.info(TAG, "setOption for " + optionKey);
        if (!ConfigManager.updatePolicy(newValue) || !SandboxManager.isSandBoxInited()) {
            return;
        }
        // 业务在主线程初始化，更新通知也在主线程执行
        Runnable notifyUpdate = () -> {
            AppStartupHelper.onConfigUpdated();
            ConfigRefresher.getInstance().refresh();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyUpdate.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notifyUpdate);
        }
    }
}
