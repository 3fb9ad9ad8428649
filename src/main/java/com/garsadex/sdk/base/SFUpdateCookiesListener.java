package com.garsadex.sdk.base;

/**
 * cookie 更新结果监听
 */
public interface SFUpdateCookiesListener {

    void onUpdateCookies(boolean success, SFBaseMessage message);
}
