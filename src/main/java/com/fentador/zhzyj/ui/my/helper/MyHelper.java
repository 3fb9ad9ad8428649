/*
 * Extends BaseHelper and only keeps a reference to the MyFragment supplied through setFragment.
 */
package com.fentador.zhzyj.ui.my.helper;

import com.fentador.zhzyj.base.BaseHelper;
import com.fentador.zhzyj.ui.my.MyFragment;

public class MyHelper extends BaseHelper {
    private MyFragment fragment;

    public void setFragment(MyFragment fragment) {
        this.fragment = fragment;
    }
}
