/*
 * Wraps a WebView's internal android.webkit.WebViewProvider in a dynamic proxy, so chosen provider
 * calls can be hooked while all others pass through. invoke maps each method name to a HookAction
 * and runs a pre-step that may mark the call as handled. It then calls the real provider unless
 * the call was handled, runs a post-step and returns the result. When the web_inject config has an
 * SDP auth URL, init adds the JS SDK interface and installs both client injectors, and the app's
 * later clients become their delegates. Page events return through PageEventHandler to
 * onSdpPageStarted and onSdpPageFinished.
 */
package com.garsadex.sdk.web;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garsadex.jsbridge.JsBridgeHelper;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.config.WebInjectConfig;
import com.garsadex.sdk.utils.MethodInvoker;
import com.garsadex.sdk.utils.ReflectHelper;
import com.garsadex.sdk.utils.SFLogN;
import com.garsadex.sdk.utils.UrlUtils;
import com.garsadex.sdk.web.helper.WebViewHelper;
import com.garsadex.sdk.web.js.SFMobileJSSDK;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebViewProvider 代理类
 */
public class WebViewProviderProxy implements InvocationHandler {

    /**
     * jsSdk and bridgeHelper are created only in initSdpWebView, so they stay null until init runs
     * with a non-empty auth URL.
     */
    private SFMobileJSSDK jsSdk;
    private Object provider;
    private JsBridgeHelper bridgeHelper;
    /**
     * Held weakly, so initSdpWebView must handle a WebView that has already been collected.
     */
    private WeakReference<WebView> webViewRef;
    /**
     * Read once at construction; while it is null or disabled, invoke does no hooking at all.
     */
    private WebInjectConfig config;
    private WebChromeListener chromeListener;
    private WebViewClientListener viewClientListener;
    /**
     * The injectors wrap the listeners; initSdpWebView installs them on the provider, and the
     * post-hooks store the app's clients in them as delegates.
     */
    private WebChromeClientInjector chromeInjector;
    private WebViewClientInjector viewClientInjector;

    /**
     * Returns null if the WebViewProvider interface cannot be loaded or the proxy cannot be built,
     * so callers must fall back to the unwrapped provider.
     */
    public static Object proxyWebViewProvider(Object provider, WebView webView) {
        Object proxy;
        try {
            Class<?> cls = Class.forName("android.webkit.WebViewProvider");
            Class<?>[] ar = new Class<?>[]{cls};
            WebViewProviderProxy handler = new WebViewProviderProxy(webView, provider);
            proxy = Proxy.newProxyInstance(ar[0].getClassLoader(), ar, handler);
        } catch (Exception e) {
            SFLogN.warn("WebviewProviderHandler", "proxyWebViewProvider failed!!", e);
            proxy = null;
        }
        return proxy;
    }

    public WebViewProviderProxy(WebView webView, Object provider) {
        SFLogN.info("WebviewProviderHandler", "WebviewProviderHandler webview invoke");
        this.provider = provider;
        // With a null WebView nothing else is set, so config stays null and invoke() passes every
        // call straight to the provider.
        if (webView == null) {
            SFLogN.errorWithDetail("WebviewProviderHandler", "WebviewProviderHandler create failed!", "WebviewProviderHandler webview is null!");
            return;
        }
        webViewRef = new WeakReference<>(webView);
        // The cast assumes the "web_inject" entry is a WebInjectConfig; a null result leaves every
        // hook switched off.
        config = (WebInjectConfig) ConfigManager.getConfig("web_inject");
        chromeListener = new EmptyChromeListener(this);
        viewClientListener = new PageEventHandler(this, webView);
        chromeInjector = new WebChromeClientInjector(chromeListener);
        viewClientInjector = new WebViewClientInjector(viewClientListener);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A missing or disabled config makes the proxy a pure pass-through.
        if (config == null || !config.isEnabled()) {
            return MethodInvoker.invoke(this.provider, method, args);
        }

        HookAction hookAction = resolveAction(proxy, method, args);

        if (hookAction == HookAction.METHOD_NONE) {
            return MethodInvoker.invoke(this.provider, method, args);
        }
        SFLogN.info("WebviewProviderHandler", "invoke hooked WebViewProvider:" + method.getName());
        // A mutable flag the pre-step sets to skip the real provider call.
        AtomicBoolean invoked = new AtomicBoolean(false);
        // dispatchPreInvoke always returns null, so a skipped call yields null unless the
        // post-step changes it. For example, setJavaScriptEnabled(false) sets the flag, is never
        // passed on, and invoke returns null.
        Object result = dispatchPreInvoke(hookAction, proxy, method, args, invoked);
        if (!invoked.get()) {
            SFLogN.info("WebviewProviderHandler", "invoke orig WebViewProvider:" + method.getName());
            result = MethodInvoker.invoke(this.provider, method, args);
        }
        return dispatchPostInvoke(hookAction, result, proxy, method, args);
    }

