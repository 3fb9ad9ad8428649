package com.garsadex.masterslave;

import com.garsadex.sandbox.base.hook.MethodHook;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;

/**
 * Android 9.0 拦截 handleLaunchActivity，交给 MasterSlaveModeManager 处理
 */
class HandleLaunchActivityHook extends MethodHook {


    /**
     * Set once in the constructor; every intercepted launch is handed to this manager.
     */
    final MasterSlaveModeManager manager;

    HandleLaunchActivityHook(MasterSlaveModeManager masterSlaveModeManager) {
        manager = masterSlaveModeManager;
    }

    @Override
    public String hookName() {
        return "handleLaunchActivity";
    }

    /**
     * Runs the manager's handling first, then always lets the original handleLaunchActivity run,
     * whether or not it was intercepted.
     */
    @Override
    public Object invoke(Object who, Method method, Object... args) {
        SFLogN.info("MasterSlaveModeManager", "android 9.0 handleLaunchActivity");
        // Assumes args[0] is present; a call with no arguments throws here.
        if (manager.isIntercept(args[0])) {
            SFLogN.info("MasterSlaveModeManager", "isIntercept, will callback SFAppCallbackListener...");
            manager.handleLaunchActivity(args[0]);
        }
        return super.invoke(who, method, args);
    }
}
