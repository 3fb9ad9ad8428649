/*
 * Resolves the logged-in user's photo to a full url for a callback. It uses the relative path
 * cached in preferences under the photo file id when there is one. Otherwise it fetches the file
 * info from the server and caches the returned path.
 */
package com.fentador.zhzyj.helper;

import com.fentador.zhzyj.callBack.CallBack;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.dto.UploadFileDto;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.utils.MySPUtils;
import com.fentador.zhzyj.utils.StringUtils;

public class FileHelper {

    public static void getFileUrl(CallBack<String> callBack) {
        String photoFileId = UserHelper.get().getLoginUser().getPhotoFileId();
        String photoUrl = MySPUtils.getInstance().getString(photoFileId);
        // On a cache hit, the stored relative path is prefixed with Config.FILE_BASE_URL and the
        // network call is skipped.
        if (StringUtils.isNotEmpty(photoUrl)) {
            callBack.callBack(Config.FILE_BASE_URL + photoUrl);
            return;
        }
        HttpHelper.create().fileInfo(photoFileId).enqueue(new BaseCallback<Bean<UploadFileDto>>(true) {
            @Override
            protected void onSuccess(Bean<UploadFileDto> t) {
                UploadFileDto data = t.getData();
                callBack.callBack(Config.FILE_BASE_URL + data.getFileUrl());
                MySPUtils.getInstance().put(photoFileId,data.getFileUrl());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // On failure the callback still fires, with an empty string, so the caller gets an
                // answer in this case too.
                callBack.callBack("");
            }
        });
    }
}
