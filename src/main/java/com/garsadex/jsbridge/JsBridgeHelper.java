package com.garsadex.jsbridge;

import android.webkit.WebView;

import com.garsadex.sdk.utils.SFLogN;

import java.lang.ref.WeakReference;

/**
 * Bridge helper of one WebView. begin/endLoadLocalJs bracket the posting of the local bridge
 * scripts for a page.
 */
public class JsBridgeHelper {
    private static final String TAG = "JsBridgeHelper";

    private final WeakReference<WebView> mWebView;

    public JsBridgeHelper(WebView webView) {
        mWebView = new WeakReference<>(webView);
    }

    public void beginLoadLocalJs() {
        SFLogN.info(TAG, "beginLoadLocalJs webview:" + mWebView.get());
    }

    public void endLoadLocalJs() {
        SFLogN.info(TAG, "endLoadLocalJs webview:" + mWebView.get());
    }
}
