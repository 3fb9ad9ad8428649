/*
 * Method hook registered by MiuiClipBusiness on its stub; it logs each call and delegates it to
 * interceptInvoke. It is active only while the "clipboard" config enables the "hook_all" entry.
 */
package com.garsadex.sandbox.business.clipboard;

import com.garsadex.sandbox.base.hook.MethodHook;
import com.garsadex.sandbox.log.Logger;

import java.lang.reflect.Method;

class MiuiClipHook extends MethodHook
{

    final MiuiClipBusiness business;

    MiuiClipHook(MiuiClipBusiness business) {
        this.business = business;
    }

    @Override
    public boolean isEnabled()
    {
        return business.config.isMethodEnable(getName());
    }

    @Override
    public Object onInvoke(Object paramObject, Method paramMethod, Object... paramArrayOfObject)
    {
        Logger.debug("MiuiCLipBusiness", "minu clip...");
        return business.interceptInvoke(paramObject, paramMethod, paramArrayOfObject);
    }

    @Override
    public String getName()
    {
        return "hook_all";
    }
}
