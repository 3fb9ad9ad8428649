package com.garsadex.sdk.web.helper;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class WebViewHelper {

    /**
     * Runs the task on the WebView's UI thread: through the view's handler while it is attached
     * to a window, else through the main looper (View.post would hold it until attachment).
     */
    public static void post(WebView webView, Runnable runnable) {
        Handler handler = webView.getHandler();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
