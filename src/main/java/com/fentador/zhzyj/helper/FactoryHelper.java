/*
 * Builds a vertical, non-reversed LinearLayoutManager whose canScrollVertically returns false, so
 * a RecyclerView using it does not scroll vertically by itself.
 */
package com.fentador.zhzyj.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FactoryHelper {


    public static LinearLayoutManager getNoSlideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }
}
