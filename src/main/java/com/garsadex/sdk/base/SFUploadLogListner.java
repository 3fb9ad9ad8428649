package com.garsadex.sdk.base;

/**
 * 日志上传结果监听（本应用不使用其方法）
 */
public interface SFUploadLogListner {
}
