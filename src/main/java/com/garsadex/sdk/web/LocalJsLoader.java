/*
 * Runnable that, each time it runs, logs and then has JsAssetLoader load two script assets into
 * the held WebView, the bridge script first and the SDK script second.
 */
package com.garsadex.sdk.web;

import android.webkit.WebView;

import com.garsadex.jsbridge.JsAssetLoader;
import com.garsadex.sdk.utils.SFLogN;

class LocalJsLoader implements Runnable {
    final WebViewProviderProxy owner;
    final WebView webView;
    LocalJsLoader(WebViewProviderProxy owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }
    @Override
    public void run() {
        SFLogN.info("WebviewProviderHandler", "webViewLoadLocalJs...");
        JsAssetLoader.load(webView, "bridge.js");
        JsAssetLoader.load(webView, "sangforsdk.js");
    }
}
