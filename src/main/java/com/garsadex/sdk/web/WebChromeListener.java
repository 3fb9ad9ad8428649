package com.garsadex.sdk.web;

import android.webkit.ConsoleMessage;

/**
 * Notified by WebChromeClientInjector before the app's own chrome client.
 */
interface WebChromeListener {
    void onJsError(String url, int lineNumber, String source);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);
}
