package com.garsadex.jsbridge;

import android.webkit.WebView;

import com.garsadex.sdk.utils.SFLogN;
import com.garsadex.sdk.utils.StreamUtils;

import java.io.InputStream;

/**
 * Runs a script from the app's assets in the WebView's current page.
 */
public class JsAssetLoader {
    private static final String TAG = "JsAssetLoader";

    public static void load(WebView webView, String assetName) {
        InputStream in = null;
        try {
            in = webView.getContext().getAssets().open(assetName);
            String script = StreamUtils.readString(in, "UTF-8");
            webView.evaluateJavascript(script, null);
            SFLogN.info(TAG, "load " + assetName + " done");
        } catch (Exception e) {
            SFLogN.errorWithDetail(TAG, "load " + assetName + " failed", e.toString());
        } finally {
            StreamUtils.closeQuietly(in);
        }
    }
}
