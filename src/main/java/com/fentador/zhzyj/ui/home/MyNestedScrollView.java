/*
 * A NestedScrollView that calls an optional listener with no arguments whenever a scroll leaves it
 * at the very bottom of its first child.
 */
package com.fentador.zhzyj.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.fentador.zhzyj.callBack.NoParamListener;
import com.fentador.zhzyj.utils.L;

public class MyNestedScrollView extends NestedScrollView {


    private NoParamListener downListener;

    public void setDownListener(NoParamListener downListener) {
        this.downListener = downListener;
    }

    public MyNestedScrollView(Context context){
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View contentView = getChildAt(0);
        // The bottom is reached when offset t equals the child height minus the view height; for
        // example, a 2400 child in an 1800 view matches at t == 600. A first child is assumed to
        // exist.
        if(t == contentView.getMeasuredHeight() - getMeasuredHeight()){
            L.d("下啦到底部");
            if(downListener != null){
                downListener.listener();
            }
        }
    }
}
