package com.garsadex.sdk.web;

import android.webkit.WebView;

/**
 * Notified by WebViewClientInjector before the app's own WebViewClient.
 */
interface WebViewClientListener {
    void onPageStarted(WebView view, String url);

    void onPageFinished(WebView view, String url);

    void onScaleChanged(WebView view, float oldScale, float newScale);

    boolean shouldOverrideUrl(WebView view, String url);
}
