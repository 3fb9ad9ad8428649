package com.garsadex.sdk.utils;

import android.os.Build;

public class VersionUtil {

    /**
     * Android 9 (P) 及以上
     */
    public static boolean isAboveAndroidP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Android 8.0 (O) 及以上
     */
    public static boolean isOreoOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * 三星系统是否带 SemClipboardManager（"semclipboard" 服务）
     */
    public static boolean hasSemClipboard() {
        try {
            Class.forName("com.samsung.android.content.clipboard.SemClipboardManager");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
