/*
 * Sends a mark-as-read request for a notice; when the response code is 200, it sets the read flag
 * to 1 on the notice object the caller passed in.
 */
package com.fentador.zhzyj.helper;

import com.fentador.zhzyj.dto.NoticeDto;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;

public class UtilsHelper {



    public static void editRead(NoticeDto dto){
        HttpHelper.create().editRead(dto.getId()).enqueue(new BaseCallback<Bean<Object>>(true ) {
            @Override
            protected void onSuccess(Bean<Object> t) {
                if (t.getCode() == 200){
                    dto.setIsRead(1);
                }
            }
        });
    }
}
