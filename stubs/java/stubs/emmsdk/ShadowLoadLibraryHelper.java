package stubs.emmsdk;

import android.util.Log;

import com.garsadex.sdk.Internal.LoadLibraryHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the VPN SDK's native engine (libemmsdk can't be had here), as a Robolectric shadow.
 * libemmsdk is not loaded: its natives are answered by the shadows in this package.
 */
@Implements(value = LoadLibraryHelper.class, isInAndroidSdk = false)
public class ShadowLoadLibraryHelper {

    @Implementation
    protected static void __staticInitializer__() {
        Log.i("LoadLibraryHelper", "emmsdk natives come from the stand-in (stubs.emmsdk)");
    }
}