    /**
     * One constant per hooked provider method name, plus METHOD_NONE for calls that pass straight
     * through.
     */
    enum HookAction {
        METHOD_NONE,
        METHOD_init,
        METHOD_setWebChromeClient,
        METHOD_setWebViewClient,
        METHOD_loadUrl,
        METHOD_reload,
        METHOD_setJavaScriptEnabled,
        METHOD_destroy;

        public static HookAction[] copyValues() {
            return values().clone();
        }
    }

    /**
     * Runs before the real provider call; its only output is the invoked flag, and its return
     * value is always null.
     */
    private Object dispatchPreInvoke(
            HookAction action,
            Object proxy,
            Method method, Object[] args,
            AtomicBoolean invoked) {

        switch (action) {
            // Both clients are cleared on the provider before the real destroy runs.
            case METHOD_destroy:
                setWebViewClientOnProvider(null);
                setWebChromeClientOnProvider(null);
                break;
            case METHOD_setJavaScriptEnabled:
                // swallow the call so JavaScript stays enabled
                invoked.set(true);
                break;
            case METHOD_reload:
                break;
            case METHOD_loadUrl:
                // args[0] is the URL being loaded; it is only logged, and the load itself proceeds
                // unchanged.
                SFLogN.debug("WebviewProviderHandler", "METHOD_loadUrl url: " + args[0] + " sdpauthurl:" + config.getSDPAuthUrl());
                break;
            case METHOD_setWebChromeClient:
                // With an auth URL the injector is on the provider, so the app's client is not
                // handed to it: the post-hook keeps it as the injector's delegate instead.
                invoked.set(!TextUtils.isEmpty(config.getSDPAuthUrl()));
                break;
            case METHOD_setWebViewClient:
                invoked.set(!TextUtils.isEmpty(config.getSDPAuthUrl()));
                break;
            case METHOD_NONE:
                break;
        }
        return null;
    }

    /**
     * Runs after the real call, or after a skipped one, and returns the result it was given
     * unchanged.
     */
    private Object dispatchPostInvoke(HookAction action,
                                      Object result,
                                      Object proxy,
                                      Method method, Object[] args) {
        switch (action) {
            case METHOD_init:
                // Runs after the real init, so the WebView and its provider are ready before the
                // interface and injectors are added.
                initSdpWebView();
                break;
            case METHOD_destroy:
                // Removes the interface name that initSdpWebView registered.
                removeJavascriptInterface("sfandroid");
                break;
            // The delegate is stored even without an auth URL; in that case the real provider has
            // also received the client.
            case METHOD_setWebChromeClient:
                chromeInjector.setDelegate((WebChromeClient) args[0]);
                break;
            case METHOD_setWebViewClient:
                viewClientInjector.setDelegate((WebViewClient) args[0]);
                break;
            case METHOD_NONE:
                break;
        }
        return result;
    }

