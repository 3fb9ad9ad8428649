package com.fentador.zhzyj.utils;

import android.util.Log;

/**
 * Logcat under one tag; a Throwable is logged with its stack trace.
 */
public class L {

    private static final String TAG = "zhzyj";

    public static void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void w(Object msg) {
        Log.w(TAG, text(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }
}
