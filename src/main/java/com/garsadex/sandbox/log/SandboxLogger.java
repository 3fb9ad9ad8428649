package com.garsadex.sandbox.log;

/**
 * 沙盒日志输出接口，由宿主 SDK 实现后通过 Logger.setLogAdapter 注入。
 */
public interface SandboxLogger {

    void logError(String tag, String content);

    void logError(String tag, String content, Throwable throwable);

    void logErrorWithDetail(String tag, String content, String detailInfo);

    void logErrorWithDetail(String tag, String content, String detailInfo, Throwable throwable);

    void logWarn(String tag, String content);

    void logWarnArgs(String tag, String content, Object... args);

    void logWarnWithDetail(String tag, String content, String detailInfo);

    void logWarnWithDetail(String tag, String content, String detailInfo, Throwable throwable);

    void logInfo(String tag, String content);

    void logInfoArgs(String tag, String content, Object... args);

    void logInfo(String tag, String content, Throwable throwable);

    void logDebug(String tag, String content);

    void logDebugArgs(String tag, String content, Object... args);
}
