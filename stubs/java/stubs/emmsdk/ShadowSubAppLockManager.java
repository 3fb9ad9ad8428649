package stubs.emmsdk;

import android.os.SystemClock;

import com.garsadex.sdk.applock.SubAppLockManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the VPN SDK's native engine (libemmsdk can't be had here), as a Robolectric shadow.
 * The engine's app-lock timer of a sub app: after init, going to the background records the time
 * (unless the app itself jumps to the host app's lock, changeNativeCanRecodeTime); coming back
 * after timeInterval seconds or more needs the lock verified.
 */
@Implements(value = SubAppLockManager.class, isInAndroidSdk = false)
public class ShadowSubAppLockManager {
    private boolean enabled;
    private long intervalMillis;
    private boolean canRecord = true;
    private long backgroundAt = -1;

    @Implementation
    protected void initNativeAppLockManager(int maxRecords, int timeInterval) {
        enabled = true;
        intervalMillis = timeInterval * 1000L;
    }

    @Implementation
    protected void onAppBecameForeground() {
    }

    @Implementation
    protected void onAppBecameBackground() {
        if (recordAppLockTime()) {
            backgroundAt = SystemClock.elapsedRealtime();
        }
        canRecord = true;
    }

    @Implementation
    protected boolean isEnableAppLockImpl() {
        return enabled;
    }

    @Implementation
    protected void changeNativeCanRecodeTime() {
        canRecord = false;
    }

    @Implementation
    protected boolean recordAppLockTime() {
        return enabled && canRecord;
    }

    @Implementation
    protected boolean needVerifyAppLock() {
        return enabled && backgroundAt >= 0 && SystemClock.elapsedRealtime() - backgroundAt >= intervalMillis;
    }
}
