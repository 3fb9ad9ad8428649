package com.garsadex.sdk.base;

/**
 * 认证结果监听
 */
public interface SFAuthResultListener {

    void onAuthSuccess(SFBaseMessage message);

    void onAuthFailed(SFAuthType authType, SFBaseMessage message);

    /**
     * 一重认证通过，还需进一步认证
     */
    void onAuthProgress(SFAuthType authType, SFBaseMessage message);
}
