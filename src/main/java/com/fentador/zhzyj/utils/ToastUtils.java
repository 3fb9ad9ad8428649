package com.fentador.zhzyj.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    private static Context context;

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }

    /**
     * Shows a short toast; safe to call from any thread.
     */
    public static void show(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            HandlerUtils.postRunnable(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
