package com.garsadex.sdk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentador.zhzyj.AppTest;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFSDKMode;
import com.garsadex.sdk.web.js.SFMobileJSSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Map;

public class WebInjectTest extends AppTest {

    /** A WebView on the configured auth host gets sfandroid and the bridge scripts; another host is refused. */
    @Test
    public void authPageGetsTheJsSdk() throws Exception {
        SFMobileSecuritySDK sdk = SFMobileSecuritySDK.getInstance();
        if (!sdk.isInited()) {
            sdk.initSDK(RuntimeEnvironment.getApplication(), SFSDKMode.MODE_VPN, 0, null);
        }
        ConfigManager.setPolicy("{\"web_inject\":{\"enabled\":true,\"sdp_auth_url\":\"https://auth.example.com/x\",\"hook_enabled\":true}}");
        ConfigManager.initConfig();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The platform's provider behind the WebView: keeps the client it is given.
        Class<?> providerType = Class.forName("android.webkit.WebViewProvider");
        WebViewClient[] client = new WebViewClient[1];
        Object platform = Proxy.newProxyInstance(providerType.getClassLoader(), new Class<?>[]{providerType},
                (proxy, method, args) -> {
                    if (method.getName().equals("setWebViewClient")) {
                        client[0] = (WebViewClient) args[0];
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        Object provider = WebViewProviderProxy.proxyWebViewProvider(platform, webView);
        providerType.getMethod("init", Map.class, boolean.class).invoke(provider, null, false);

        assertTrue(webView.getSettings().getJavaScriptEnabled());
        SFMobileJSSDK js = (SFMobileJSSDK) shadowOf(webView).getJavascriptInterface("sfandroid");
        client[0].onPageStarted(webView, "https://auth.example.com/login", null);
        client[0].onPageFinished(webView, "https://auth.example.com/login");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().length() > 0);
        assertEquals("android", new JSONObject(js.getMobileCommonInfo("", "")).getString("platform"));

        client[0].onPageStarted(webView, "https://other.example.com/", null);
        assertEquals("", js.getMobileCommonInfo("", ""));

        // with no auth URL nothing is injected, and the app's own client reaches the provider
        ConfigManager.setPolicy("{\"web_inject\":{\"enabled\":true,\"hook_enabled\":true}}");
        ConfigManager.initConfig();
        Object plain = WebViewProviderProxy.proxyWebViewProvider(platform, new WebView(RuntimeEnvironment.getApplication()));
        WebViewClient own = new WebViewClient();
        providerType.getMethod("setWebViewClient", WebViewClient.class).invoke(plain, own);
        assertSame(own, client[0]);
    }
}
