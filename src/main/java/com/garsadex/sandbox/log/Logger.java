package com.garsadex.sandbox.log;

import android.util.Log;

/**
 * 沙盒模块统一日志入口。设置了适配器时交给适配器输出，否则直接写 android.util.Log。
 */
public final class Logger {

    private static volatile SandboxLogger sAdapter;

    private Logger() {
    }

    public static void setLogAdapter(SandboxLogger adapter) {
        sAdapter = adapter;
    }

    public static void info(String tag, String content) {
        SandboxLogger adapter = sAdapter;
        if (adapter != null) {
            adapter.logInfo(tag, content);
        } else {
            Log.i(tag, content);
        }
    }

    public static void debug(String tag, String content) {
        SandboxLogger adapter = sAdapter;
        if (adapter != null) {
            adapter.logDebug(tag, content);
        } else {
            Log.d(tag, content);
        }
    }

    public static void error(String tag, String content, String detail) {
        SandboxLogger adapter = sAdapter;
        if (adapter != null) {
            adapter.logErrorWithDetail(tag, content, detail);
        } else {
            Log.e(tag, content + " " + detail);
        }
    }
}
