/*
 * Base screen for activities that hold a data-binding object of type K. On creation it hides the
 * title bar, registers with ActivityManager and requests a translucent status bar. Each resume
 * marks it as ActivityManager's top activity. On destroy it closes its loading dialog, unbinds
 * mBinding and unregisters. showDialog and dismissDialog share one dialog field.
 */
package com.fentador.zhzyj.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.utils.ActivityManager;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.Utils;

public class BaseActivity<K extends ViewDataBinding> extends FragmentActivity {

    /**
     * Left null here; a subclass assigns it, and onDestroy unbinds it only when it is set.
     */
    public K mBinding;

    /**
     * Holds only the most recent dialog from showDialog, because each call overwrites it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().add(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        L.d("onResume " + getClass().getSimpleName());
        ActivityManager.getInstance().setTopActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        L.d("onPause " + getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed here so that its window is not left attached to a destroyed activity.
        dismissDialog();
        if (null != mBinding) {
            mBinding.unbind();
        }
        ActivityManager.getInstance().remove(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        L.d("finish   " + getClass().getSimpleName());
    }

    public void showDialog() {
        dialog = DialogUtils.getDialog(R.layout.dialog_progress, this);
        ImageView imageView = dialog.findViewById(R.id.iv_loading);

        // The rotation pivots in absolute pixels at half this size. If getPx returns 150, the
        // image turns around (75, 75), one turn per second, endlessly and at constant speed.
        int dimension = Utils.getPx(this, 50);
        RotateAnimation animation = new RotateAnimation(
                0,
                360,
                dimension / 2,
                dimension / 2
        );
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(animation);
    }

    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
