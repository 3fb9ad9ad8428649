package com.garsadex.sdk.base;

/**
 * TCP服务断开监听（由引擎回调，本应用不使用其方法）
 */
public interface SFTcpServerDisconnectListener {
}
