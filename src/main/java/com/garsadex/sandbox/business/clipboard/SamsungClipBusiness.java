/*
 * Routes calls made to the Samsung clipboard service through a sandbox clipboard store: some calls
 * are answered locally and the rest are forwarded to the base service object held by the stub. One
 * shared instance is built from a store and a stub. initBusiness then gives the stub a
 * SamsungClipHook, whose onInvoke passes each call to interceptInvoke. The low bit of the
 * "hook_all" config value decides whether write calls also reach the real service or just return
 * true.
 */
package com.garsadex.sandbox.business.clipboard;

import android.content.ClipData;
import android.content.Context;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.mirror.clip.IClipboardService;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.common.compat.clip.converter.ClipDataConverter;
import com.garsadex.sandbox.config.FeatureConfig;
import com.garsadex.sandbox.log.Logger;
import com.garsadex.sandbox.hook.clipboard.SamsungClipboardStub;

import java.lang.reflect.Method;

class SamsungClipBusiness extends BaseBusiness
{
    /**
     * Built once by getInstance; later calls return it and ignore their arguments.
     */
    private static SamsungClipBusiness instance;
    private ClipboardStore business;
    private SamsungClipboardStub serviceHookRegistry;
    FeatureConfig config;
    /**
     * Stays 0 when the config or its "hook_all" entry is missing, so bit 1 tests as clear and
     * write calls stay local.
     */
    private int hookFlags;
    private Context context;

    public static SamsungClipBusiness getInstance(ClipboardStore business, SamsungClipboardStub serviceHookRegistry) {
        // Locking on the class keeps two threads from each building an instance on first use.
        synchronized (SamsungClipBusiness.class) {
            if(instance == null) {
                instance = new SamsungClipBusiness(business, serviceHookRegistry);
            }
        }
        return instance;
    }

    private SamsungClipBusiness(ClipboardStore business, SamsungClipboardStub serviceHookRegistry) {
        this.business = business;
        this.serviceHookRegistry = serviceHookRegistry;
        this.config = ConfigManager.getConfig("clipboard");
        if(this.config != null &&
                this.config.getEntry("hook_all") != null) {
            this.hookFlags = this.config.getEntry("hook_all").getValue();
        }

        // This context's package name is the key for every store read and write in
        // interceptInvoke.
        this.context = SandboxManager.getContext();
    }

    @Override
    public void initBusiness()
    {
        if(serviceHookRegistry != null)
        {
            // Until this hook is added, interceptInvoke is never reached.
            serviceHookRegistry.addHook(new SamsungClipHook(this));
        }
    }

    @Override
    public void onConfigUpdated() {
        if(business != null) {
            // Only the store is told; hookFlags keeps the value read in the constructor.
            business.onConfigUpdated();
        }
    }

    /**
     * Returns a local answer or the base object's result; obj is unused because forwarding always
     * targets the stub's base. Example: with hookFlags 0, setData returns true without reaching
     * the service, while with hookFlags 1 it falls through to method.invoke.
     */
    Object interceptInvoke(Object obj, Method method, Object... args) {
        try {
            String methodName = method.getName();
            Logger.debug("SamsungClipBusiness", "invoke " + methodName);
            // Reports false whatever the flags.
            if(methodName.equals("isEnabled")) {
                return false;
            }
            if(methodName.equals("setData")) {
                if((this.hookFlags & 1) == 0) {
                    return true;
                }

            } else if(methodName.equals("SetClipboardData")) {
                // args[1] holds the clip in the service's own form. The converter turns it into a
                // ClipData; on null nothing is stored, but the flag check still runs.
                ClipData clipData = ClipDataConverter.toClipData(this.context, args[1]);
                if(clipData != null) {
                    this.business.setClip(clipData, this.context.getPackageName());
                }

                if((this.hookFlags & 1) == 0)
                    return true;

            } else if(methodName.equals("GetClipboardData")) {
                // Reads only from the store, keyed by this package, and converts back to the
                // service's form.
                return ClipDataConverter.fromClipData(this.context, this.business.getClip(this.context.getPackageName()));

            } else if(methodName.equals("SetClipboardDataOriginalToEx")) {
                if((this.hookFlags & 1) == 0) {
                    return true;
                }

            } else if(methodName.equals("SetClipboardDataWithoutSendingOrginalClipboard")) {
                ClipData clipData = ClipDataConverter.toClipData(this.context, args[1]);
                if(clipData != null) {
                    this.business.setClip(clipData, this.context.getPackageName());
                }

                if((this.hookFlags & 1) == 0)
                    return true;

            } else if(methodName.equals("getDataSize")) {
                // Answers 1 or 0 from the store rather than with a real size.
                if(this.business.hasClip(this.context.getPackageName())) {
                    return 1;
                }

                return 0;

            } else if(methodName.equals("addClip")) {
                if((this.hookFlags & 1) == 0) {
                    // With bit 1 clear, the clip goes through the store's filter. A null result
                    // drops the call and reports true.
                    ClipData clipData = this.business.filterClip((ClipData)args[0]);
                    if(clipData != null) {
                        // The filtered clip replaces args[0]; args[1] passes through unchanged.
                        return IClipboardService.IClipboardServiceA.addClip.call(this.serviceHookRegistry.getBase(), clipData, args[1]);
                    }
                    return true;
                }
            }

            // Reached by unmatched methods, and by matched write calls when bit 1 is set.
            return method.invoke(this.serviceHookRegistry.getBase(), args);
        } catch(Throwable th) {
            // Failures inside the service arrive wrapped in InvocationTargetException and are
            // rethrown still wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables pass without a throws clause; the return type
        // only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
