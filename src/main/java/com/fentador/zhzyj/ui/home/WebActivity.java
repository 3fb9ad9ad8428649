/*
 * Hosts a single web view whose content depends on the intent's "type" extra: a picture article,
 * an app link carrying the login token, a notice page, the bundled agreement HTML, an approval
 * page reached with a fetched token, or a plain url. onCreate runs initWebView before init
 * dispatches to one of the init methods, so every load starts with JavaScript, storage, clients
 * and the title listener already attached. The title field set by those methods is the fallback
 * the page-finish listener shows when the page's own title is unusable. Page scripts can call back
 * through the injected object to close the screen or download a file.
 */
package com.fentador.zhzyj.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityWebBinding;
import com.fentador.zhzyj.dto.ContentPicturesDto;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.dto.LoginUser;
import com.fentador.zhzyj.dto.NoticeDto;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.UtilsHelper;
import com.fentador.zhzyj.helper.web.MyWebChromeClient;
import com.fentador.zhzyj.helper.web.MyWebViewClient;
import com.fentador.zhzyj.ui.column.helper.FileDownHelper;
import com.fentador.zhzyj.ui.home.helper.H5TokenHelper;
import com.fentador.zhzyj.ui.my.NoticeActivity;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.HandlerUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ThreadUtils;
import com.tencent.smtt.sdk.WebSettings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.UUID;

import lombok.SneakyThrows;

public class WebActivity extends BaseActivity<ActivityWebBinding> implements View.OnClickListener {

    /**
     * 界面标题
     */
    private String title;

    /**
     * Registered for page scripts under the name injectedObject in initWebView; only its methods
     * marked JavascriptInterface can be called from JavaScript.
     */
    public class InjectedObject {

        /**
         * 返回功能
         */
        @JavascriptInterface
        public void backNative() {
            // Closes the screen at once, without stepping back through web history as the back
            // arrow does.
            finish();
        }

