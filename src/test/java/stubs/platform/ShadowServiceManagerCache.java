package stubs.platform;

import android.os.IBinder;
import android.os.ServiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Robolectric's ShadowServiceManager answers getService from its own table and skips
 * ServiceManager.sCache, which the platform's getService consults first. This shadow restores
 * that order, so a binder placed in sCache (as the sandbox's clipboard stub does) is what
 * getService returns, as on a device.
 */
@Implements(value = ServiceManager.class, isInAndroidSdk = false)
public class ShadowServiceManagerCache extends ShadowServiceManager {

    @Implementation
    protected static IBinder getService(String name) {
        Map<String, IBinder> cache = ReflectionHelpers.getStaticField(ServiceManager.class, "sCache");
        IBinder cached = cache == null ? null : cache.get(name);
        return cached != null ? cached : ShadowServiceManager.getService(name);
    }
}
