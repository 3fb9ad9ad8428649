package com.garsadex.sandbox.business.share;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.config.ShareConfig;
import com.garsadex.sandbox.log.Logger;

/**
 * 分享限制：持有当前生效的 ShareConfig（"share_restriction"）。
 */
public final class ShareManager {

    private ShareConfig config;

    private ShareManager() {
    }

    private static final class InstanceHolder {
        static final ShareManager INSTANCE = new ShareManager();
    }

    public static ShareManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void onConfigUpdated() {
        config = ConfigManager.getConfig(ConfigManager.KEY_SHARE);
        if (config != null) {
            Logger.info("ShareManager", "share config updated, redirect: " + config.isActivityRedirectEnabled()
                    + " to " + config.getRedirectActivityName()
                    + ", excluded: " + config.getNoRedirectActivities().size());
        }
    }
}