        /**
         * 下载文件
         *
         * @param url 下载链接
         */
        @JavascriptInterface
        public void downloadFile(String url) {
            // A random UUID is the fallback file name when the URL gives no usable last segment.
            String fileName = UUID.randomUUID().toString();
            if (url.contains(".") && url.lastIndexOf("/") != url.length() - 1) {
                fileName = url.substring(url.lastIndexOf("/") + 1);
            }
            FileDownHelper.down(url, fileName, WebActivity.this, null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        // initWebView must come first, because init starts loading and the settings, clients and
        // JavaScript interface have to be in place before any page loads.
        initWebView();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        Intent intent = getIntent();
        // Without an intent there is nothing to load, so the screen closes.
        if (intent == null) {
            finish();
            return;
        }
        // Any type not matched below, including a missing one, falls through to the plain branch
        // that reads the "url" and "title" extras.
        String type = intent.getStringExtra("type");
        if ("PICTURE".equals(type)) {
            initPicture(intent);
        } else if ("APP".equals(type)) {
            initApp(intent);
        } else if ("NOTICE".equals(type)) {
            initNotice(intent);
        } else if ("AGREEMENT".equals(type)) {
            L.d("协议");
            initAgreement(intent);
        } else if ("ybz".equals(type)) {
            initH5(intent);
        } else {
            // 获取Url链接
            String url = intent.getStringExtra("url");
            // 获取标题
            title = intent.getStringExtra("title");
            // 加载链接
            mBinding.webView.reload();
            mBinding.tvTitle.setText(title);
            L.d("加载链接：" + url);
            mBinding.webView.loadUrl(url);
        }
    }

    /**
     * 初始化消息通知
     */
    private void initNotice(Intent intent) {
        // The notice supplies both the title and the page to load, and a missing one closes the
        // screen. When isRead is 0 the notice is marked read through UtilsHelper.editRead, which
        // is given NoticeActivity's static dto if one is set and this intent's copy otherwise.
        NoticeDto dto = (NoticeDto) intent.getSerializableExtra("data");
        if (dto == null) {
            finish();
            return;
        }
        mBinding.webView.reload();
        mBinding.tvTitle.setText(dto.getMsgTitle());
        mBinding.webView.loadUrl(dto.getMsgH5Url());
        // 是否已读取
        if (dto.getIsRead() == 0) {
            // 将消息改为已读
            UtilsHelper.editRead(NoticeActivity.dto != null ? NoticeActivity.dto : dto);
        }
    }

    /**
     * 图文内容初始化
     */
    private void initPicture(Intent intent) {
        // 获取数据
        ContentPicturesDto dto = (ContentPicturesDto) intent.getSerializableExtra("data");
        if (dto == null) {
            finish();
            return;
        }
        // Logs the whole dto as JSON before its content URL is loaded.
        L.d(GsonUtils.getInstance().toJson(dto));
        // 获取标题
        title = dto.getTitle();
        // 加载链接
        mBinding.webView.reload();
        mBinding.tvTitle.setText(title);
        // 获取Url链接
        mBinding.webView.loadUrl(dto.getContentUrl());
    }

    /**
     * 应用初始化
     */
    private void initApp(Intent intent) {
        // 获取Url链接
        String url = StringUtils.removeNull(intent.getStringExtra("url"));
        // 获取标题
        title = intent.getStringExtra("title");
        // 加载链接
        mBinding.webView.reload();
        mBinding.tvTitle.setText(title);
        LoginDto loginDto = UserHelper.get();
        L.d(url);
        String fullUrl;
        if (url.contains("?")) {
            fullUrl = url + "&token=bearer%20" + loginDto.getAccess_token();
        } else {
            fullUrl = url + "?token=bearer%20" + loginDto.getAccess_token();
        }
        // 日志中不输出Token
        L.d("加载链接：" + url);
        mBinding.webView.loadUrl(fullUrl);
    }

    /**
     * 易办事初始化
     */
    private void initH5(Intent intent) {
        // 加载链接
        mBinding.webView.reload();
        // The title starts empty and this path leaves the title field unset, so the page-finish
        // listener shows either the page's title or the app name.
        mBinding.tvTitle.setText("");
        // The optional "data" extra is used only to mark an unread notice, the same way initNotice
        // does.
        Serializable o = intent.getSerializableExtra("data");
        if (o instanceof NoticeDto) {
            NoticeDto dto = (NoticeDto) o;
            // 是否已读取
            if (dto.getIsRead() == 0) {
                // 将消息改为已读
                UtilsHelper.editRead(NoticeActivity.dto != null ? NoticeActivity.dto : dto);
            }
        }

        // 发送请求，获取Token
        ThreadUtils.scheduledExecutorService.execute(() -> {
            // Without a stored login or its user there is no phone number to request a token for,
            // so the task returns and the view stays empty.
            LoginDto loginDto = UserHelper.get();
            if (loginDto == null) {
                return;
            }
            LoginUser loginUser = loginDto.getLoginUser();
            if (loginUser == null) {
                return;
            }
            // 获取Token
            String token = H5TokenHelper.getToken(loginUser.getPhoneNum());
            // 创建 Url链接
            String url = System.getProperty("zhzyj.ybzUrl", "https://ybz.yonyoucloud.com") + "/open/approve/toapprove?clientId=YOUR_CLIENT_ID" +
                    "&tenantId=YOUR_TENANT_ID&phone=" + loginUser.getPhoneNum() + "&token=" + token;
            // The base address comes from the system property zhzyj.ybzUrl, with the built-in host
            // as default. The load is posted through HandlerUtils.postRunnable instead of being
            // run on the executor thread that built the URL.
            HandlerUtils.postRunnable(() -> mBinding.webView.loadUrl(url));
        });
    }

    /**
     * 协议初始化
     */
    private void initAgreement(Intent intent) {
        // 获取标题
        title = intent.getStringExtra("title");
        // 加载链接
        mBinding.webView.reload();
        mBinding.tvTitle.setText(title);

        // 读取本地协议文件
        ThreadUtils.scheduledExecutorService.execute(() -> {
            // The asset is read on the executor, and only the resulting HTML is posted back for
            // loadDataWithBaseURL with a null base URL and utf-8 encoding.
            String text = readAgreement();
            HandlerUtils.postRunnable(() -> mBinding.webView.loadDataWithBaseURL(null, text,
                    "text/html; charset=utf-8", "utf-8", null));
        });
    }

    /**
     * 读取文件
     *
     * @return 字符串
     */
    @SneakyThrows
    private String readAgreement() {
        // SneakyThrows lets an IOException from opening or reading the asset propagate unchecked
        // out of the calling task.
        InputStream inputStream = getAssets().open("智汇中原建App隐私政策.html");
        // 读写流，读取数据
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytes;
        // Copies in 1024-byte chunks until read returns -1, so the whole file is held in memory.
        while ((bytes = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytes);
        }
        outputStream.flush();
        // toString() decodes with the platform default charset, while the load declares utf-8.
        String text = outputStream.toString();
        outputStream.close();
        inputStream.close();
        return text;
    }

    /**
     * 初始化WebView配置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = mBinding.webView.getSettings();
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        // 设置默认字符编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设置JavaScrip可以打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置支持JS
        webSettings.setJavaScriptEnabled(true);
        // 设置启用内置缩放
        webSettings.setBuiltInZoomControls(true);
        // 设置隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 设置开启数据库存储
        webSettings.setDatabaseEnabled(true);
        // 设置开启DOM存储
        webSettings.setDomStorageEnabled(true);
        // 设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 支持内容重新布局
        webSettings.setUseWideViewPort(true);
        // NARROW_COLUMNS is applied only on KitKat and later, and any exception from it is ignored
        // so the rest of the setup still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            } catch (Exception ignored) {
            }
        }
        // 设置代理
        MyWebViewClient myWebViewClient = new MyWebViewClient();
        // The client keeps the web view reference and reports finished pages through the listener
        // set below.
        myWebViewClient.setWebView(mBinding.webView);
        mBinding.webView.setWebViewClient(myWebViewClient);
        myWebViewClient.setPageFinishListener(() -> HandlerUtils.postRunnable(() -> {
            // 获取标题
            String title = mBinding.webView.getTitle();
            L.d("标题：" + title);
            if (StringUtils.isNotEmpty(title) && !title.contains(":") && !title.equals(mBinding.webView.getUrl())) {
                mBinding.tvTitle.setText(title);
            } else {
                if (StringUtils.isNotEmpty(this.title)) {
                    mBinding.tvTitle.setText(this.title);
                } else {
                    mBinding.tvTitle.setText(getResources().getString(R.string.app_name));
                }
            }
        }, 5L));
        // 设置客户端
        MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
        // The chrome client drives the progress bar.
        myWebChromeClient.setProgressBar(mBinding.progressBar);
        mBinding.webView.setWebChromeClient(myWebChromeClient);
        // 添加java与js交互
        mBinding.webView.addJavascriptInterface(new InjectedObject(), "injectedObject");
    }

    @Override
    public void onClick(View v) {
        // The back arrow walks the web history first and closes the screen only when there is no
        // page to go back to.
        if (v.getId() == R.id.iv_back) {
            // 识别返回按钮并返回
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                finish();
            }
        }
    }

}