    /**
     * Matching is by name only, so every overload of a name gets the same action; loadUrl with
     * extra headers, for example, is also METHOD_loadUrl.
     */
    private HookAction resolveAction(Object proxy, Method method, Object[] args) {

        String name = method.getName();

        if ("init".equals(name)) {
            return HookAction.METHOD_init;
        }
        if ("setWebChromeClient".equals(name)) {
            return HookAction.METHOD_setWebChromeClient;
        }
        if ("setWebViewClient".equals(name)) {
            return HookAction.METHOD_setWebViewClient;
        }
        if ("loadUrl".equals(name)) {
            return HookAction.METHOD_loadUrl;
        }
        if ("reload".equals(name)) {
            return HookAction.METHOD_reload;
        }
        if ("setJavaScriptEnabled".equals(name)) {
            return HookAction.METHOD_setJavaScriptEnabled;
        }
        if ("destroy".equals(name)) {
            return HookAction.METHOD_destroy;
        }

        return HookAction.METHOD_NONE;
    }

    private void removeJavascriptInterface(String name) {
        // These reflective calls target the real provider, not the proxy, so they never re-enter
        // invoke.
        ReflectHelper.invokeMethod("android.webkit.WebViewProvider", "removeJavascriptInterface", new Class[]{String.class}, provider, name);
    }

    private void setWebViewClientOnProvider(WebViewClient client) {
        ReflectHelper.invokeMethod("android.webkit.WebViewProvider", "setWebViewClient", new Class[]{WebViewClient.class}, provider, client);
    }

    private void setWebChromeClientOnProvider(WebChromeClient client) {
        ReflectHelper.invokeMethod("android.webkit.WebViewProvider", "setWebChromeClient", new Class[]{WebChromeClient.class}, provider, client);
    }


    /**
     * Does nothing when the auth URL is empty, which leaves the app's own clients on the provider.
     */
    private void initSdpWebView() {
        if (!TextUtils.isEmpty(config.getSDPAuthUrl())) {
            WebView webView = webViewRef.get();
            if (webView == null) {
                SFLogN.errorWithDetail("WebviewProviderHandler", "dealSdpWebViewInitEvent failed!", "WebView Ref get null");
                return;
            }
            WebSettings settings = webView.getSettings();
            // Goes through WebSettings rather than the provider, so the swallowed
            // setJavaScriptEnabled hook does not block it.
            if (!settings.getJavaScriptEnabled()) {
                settings.setJavaScriptEnabled(true);
            }
            bridgeHelper = new JsBridgeHelper(webView);
            jsSdk = new SFMobileJSSDK(webView, bridgeHelper);
            SFLogN.info("WebviewProviderHandler", "addJavascriptInterface,  SfMobileJSSDK");
            // The name "sfandroid" must match the one removed on destroy.
            webView.addJavascriptInterface(jsSdk, "sfandroid");
            // From here on the injectors are the provider's clients, and any client the app sets
            // later only becomes their delegate.
            setWebViewClientOnProvider(viewClientInjector);
            setWebChromeClientOnProvider(chromeInjector);
        }
    }

    /**
     * jsSdk is null before an auth-URL init, so early page starts record nothing.
     */
    void onSdpPageStarted(String url) {
        if (jsSdk != null) {
            jsSdk.setLoadUrl(url);
        }
    }

    /**
     * Marks out setup on pages whose host equals the configured auth host. It is reached through
     * the view client injector, which is installed only after bridgeHelper and jsSdk have been
     * created.
     */
    void onSdpPageFinished(WebView webView, String url) {

        String host = UrlUtils.getHost(url);
        SFLogN.info("WebviewProviderHandler", "dealSdpOnPageFinishedAuthEvent url:"
                + url + " configSdpUrl:" + config.getSDPAuthUrl() + " host:" + host +
                "  configSdpUrlHost:" + config.getSDPAuthHost());
        if (!TextUtils.isEmpty(config.getSDPAuthUrl()) && host.equals(config.getSDPAuthHost())) {
            bridgeHelper.beginLoadLocalJs();
            // The URL is recorded before the scripts are queued, so the SDK's host checks already
            // pass for this page.
            jsSdk.setLoadUrl(url);
            // The script loading is handed to WebViewHelper.post between the bridge helper's begin
            // and end calls.
            WebViewHelper.post(webView, new LocalJsLoader(this, webView));
            bridgeHelper.endLoadLocalJs();
        }
    }
}
