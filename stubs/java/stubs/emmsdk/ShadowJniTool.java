package stubs.emmsdk;

import com.garsadex.atrust.JNIBridge.JniTool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the VPN SDK's native engine (libemmsdk can't be had here), as a Robolectric shadow.
 * Network events that JniTool forwards from NetworkMonitor to the engine.
 */
@Implements(value = JniTool.class, isInAndroidSdk = false)
public class ShadowJniTool {

    @Implementation
    protected static void native_onNetworkChanged(int disconnected) {
        EmmEngine.onNetworkChanged(disconnected);
    }

    /**
     * The stand-in resolves no names itself, so a DNS change needs no work.
     */
    @Implementation
    protected static void native_onNameserverChanged() {
    }
}
