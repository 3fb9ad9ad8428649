package com.fentador.zhzyj.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.fentador.zhzyj.R;

public class DialogUtils {

    /**
     * Builds a dialog from the layout, centred on the screen, and shows it.
     */
    public static Dialog getDialog(int layoutRes, Context context) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layoutRes);
        dialog.show();
        return dialog;
    }

    /**
     * Builds a dialog from the layout, full width at the bottom of the screen, and shows it.
     */
    public static Dialog getDialogBottom(int layoutRes, Context context) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layoutRes);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }
}
