package com.garsadex.sdk.base;

/**
 * SDK 调用错误（未初始化、模式错误、引擎执行失败）。
 */
public class SFException extends RuntimeException {

    public SFException(String message) {
        super(message);
    }
}
