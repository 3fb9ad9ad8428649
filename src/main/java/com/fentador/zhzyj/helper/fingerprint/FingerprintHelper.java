package com.fentador.zhzyj.helper.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;

import com.fentador.zhzyj.MyApplication;

/**
 * Fingerprint check on the platform FingerprintManager (API 23+).
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintHelper implements IFingerprint {

    private final FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;

    private FingerprintHelper(FingerprintManager fingerprintManager) {
        this.fingerprintManager = fingerprintManager;
    }

    /**
     * @return a helper, or null when the system has no fingerprint service (below API 23 too)
     */
    public static IFingerprint newInstance() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        FingerprintManager manager = (FingerprintManager) MyApplication.getApplication()
                .getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null) {
            return null;
        }
        return new FingerprintHelper(manager);
    }

    @Override
    public boolean canAuthenticate(Context context) {
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    @Override
    public void authenticate(Activity activity, FingerprintCallback callback) {
        cancel();
        CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        // A null handler delivers the results on the main thread.
        fingerprintManager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (signal.isCanceled()) {
                    return;
                }
                finish(signal);
                callback.onSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                if (signal.isCanceled()) {
                    return;
                }
                // One try per request: stop listening so a later match cannot undo the failure.
                signal.cancel();
                finish(signal);
                callback.onFailed();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Our own cancel() also ends here (FINGERPRINT_ERROR_CANCELED): not an error.
                if (signal.isCanceled()) {
                    return;
                }
                finish(signal);
                callback.onError();
            }
        }, null);
    }

    @Override
    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void finish(CancellationSignal signal) {
        if (cancellationSignal == signal) {
            cancellationSignal = null;
        }
    }
}
