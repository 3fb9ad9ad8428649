/*
 * Exposes methods to page JavaScript under the sfandroid interface name. Each exposed method acts
 * only when the last URL given to setLoadUrl has the configured auth host. notifyClientOnline
 * parses JSON, pushes the WebView cookies for that URL into the security SDK and reports the
 * client online in the callback. getMobileCommonInfo returns SDK details as JSON, and
 * setMobileCommonInfo passes a string to the SDK.
 */
package com.garsadex.sdk.web.js;

import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.garsadex.jsbridge.BaseJavascriptInterface;
import com.garsadex.jsbridge.JsBridgeHelper;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.Preconditions;
import com.garsadex.sandbox.config.WebInjectConfig;
import com.garsadex.sdk.Internal.MobileSecurity;
import com.garsadex.sdk.SFMobileSecurity;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.utils.SFLogN;
import com.garsadex.sdk.utils.UrlUtils;
import com.garsadex.sdk.web.model.JsRequireCommonData;
import com.garsadex.sdk.web.model.NotifyClientOnlineData;

import java.lang.ref.WeakReference;

public class SFMobileJSSDK extends BaseJavascriptInterface {
    private static final String TAG = "SFMobileJSSDK";

    private WeakReference<WebView> mWebView;
    private JsBridgeHelper mBridgeHelper;
    private WebInjectConfig mConfig;
    private Gson mGson;

    /**
     * Package-visible so CookieUpdateListener can report the client online through the same
     * instance.
     */
    MobileSecurity mMobileSecurity;
    /**
     * Volatile because JavaScript interface methods run on a different thread from the page
     * callbacks that call setLoadUrl.
     */
    volatile String mUrl;

    public SFMobileJSSDK(WebView webView, JsBridgeHelper jsJavaBridgeHelper) {

        super(jsJavaBridgeHelper);
        mWebView = new WeakReference<>(webView);
        mBridgeHelper = jsJavaBridgeHelper;
        mGson = new Gson();

        mConfig = (WebInjectConfig) ConfigManager.getConfig("web_inject");

        // Construction fails when the web_inject config is missing, so the host checks below can
        // rely on mConfig.
        Preconditions.checkNotNull(mConfig, "WebInjectConfig must not be null!");

        // Uses the SDK singleton once it is initialised, and otherwise falls back to the
        // SFMobileSecurity instance.
        if (SFMobileSecuritySDK.getInstance().isInited()) {
            mMobileSecurity = SFMobileSecuritySDK.getInstance();
        } else {
            mMobileSecurity = SFMobileSecurity.getInstance();
        }
    }

    @JavascriptInterface
    public void notifyClientOnline(String selectLine, String paramName) {
        SFLogN.info(TAG, "notifyClientOnline selectLine:" + selectLine);
        // The host check comes first, so pages from other hosts cause no parsing and no cookie
        // update.
        if (!isAuthHostPage()) {
            SFLogN.errorWithDetail(TAG, "notifyClientOnline failed!", "page host does not match auth host");
            return;
        }
        NotifyClientOnlineData result;
        try {
            // Despite its name, selectLine carries the JSON object whose selectLine, userName and
            // guid fields are read below.
            result = mGson.fromJson(selectLine, NotifyClientOnlineData.class);
        } catch (Exception e) {
            SFLogN.errorWithDetail(TAG, "notifyClientOnline failed!", "parse data from json failed!", e);
            return;
        }
        // Gson returns null for empty input rather than throwing, so that case is caught here.
        if (result == null) {
            SFLogN.errorWithDetail(TAG, "notifyClientOnline failed!", "parse data from json null!");
            return;
        }
        final String requestSelectLine = result.selectLine;
        final String requestPlatformName = result.userName;
        final String requestUserGuid = result.guid;
        // A URL with no cookies sends an empty string instead of null.
        String cookies = CookieManager.getInstance().getCookie(mUrl) != null ?
                CookieManager.getInstance().getCookie(mUrl) : "";
        mMobileSecurity.updateCookies(cookies, new CookieUpdateListener(this, cookies, requestSelectLine, requestPlatformName, requestUserGuid));
    }

    @JavascriptInterface
    public String getMobileCommonInfo(String requestInfo,String param) {
        if (!isAuthHostPage()) {
            SFLogN.errorWithDetail(TAG, "getMobileCommonInfo failed!", "page host does not match auth host");
            return "";
        }
        // Pages from other hosts get an empty string instead of JSON.
        JsRequireCommonData info = JsRequireCommonData.createNewJsRequireCommonData(mMobileSecurity.getSdkVersion());
        final String jsonData = mGson.toJson(info, JsRequireCommonData.class);
        SFLogN.info(TAG, "getMobileCommonInfo   jsonData.isEmpty: " + jsonData.isEmpty());
        return jsonData;
    }

    public void setLoadUrl(String url) {
        this.mUrl = url;
    }

    private boolean isAuthHostPage() {
        String url = mUrl;
        if (url == null) {
            return false;
        }
        String host = UrlUtils.getHost(url);
        // A URL whose host cannot be extracted counts as not being an auth page.
        return host != null && host.equals(mConfig.getSDPAuthHost());
    }


    @JavascriptInterface
    public void setMobileCommonInfo(String info,String param) {
        SFLogN.info(TAG, "setMobileCommonInfo start");
        // Empty input is rejected before the host check, so both cases only log and return.
        if (info == null || info.isEmpty()) {
            SFLogN.errorWithDetail(TAG, "setMobileCommonInfo finish", "param is null");
            return;
        }
        if (!isAuthHostPage()) {
            SFLogN.errorWithDetail(TAG, "setMobileCommonInfo finish", "page host does not match auth host");
            return;
        }
        mMobileSecurity.setMobileCommonInfo(info);
        SFLogN.info(TAG, "setMobileCommonInfo over");
    }
}
