package com.garsadex.sdk.base;

/**
 * SFEventListener 收到的事件类型
 */
public enum SFEventType {
    /** 子应用启动 */
    SFEventTypeLaunchApp
}
