/*
 * Shows one notice, received as a serialized News under "news". It sets the notice's title,
 * configures the WebView, then loads the notice's content URL. The back icon closes the screen.
 */
package com.fentador.zhzyj.ui.column;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityNewsInfoBinding;
import com.fentador.zhzyj.dto.News;
import com.fentador.zhzyj.utils.L;
import com.tencent.smtt.sdk.WebSettings;

public class NewsInfoActivity extends BaseActivity<ActivityNewsInfoBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_info);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        init();
    }

    private void init() {
        // The extra is read with no null check, so every caller must put a News under "news".
        News news = (News) getIntent().getSerializableExtra("news");
        mBinding.tvTitle.setText(news.getTitle());
        // Settings are applied before loadUrl so the page loads with scripts, storage and zoom
        // already set.
        initWebView();
        mBinding.webView.reload();
        L.d("通知公告地址：" + news.getContentUrl());
        mBinding.webView.loadUrl(news.getContentUrl());
    }

    private void initWebView() {
        WebSettings settings = mBinding.webView.getSettings();
        settings.setSupportZoom(true);  // 和setBuiltInZoomControls必须同时设定为true才会启用webview的缩放功能
        // Lets page scripts open new windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);          //设置WebView是否允许执行JavaScript脚本
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false); //隐藏屏幕上的缩放控件
        // Database and DOM storage are enabled for pages that keep data in web storage.
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Any exception from setting the layout algorithm is swallowed, so the page still
            // loads with the other settings.
            try {
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: // 返回
                finish();
                break;
            default:
                break;
        }
    }
}
