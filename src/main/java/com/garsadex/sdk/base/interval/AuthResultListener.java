package com.garsadex.sdk.base.interval;

import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFBaseMessage;

/**
 * 交给引擎的认证监听。引擎在认证成功前先调用 onAuthSuccessPre，返回 false 时不完成本次认证。
 */
public abstract class AuthResultListener implements SFAuthResultListener {

    public boolean onAuthSuccessPre(SFBaseMessage message) {
        return true;
    }
}
