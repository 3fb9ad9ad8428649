package stubs.emmsdk;

import com.garsadex.sandbox.SandboxManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the VPN SDK's native engine (libemmsdk can't be had here), as a Robolectric shadow.
 * The engine's part of the sandbox start: the native side has nothing to set up here.
 */
@Implements(value = SandboxManager.class, isInAndroidSdk = false)
public class ShadowSandboxManager {

    @Implementation
    protected static void initSandboxNative(String sdkVersion, String tag) {
    }
}
