package stubs.emmsdk;

import com.garsadex.sdk.Internal.MobileSecurity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;

/**
 * Stand-in for the VPN SDK's native engine (libemmsdk can't be had here), as a Robolectric shadow.
 * The natives of MobileSecurity that the app's VPN path reaches, answered by {@link EmmEngine}.
 */
@Implements(value = MobileSecurity.class, isInAndroidSdk = false)
public class ShadowMobileSecurity {

    @Implementation
    protected static long createInstanceNative(int sdkmode, int flags, Map<String, String> mapSDKValue) {
        return EmmEngine.createInstance(sdkmode, flags, mapSDKValue);
    }

    @Implementation
    protected static void destroyInstanceNative(long nativePtr) {
        EmmEngine.destroyInstance(nativePtr);
    }

    @Implementation
    protected static long setAuthListenerNative(long nativePtr, Object authResultPtr) {
        return EmmEngine.setAuthListener(nativePtr, authResultPtr);
    }

    @Implementation
    protected static int startPrimaryAuthNative(long nativePtr, String strUrl, String strUri,
                                                Map<String, String> mapPara) {
        return EmmEngine.startPrimaryAuth(nativePtr, strUrl, strUri, mapPara);
    }

    @Implementation
    protected static void cancelNative(long nativePtr) {
        EmmEngine.cancel(nativePtr);
    }

    @Implementation
    protected static int getAuthStatusNative(long nativePtr) {
        return EmmEngine.getAuthStatus(nativePtr);
    }

    @Implementation
    protected static void logoutNative(long nativePtr) {
        EmmEngine.logout(nativePtr);
    }

    @Implementation
    protected static long registerLogoutListenerNative(long nativePtr, Object logoutListener) {
        return EmmEngine.registerLogoutListener(nativePtr, logoutListener);
    }

    @Implementation
    protected static void unregisterLogoutListenerNative(long nativePtr, long nativeListener) {
        EmmEngine.unregisterLogoutListener(nativePtr, nativeListener);
    }

    @Implementation
    protected static long registerTunnelListenerNative(long nativePtr, Object tunnelStatusListener) {
        return EmmEngine.registerTunnelListener(nativePtr, tunnelStatusListener);
    }

    @Implementation
    protected static void unregisterTunnelListenerNative(long nativePtr, long tunnelStatusListener) {
        EmmEngine.unregisterTunnelListener(nativePtr, tunnelStatusListener);
    }

    @Implementation
    protected static int queryTunnelStatusNative(long nativePtr) {
        return EmmEngine.queryTunnelStatus(nativePtr);
    }

    @Implementation
    protected static String getInternalConfNative(long nativePtr, String key) {
        return EmmEngine.getInternalConf(nativePtr, key);
    }

    @Implementation
    protected static String getLocalPolicyNative(long nativePtr) {
        return EmmEngine.getLocalPolicy(nativePtr);
    }

    @Implementation
    protected static long setPolicyChangeResultListenerNative(long nativePtr, Object listener) {
        return EmmEngine.setPolicyListener(nativePtr, listener);
    }

    @Implementation
    protected static String getSdkVersionNative(long nativePtr) {
        return EmmEngine.VERSION;
    }

    /**
     * The engine's network hooks of the easy-app mode: nothing to hook here, the gateway calls go
     * straight out.
     */
    @Implementation
    protected static int easyapp_installNetHook() {
        return 0;
    }
}
