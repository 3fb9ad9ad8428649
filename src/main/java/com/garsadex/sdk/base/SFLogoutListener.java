package com.garsadex.sdk.base;

/**
 * 注销监听
 */
public interface SFLogoutListener {

    void onLogout(SFLogoutType type, SFBaseMessage message);
}
