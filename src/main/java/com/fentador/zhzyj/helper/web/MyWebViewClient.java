/*
 * Web page client that logs load errors and lets a caller react through a NoParamListener when a
 * page finishes loading. An error flag is cleared when each page starts and set when either
 * onReceivedError overload fires.
 */
package com.fentador.zhzyj.helper.web;

import android.graphics.Bitmap;
import android.widget.ProgressBar;

import com.fentador.zhzyj.callBack.NoParamListener;
import com.fentador.zhzyj.utils.L;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyWebViewClient extends WebViewClient {

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Public as well as settable; onPageFinished calls it when it is non-null.
     */
    public NoParamListener pageFinishListener;
    private boolean error=false;

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setPageFinishListener(NoParamListener pageFinishListener) {
        this.pageFinishListener = pageFinishListener;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        // Resetting here makes the flag describe only the current load.
        error=false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        L.d("页面加载结束："+url);

        // The listener fires for every finished page, whether or not an error was reported during
        // the load.
        if(pageFinishListener!=null){
            pageFinishListener.listener();
        }


    }



    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        error=true;
        L.d("加载出错");

    }

    /**
     * Older overload that receives an error code and the failing URL; it sets the same flag and
     * also logs both.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        error=true;
        L.d("加载出错");
        L.d("onReceivedError:" + failingUrl + " errorCode:" + errorCode);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
