/*
 * Forwards page-start and page-finish events to the owning WebViewProviderProxy, which records the
 * URL and injects local scripts on auth-host pages. Scale changes are ignored and URL loads are
 * never claimed.
 */
package com.garsadex.sdk.web;

import android.webkit.WebView;

import com.garsadex.sdk.utils.SFLogN;

class PageEventHandler implements WebViewClientListener {
    final WebViewProviderProxy owner;
    final WebView webView;
    PageEventHandler(WebViewProviderProxy owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        owner.onSdpPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The log shows the WebView stored at construction, while the owner receives the view
        // passed to this callback.
        SFLogN.info("WebviewProviderHandler", "onPageFinished...view:" + this.webView + " url:" + url);
        owner.onSdpPageFinished(webView, url);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {

    }

    @Override
    public boolean shouldOverrideUrl(WebView view,  String url) {
        // Returning false means this listener never takes over a URL load.
        return false;
    }
}
