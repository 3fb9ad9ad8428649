/*
 * Shows one picture page, received as a serialized PictureDto under "dto". It sets the title and
 * loads the DTO's content URL into a WebView configured with zoom, scripts and storage enabled. A
 * missing intent leaves the screen blank, while a missing DTO closes it. The back icon finishes
 * the activity.
 */
package com.fentador.zhzyj.ui.column;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityPictureBinding;
import com.fentador.zhzyj.dto.PictureDto;
import com.fentador.zhzyj.utils.L;
import com.tencent.smtt.sdk.WebSettings;

public class PictureActivity extends BaseActivity<ActivityPictureBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_picture);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: // 返回按钮
                finish();
                break;
            default:
                break;
        }
    }

    private void init() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        PictureDto dto = (PictureDto) intent.getSerializableExtra("dto");
        // Closing here avoids loading an empty page when the caller passed no picture data.
        if (dto == null) {
            finish();
            return;
        }
        mBinding.tvTitle.setText(dto.getTitle());
        // Configure the WebView before loadUrl so the first load already uses these settings.
        initWebView();
        mBinding.webView.reload();
        L.d("图片页面webview：" + dto.getContentUrl());
        mBinding.webView.loadUrl(dto.getContentUrl());
    }

    private void initWebView() {
        WebSettings settings = mBinding.webView.getSettings();
        settings.setSupportZoom(true);  // 和setBuiltInZoomControls必须同时设定为true才会启用webview的缩放功能
        // Lets page scripts open windows on their own, without a user tap.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);          //设置WebView是否允许执行JavaScript脚本
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false); //隐藏屏幕上的缩放控件
        // Database and DOM storage allow pages that keep state in web storage to work.
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The layout algorithm is best effort: any exception is ignored and the remaining
            // settings stay in force.
            try {
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            } catch (Exception e) {
            }
        }
    }
}
