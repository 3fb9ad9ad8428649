package com.garsadex.masterslave;

import android.content.Intent;

import com.garsadex.sandbox.base.hook.MethodHook;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Intercepts handleNewIntent and passes the intent list to MasterSlaveModeManager before the
 * original method runs.
 */
class HandleNewIntentHook extends MethodHook {


    final MasterSlaveModeManager manager;

    HandleNewIntentHook(MasterSlaveModeManager masterSlaveModeManager) {
        manager = masterSlaveModeManager;
    }

    @Override
    public String hookName() {
        return "handleNewIntent";
    }



    @Override
    public Object invoke(Object who, Method method, Object... args) {
        SFLogN.info("MasterSlaveModeManager", "android 9.0   exec hooked method: " + method.getName());

        // Stays null if args[1] is missing or is not a List, so isInterceptForIntents must accept
        // null.
        List<Intent> intents = null;
        try {
            // Only the List type is checked at runtime; the element type is not.
            intents = (List<Intent>) args[1];
        } catch (Exception e) {
            SFLogN.errorWithDetail("MasterSlaveModeManager", "hook handleNewIntent, params error ", e.toString());
        }
        if (manager.isInterceptForIntents(intents)) {
            manager.handleOnNewIntent(intents);
        }
        // Always calls through, so interception never suppresses the original handling.
        return super.invoke(who, method, args);
    }
}
