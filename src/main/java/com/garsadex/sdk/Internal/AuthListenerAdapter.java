/*
 * Forwards each authentication callback to the wrapped SFAuthResultListener and does nothing when
 * that listener is null. The pre-success hook is forwarded only when the listener is itself an
 * AuthResultListener; in every other case it answers true.
 */
package com.garsadex.sdk.Internal;

import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.interval.AuthResultListener;

/**
 * 包装类
 */
class AuthListenerAdapter extends AuthResultListener {

    final MobileSecurity security;
    final SFAuthResultListener listener;

    AuthListenerAdapter(MobileSecurity security, SFAuthResultListener listener) {
        this.security = security;
        this.listener = listener;
    }

    @Override
    public void onAuthSuccess(SFBaseMessage result) {
        if (listener != null) {
            listener.onAuthSuccess(result);
        }
    }

    @Override
    public void onAuthFailed(SFAuthType authType, SFBaseMessage result) {
        if (listener != null) {
            listener.onAuthFailed(authType, result);
        }
    }

    @Override
    public void onAuthProgress(SFAuthType authType, SFBaseMessage result) {
        if (listener != null) {
            listener.onAuthProgress(authType, result);
        }
    }

    @Override
    public boolean onAuthSuccessPre(SFBaseMessage result) {
        // The instanceof test already fails for null. A plain SFAuthResultListener has no
        // pre-success hook, so the adapter lets the success through by returning true.
        if (null != listener && listener instanceof AuthResultListener) {
            return ((AuthResultListener) listener).onAuthSuccessPre(result);
        }
        return true;
    }
}
