package com.garsadex.sandbox;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.business.share.ShareManager;
import com.garsadex.sandbox.common.ArgumentChecker;
import com.garsadex.sandbox.config.ShareConfig;
import com.garsadex.sandbox.config.WebInjectConfig;
import com.garsadex.sandbox.config.ConfigRefresher;
import com.garsadex.sandbox.log.Logger;

public class ExternConfigManager {

    private static final String TAG = "ExternConfigManager";

    /**
     * The holder idiom creates the instance lazily on first getInstance(), and class
     * initialisation makes it thread-safe without locking.
     */
    private static class InstanceHolder {
        static final ExternConfigManager instance = new ExternConfigManager();
    }

    public static ExternConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 更新ShareConfig配置
     */
    public void updateShareConfig(ShareConfig shareConfig) {
        // A null update is logged and ignored, so the current share config stays in effect.
        if (shareConfig == null) {
            Logger.error(TAG, "updateShareConfig need do nothing", "shareConfig is null");
            return;
        }
        // The registered config object is updated in place rather than replaced, so holders of
        // that reference see the new values.
        ShareConfig config = (ShareConfig) ConfigManager.getConfig("share_restriction");
        // If no share_restriction config is registered, the update is dropped.
        if (config == null) {
            Logger.error(TAG, "updateShareConfig need do nothing", "config is null");
            return;
        }
        config.setRedirectActivityName(shareConfig.getRedirectActivityName());
        config.setActivityRedirectEnabled(shareConfig.isActivityRedirectEnabled());
        config.addNoRedirectActivity(shareConfig.getNoRedirectActivities());
        config.setSaveUserActivityTokenCallback(shareConfig.getSaveUserActivityTokenCallback());
        // Notified only after all fields are copied, so ShareManager reads the complete new state.
        ShareManager.getInstance().onConfigUpdated();
    }


    /**
     * 更新WebInjectConfig配置
     */
    public void updateWebInjectConfig(WebInjectConfig webInjectConfig) {
        // Unlike updateShareConfig, a null argument goes to ArgumentChecker instead of being
        // logged and ignored.
        ArgumentChecker.checkNotNull(webInjectConfig, "updateWebInjectConfig failed!webInjectConfig is null!");
        WebInjectConfig config = (WebInjectConfig) ConfigManager.getConfig("web_inject");
        if (config == null) {
            Logger.error(TAG, "updateWebInjectConfig need do nothing", "config is null");
            return;
        }
        config.setEnabled(webInjectConfig.isEnabled());
        config.setSDPAuthUrl(webInjectConfig.getSDPAuthUrl());
        config.setHookEnabled(webInjectConfig.isHookEnabled());
        // Refresh runs after the three fields are copied, so it picks up the new values.
        ConfigRefresher.getInstance().refresh();
    }


    private ExternConfigManager() {

    }
}
