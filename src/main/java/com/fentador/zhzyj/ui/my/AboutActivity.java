/*
 * Shows the app's version and logo and, on request, asks the server for the newest release. The
 * request body is an empty JSON object; the reply is a page of versions, and only its first record
 * is used. If that version string differs from the installed one and a usable download URL is
 * present, a confirmation dialog leads to UpdateApkHelper downloading it; every other outcome
 * shows the same up-to-date toast. A progress dialog covers the request.
 */
package com.fentador.zhzyj.ui.my;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityAboutBinding;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.dto.VersionDto;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.my.helper.UpdateApkHelper;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ToastUtils;
import com.fentador.zhzyj.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvVersion.setText("当前版本 " + Utils.getVersionName(this));
        mBinding.tvCheckVersion.setOnClickListener(this);

        // The logo resource goes through Glide only to apply a circular crop.
        Glide.with(this).load(R.mipmap.ic_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.ivLogo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check_version:
                checkVersion();
                break;
        }
    }

    private void checkVersion() {
        showDialog();

        Map<String, Object> params = new HashMap<>();

        // An empty map serializes to "{}", so the endpoint receives no filter fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                GsonUtils.getInstance().toJson(params));
        HttpHelper.create()
                .checkVersion(body)
                .enqueue(new BaseCallback<Bean<PageDto<VersionDto>>>() {
                    @Override
                    protected void onSuccess(Bean<PageDto<VersionDto>> data) {
                        PageDto<VersionDto> page = data.getData();
                        // No page, no records list or an empty list are all treated as already up
                        // to date.
                        if (page == null || page.getRecords() == null || page.getRecords().size() == 0) {
                            ToastUtils.show("当前已是最新版本");
                            return;
                        }
                        VersionDto dto = page.getRecords().get(0);
                        // Plain string equality: "1.2.0" against "1.2" counts as different, and
                        // any difference, in either direction, leads to the update path.
                        if (Utils.getVersionName(AboutActivity.this).equals(dto.getVersion())) {
                            ToastUtils.show("当前已是最新版本");
                        } else {
                            // A missing URL, or the literal text null, means there is nothing to
                            // download, so the up-to-date message is shown instead.
                            if (StringUtils.isEmpty(dto.getUrl()) || dto.getUrl().equals("null")) {
                                ToastUtils.show("当前已是最新版本");
                                return;
                            }

                            // tv_clear only closes the dialog; tv_ok closes it and starts the
                            // download with the record's URL and version.
                            Dialog dialog = DialogUtils.getDialog(R.layout.dialog_update_tips, AboutActivity.this);
                            dialog.findViewById(R.id.tv_clear).setOnClickListener(v -> dialog.dismiss());
                            dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                                dialog.dismiss();
                                new UpdateApkHelper().start(dto.getUrl(), dto.getVersion(), AboutActivity.this);
                            });
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissDialog();
                    }
                });
    }

}
