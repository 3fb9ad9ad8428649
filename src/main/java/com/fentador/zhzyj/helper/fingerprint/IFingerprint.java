package com.fentador.zhzyj.helper.fingerprint;

import android.app.Activity;
import android.content.Context;

public interface IFingerprint {

    /**
     * @return true when the device has a sensor and at least one enrolled finger
     */
    boolean canAuthenticate(Context context);

    /**
     * Starts listening for a finger; the outcome arrives on the callback on the main thread.
     */
    void authenticate(Activity activity, FingerprintCallback callback);

    /**
     * Stops a running authentication; the callback hears nothing more.
     */
    void cancel();
}
