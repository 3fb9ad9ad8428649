/*
 * Changes the logged-in user's avatar in two requests: uploadFile sends the image as multipart
 * form data, and on success updatePhoto sends the returned file URL with the user id as JSON. When
 * the second request succeeds, the cached login user is updated and saved, and the new image is
 * shown. setActivity must be called first, because both steps use the activity for the loading
 * dialog and the image.
 */
package com.fentador.zhzyj.ui.my.helper;

import com.fentador.zhzyj.dto.UploadFileDto;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.my.UserInfoActivity;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoHelper {
    private UserInfoActivity activity;

    public void setActivity(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void uploadFile(File file) {
        L.d("上传头像");
        // The dialog opened here is closed on upload failure or, after a successful upload, in the
        // second request's onFinish.
        activity.showDialog();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The upload name is the current millisecond count followed by the file name, so repeated
        // uploads of the same file get distinct names.
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + file.getName(), requestBody);
        HttpHelper.create().uploadFile(image, "portal")
                .enqueue(new BaseCallback<Bean<UploadFileDto>>(true) {
                    @Override
                    protected void onSuccess(Bean<UploadFileDto> bean) {
                        L.d("成功");
                        UploadFileDto data = bean.getData();
                        updatePhoto(data.getFileUrl(), file);
                    }

                    @Override
                    public void onFail(String ex) {
                        super.onFail(ex);
                        activity.dismissDialog();
                    }
                });
    }

    private void updatePhoto(String fileId, File file) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", UserHelper.get().getLoginUser().getId());
        params.put("photoFileId", fileId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().updatePhoto(requestBody)
                .enqueue(new BaseCallback<Bean<Object>>(true) {
                    @Override
                    protected void onSuccess(Bean<Object> bean) {
                        // The local user record is changed only after the server accepts the new
                        // id, and it is then persisted through UserHelper.save.
                        UserHelper.get().getLoginUser().setPhotoFileId(fileId);
                        UserHelper.save();
                        activity.setImage(file);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.dismissDialog();
                    }
                });
    }
}
