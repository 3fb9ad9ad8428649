package com.fentador.zhzyj.helper.fingerprint;

public interface FingerprintCallback {

    /**
     * The finger matched.
     */
    void onSucceeded();

    /**
     * A finger was read but did not match; the attempt is over.
     */
    void onFailed();

    /**
     * The sensor gave up (locked out, timed out, hardware error).
     */
    void onError();
}
