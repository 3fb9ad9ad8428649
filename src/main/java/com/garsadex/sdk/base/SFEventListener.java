package com.garsadex.sdk.base;

/**
 * SDK 事件监听
 */
public interface SFEventListener {

    void onEvent(SFEventType type, SFBaseMessage message);
}
