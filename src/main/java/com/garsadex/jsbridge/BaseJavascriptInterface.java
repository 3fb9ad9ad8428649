package com.garsadex.jsbridge;

/**
 * Base of the objects added to a WebView as JavaScript interfaces; keeps the WebView's bridge
 * helper.
 */
public class BaseJavascriptInterface {
    protected final JsBridgeHelper mJsBridgeHelper;

    public BaseJavascriptInterface(JsBridgeHelper jsBridgeHelper) {
        mJsBridgeHelper = jsBridgeHelper;
    }
}
