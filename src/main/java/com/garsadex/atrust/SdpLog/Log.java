package com.garsadex.atrust.SdpLog;

/**
 * SDP 模块日志，写到 android.util.Log。
 */
public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        android.util.Log.w(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, msg, tr);
    }

    /**
     * @param detail 补充说明，接在 msg 之后
     */
    public static void e(String tag, String msg, String detail) {
        android.util.Log.e(tag, msg + ": " + detail);
    }
}
