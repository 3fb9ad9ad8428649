package com.fentador.zhzyj.utils;

import com.bumptech.glide.request.RequestOptions;
import com.fentador.zhzyj.R;

public class GlideUtils {

    /**
     * Head picture options: ic_head while loading and on failure, cropped to a circle when circle
     * is true.
     */
    public static RequestOptions getDefaultOptions(boolean circle) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_head)
                .error(R.mipmap.ic_head);
        if (circle) {
            options = options.circleCrop();
        }
        return options;
    }
}
