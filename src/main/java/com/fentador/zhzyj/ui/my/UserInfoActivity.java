/*
 * Shows the signed-in user's profile and lets them replace the avatar. The profile text and avatar
 * are reloaded from UserHelper in every onResume, so the view refreshes each time the activity
 * returns to the foreground. A tap on the avatar row opens a bottom sheet offering camera or
 * album. Either source yields a file that uploadImage sends into a square UCrop crop, and the
 * cropped file is handed to UserInfoHelper for upload. onActivityResult links these steps by
 * request code.
 */
package com.fentador.zhzyj.ui.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.databinding.ActivityUserInfoBinding;
import com.fentador.zhzyj.dto.LoginUser;
import com.fentador.zhzyj.helper.PhotographHelper;
import com.fentador.zhzyj.helper.RequestPermissionsHelper;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.ui.my.helper.UserInfoHelper;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.FileUtils;
import com.fentador.zhzyj.utils.GlideUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements View.OnClickListener {

    /**
     * Request code for the album picker. onActivityResult matches it alongside
     * PhotographHelper.REQUEST_CODE and UCrop.REQUEST_CROP.
     */
    private static final int PICK_PHOTO_DATA = 1083;//从相册选择图片
    private PhotographHelper photographHelper;//拍照的帮助类
    /**
     * Receives this activity through setActivity in onCreate. Its uploadFile is reached only from
     * a successful crop result.
     */
    private UserInfoHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        mBinding.setActivity(this);
        helper = new UserInfoHelper();
        helper.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);

        // Created once per activity instance. The file from its camera flow is read back in
        // onActivityResult through getFile.
        photographHelper = new PhotographHelper(this);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_phone_num:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.ll_head:
                choicePicture();
                break;
            case R.id.ll_security:
                startActivity(new Intent(this, SecurityCenterActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initView() {
        mBinding.llPhoneNum.setOnClickListener(this);
        mBinding.llHead.setOnClickListener(this);
        mBinding.llSecurity.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        config();
    }

    private void config() {
        LoginUser loginUser = UserHelper.get().getLoginUser();
        mBinding.tvName.setText(UserHelper.get().getLoginUser().getUserNameCh());
        // The avatar URL is Config.FILE_BASE_URL followed by the user's photo file id.
        // GlideUtils.getDefaultOptions(true) supplies the display options.
        Glide.with(this)
                .load(Config.FILE_BASE_URL + UserHelper.get().getLoginUser().getPhotoFileId())
                .apply(GlideUtils.getDefaultOptions(true))
                .into(mBinding.ivHead);

        mBinding.tvMailbox.setText(loginUser.getEmail());
        mBinding.tvPhoneNum.setText(loginUser.getPhoneNum());
        mBinding.tvCompany.setText(loginUser.getParentOrgName());
        mBinding.tvDepartment.setText(loginUser.getParentDeptName());
        mBinding.tvPost.setText(loginUser.getDutyName());
        mBinding.tvGw.setText(loginUser.getPostName());
        mBinding.tvWorkPhone.setText(loginUser.getOfficePhone());
    }

    //选择图片
    private void choicePicture() {
        // Each source option dismisses the sheet before acting, while tv_clear only dismisses it.
        final Dialog dialog = DialogUtils.getDialogBottom(R.layout.dialog_choice_picture, this);
        dialog.findViewById(R.id.tv_clear).setOnClickListener(view -> dialog.dismiss());

        dialog.findViewById(R.id.tv_photograph).setOnClickListener(view -> {
            dialog.dismiss();
            startCameraCheck();
        });

        dialog.findViewById(R.id.tv_album).setOnClickListener(view -> {
            dialog.dismiss();
            getPhoto();
        });
    }

    //检测相机

    public void startCameraCheck() {
        //获取权限
        if (RequestPermissionsHelper.checkPermissions(this)) {
            // With permissions already granted the camera opens at once. Otherwise only the
            // permission request is made here.
            photographHelper.startCamera();
        } else {
            RequestPermissionsHelper.requestPermissions(this);
        }
    }

    /**
     * 调用本机相册
     */
    private void getPhoto() {
        // ACTION_PICK over external image content returns a content Uri in the result intent. That
        // Uri is resolved to a file path under PICK_PHOTO_DATA.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, PICK_PHOTO_DATA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results both go into uploadImage, which only starts cropping. The
        // actual upload happens when the crop result arrives, and that is handled after this
        // switch.
        switch (requestCode) {
            case PICK_PHOTO_DATA:
                L.d("从相册选择图片返回");
                if (resultCode == RESULT_OK) {
                    try {
                        //通过ContentProvider获取原图绝对路径
                        Uri uri = data.getData();
                        // The MediaStore DATA column holds the file path. If the query returns
                        // null or no row, the exception falls into the catch below and the failure
                        // toast is shown.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        cursor.moveToFirst();
                        //获取图片对应的一个列
                        int index = cursor.getColumnIndex(proj[0]);
                        //根据索引值获取图片路径
                        String path = cursor.getString(index);
                        cursor.close();
                        File file = new File(path);
                        // A missing or zero-length file is rejected before cropping, for example a
                        // path whose file has since been deleted.
                        if (file.exists() && file.length() != 0) {
                            uploadImage(file);
                        } else {
                            ToastUtils.show("操作失败");
                        }
                    } catch (Exception e) {
                        ToastUtils.show("操作失败");
                        L.e(e);
                    }
                }
                break;
            case PhotographHelper.REQUEST_CODE:
                //拍照返回
                L.d("拍照获取图片");
                if (resultCode == RESULT_OK) {
                    // A null file from the helper ends the flow silently, with no toast.
                    File file = photographHelper.getFile(data);
                    if (file != null) {
                        uploadImage(file);
                    }
                }
                break;
        }

        // This is checked apart from the switch. A successful crop's output is a file Uri, so
        // getPath gives the filesystem path passed to helper.uploadFile.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            String url = resultUri.getPath();
            File file = new File(url);
            helper.uploadFile(file);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            L.d(UCrop.getError(data));
            ToastUtils.show("操作失败");
        }
    }

    //修改头像
    private void uploadImage(File file) {
        // Goes through the public static overload, with free-style cropping off.
        UserInfoActivity.cropImage(file.getAbsolutePath(), this);
    }

    public void setImage(File file) {
        // Loads a local file into the avatar view, cropped to a circle.
        Glide.with(this)
                .load(file)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(mBinding.ivHead);
    }

    //是否自由裁剪，不按指定比例
    public static void cropImage(String path, Activity activity) {
        // Defaults to a fixed frame: with free style off, the user moves the image under the 1:1
        // box instead of resizing the box.
        cropImage(path, activity, false);
    }

    public static void cropImage(String path, Activity activity, boolean freeStyleCropEnabled) {
        //裁剪的源图片和输出文件
        Uri sourceUri = Uri.parse("file://" + path);
        Uri destinationUri = Uri.fromFile(new File(FileUtils.getBasePath(), "SampleCropImage_" + System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        // Bottom controls are hidden, and the toolbar, status bar and widget colors come from the
        // app's color resources.
        options.setHideBottomControls(true);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.titleColor));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.titleColor));
        options.setToolbarWidgetColor(ActivityCompat.getColor(activity, R.color.white));
        options.setActiveWidgetColor(ActivityCompat.getColor(activity, R.color.white));
        options.setFreeStyleCropEnabled(freeStyleCropEnabled);
        //比例
        options.withAspectRatio(1, 1);

        uCrop.withOptions(options);
        // UCrop opens its own activity, and its result arrives in the given activity's
        // onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start(activity);
    }
}
