/*
 * Implements the sandbox's callback interface by delegating each request to an SDK singleton:
 * AppStore for app ids, MasterSlaveModeManager for launch interception, WebInjectBusiness for web
 * injection, DeviceIdCacheManager for device ids and StoreInfoManager for storage and config
 * paths. It keeps no state of its own, so every answer reflects those singletons at call time.
 */
package com.garsadex.sdk.Internal;

import android.content.Context;

import com.garsadex.masterslave.MasterSlaveModeManager;
import com.garsadex.sandbox.api.callback.SandboxCallback;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sdk.appstore.AppStore;
import com.garsadex.sdk.device.DeviceIdCacheManager;
import com.garsadex.sdk.device.StoreInfoManager;
import com.garsadex.sdk.web.WebInjectBusiness;

public class SandboxCallbackImpl implements SandboxCallback {

    @Override
    public String getAppId(String packageName) {
        return AppStore.getInstance().getAppIdByPackageName(packageName);
    }

    /**
     * MasterSlaveModeManager decides whether it takes the message; handleLaunchActivity passes
     * the message on to it.
     */
    @Override
    public boolean shouldIntercept(Object msg) {
        return MasterSlaveModeManager.getInstance().isIntercept(msg);
    }

    @Override
    public void handleLaunchActivity(Object msg) {
        MasterSlaveModeManager.getInstance().handleLaunchActivity(msg);
    }

    @Override
    public BaseBusiness getWebInject() {
        return WebInjectBusiness.getInstance();
    }

    /**
     * The sandbox supplies the context; DeviceIdCacheManager does all of the cache setup.
     */
    @Override
    public void initDeviceId(Context context) {
        DeviceIdCacheManager.getInstance().init(context);
    }

    @Override
    public String getExternalStorePath() {
        return StoreInfoManager.getInstance().getExternStorePath();
    }

    @Override
    public String getLocalDataStorageDir() {
        return StoreInfoManager.getInstance().getLocalDataStorageDir();
    }

    /**
     * Config updates go only to the web-injection singleton, the same object that getWebInject
     * returns.
     */
    @Override
    public void onConfigUpdated() {
        WebInjectBusiness.getInstance().onConfigUpdated();

    }

    @Override
    public String[] getGarsadexConfigPaths() {
        return StoreInfoManager.getInstance().getGarsadexConfigPaths();
    }
}
