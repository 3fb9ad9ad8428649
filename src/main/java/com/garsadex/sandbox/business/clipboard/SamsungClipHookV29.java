/*
 * Adapter that hands every intercepted clipboard call to SamsungClipBusinessV29.interceptInvoke.
 */
package com.garsadex.sandbox.business.clipboard;

import com.garsadex.sandbox.base.hook.MethodHook;

import java.lang.reflect.Method;

class SamsungClipHookV29 extends MethodHook {

    final SamsungClipBusinessV29 business;

    SamsungClipHookV29(SamsungClipBusinessV29 business) {
        this.business = business;
    }

    @Override
    public boolean isEnabled() {
        // On only when the clipboard config enables "hook_all"; this needs a non-null config on
        // the business.
        return business.config.isMethodEnable(getName());
    }

    @Override
    public Object onInvoke(Object obj, Method method, Object... args) {
        return business.interceptInvoke(obj, method, args);
    }

    @Override
    public String getName() {
        // Doubles as the config key that isEnabled checks.
        return "hook_all";
    }

}
