package com.garsadex.sdk.base;

/**
 * 应用商店事件监听（由引擎回调，本应用不使用其方法）
 */
public interface SFAppStoreEventListener {
}
