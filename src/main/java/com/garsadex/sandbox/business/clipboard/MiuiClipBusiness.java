/*
 * A lazily created singleton registers a MiuiClipHook on the given stub and filters the calls that
 * reach it. Calls named addData are dropped, getData yields an empty list, and every other call is
 * forwarded to the target by reflection.
 */
package com.garsadex.sandbox.business.clipboard;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.FeatureConfig;
import com.garsadex.sandbox.hook.clipboard.MiuiClipboardStub;

import java.lang.reflect.Method;
import java.util.Collections;

class MiuiClipBusiness extends BaseBusiness
{
    private static MiuiClipBusiness instance;
    private MiuiClipboardStub hookRegistry;
    FeatureConfig config;

    /**
     * Only the stub passed on the first call is kept; later calls return the existing instance and
     * ignore their argument.
     */
    public static MiuiClipBusiness getInstance(MiuiClipboardStub hookRegistry)
    {
        synchronized (MiuiClipBusiness.class)
        {
            if(instance == null)
            {
                instance = new MiuiClipBusiness(hookRegistry);
            }
            return instance;
        }
    }

    private MiuiClipBusiness(MiuiClipboardStub hookRegistry) {
        this.hookRegistry = hookRegistry;
        this.config = ConfigManager.getConfig("clipboard");
    }

    @Override
    public void initBusiness()
    {
        // With a null stub no hook is registered, so interceptInvoke is never reached through this
        // business.
        if(hookRegistry != null)
        {
            hookRegistry.addHook(new MiuiClipHook(this));
        }
    }

    /**
     * Matching is by method name alone, so every overload of addData or getData gets the same
     * treatment.
     */
    Object interceptInvoke(Object obj, Method method, Object... args) {
        try {
            String methodName = method.getName();

            if (methodName.equals("addData")) {
                return null;
            }
            if (methodName.equals("getData")) {
                return Collections.EMPTY_LIST;
            }
            return method.invoke(obj, args);
        } catch (Throwable th) {
            // Whatever reflection throws, including the InvocationTargetException wrapping the
            // target's own exception, is rethrown unchanged and undeclared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
