package com.fentador.zhzyj.helper.vpn;

import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.utils.ActivityManager;
import com.fentador.zhzyj.utils.DialogUtils;

/**
 * The spinning progress dialog shown while the VPN login runs. It is built on show(), over
 * whichever activity is in front, so it can be created before any activity exists.
 */
public class VpnLoginDialog {

    private Dialog dialog;

    public void show() {
        dismiss();
        dialog = DialogUtils.getDialog(R.layout.dialog_progress, ActivityManager.getInstance().getTopActivity());
        ImageView imageView = dialog.findViewById(R.id.iv_loading);
        // One full turn per second about the image's centre, without end.
        RotateAnimation animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(animation);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
