/*
 * Supplies a chrome listener that ignores JavaScript errors and returns false for every console
 * message, adding no behaviour of its own.
 */
package com.garsadex.sdk.web;

import android.webkit.ConsoleMessage;

class EmptyChromeListener implements WebChromeListener {
    final WebViewProviderProxy owner;

    EmptyChromeListener(WebViewProviderProxy owner) {
        this.owner = owner;
    }

    @Override
    public void onJsError(String url, int lineNumber, String source) {

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }
}
