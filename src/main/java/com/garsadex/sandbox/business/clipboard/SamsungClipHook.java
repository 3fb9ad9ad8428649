/*
 * Adapter that hands every call the stub intercepts to SamsungClipBusiness.interceptInvoke.
 */
package com.garsadex.sandbox.business.clipboard;

import com.garsadex.sandbox.base.hook.MethodHook;

import java.lang.reflect.Method;

class SamsungClipHook extends MethodHook {

    final SamsungClipBusiness business;

    SamsungClipHook(SamsungClipBusiness business) {
        this.business = business;
    }

    @Override
    public boolean isEnabled() {
        // Enabled only while the clipboard config turns on "hook_all"; the business must have a
        // non-null config.
        return business.config.isMethodEnable(getName());
    }

    @Override
    public Object onInvoke(Object obj, Method method, Object... args) {
        return business.interceptInvoke(obj, method, args);
    }

    @Override
    public String getName() {
        // Also the key that isEnabled looks up in the config.
        return "hook_all";
    }

}
