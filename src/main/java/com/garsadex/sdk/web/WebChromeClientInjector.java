package com.garsadex.sdk.web;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Set on the provider in place of the app's chrome client: the listener sees each event first,
 * then the app's client (the delegate) gets it.
 */
class WebChromeClientInjector extends WebChromeClient {
    private final WebChromeListener listener;
    private WebChromeClient delegate;

    WebChromeClientInjector(WebChromeListener listener) {
        this.listener = listener;
    }

    void setDelegate(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            listener.onJsError(consoleMessage.sourceId(), consoleMessage.lineNumber(), consoleMessage.message());
        }
        boolean handled = listener.onConsoleMessage(consoleMessage);
        if (delegate != null) {
            handled = delegate.onConsoleMessage(consoleMessage) || handled;
        }
        return handled;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }
}
