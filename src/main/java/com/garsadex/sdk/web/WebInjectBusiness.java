package com.garsadex.sdk.web;

import android.webkit.WebView;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.WebInjectConfig;
import com.garsadex.sdk.utils.MethodInvoker;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Web injection: replaces the process's WebViewFactoryProvider with a proxy, so every WebView
 * created afterwards gets its provider wrapped by WebViewProviderProxy.
 */
public class WebInjectBusiness extends BaseBusiness {
    private static final String TAG = "WebInjectBusiness";

    private boolean hooked;

    private static class InstanceHolder {
        static final WebInjectBusiness INSTANCE = new WebInjectBusiness();
    }

    public static WebInjectBusiness getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void initBusiness() {
        hookIfEnabled();
    }

    /**
     * A config that turns injection on later installs the hook then; it is never removed.
     */
    @Override
    public void onConfigUpdated() {
        hookIfEnabled();
    }

    private synchronized void hookIfEnabled() {
        WebInjectConfig config = (WebInjectConfig) ConfigManager.getConfig("web_inject");
        if (hooked || config == null || !config.isEnabled() || !config.isHookEnabled()) {
            return;
        }
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Method getProvider = factoryClass.getDeclaredMethod("getProvider");
            getProvider.setAccessible(true);
            Object provider = getProvider.invoke(null);
            Class<?> providerClass = Class.forName("android.webkit.WebViewFactoryProvider");
            Object proxy = Proxy.newProxyInstance(providerClass.getClassLoader(),
                    new Class<?>[]{providerClass}, new FactoryHandler(provider));
            Field instance = factoryClass.getDeclaredField("sProviderInstance");
            instance.setAccessible(true);
            instance.set(null, proxy);
            hooked = true;
            SFLogN.info(TAG, "WebViewFactoryProvider hooked");
        } catch (Throwable e) {
            SFLogN.warn(TAG, "hook WebViewFactoryProvider failed", e);
        }
    }

    /**
     * Passes every call to the real factory; createWebView's provider comes back wrapped.
     */
    private static class FactoryHandler implements InvocationHandler {
        private final Object factory;

        FactoryHandler(Object factory) {
            this.factory = factory;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result = MethodInvoker.invoke(factory, method, args);
            if ("createWebView".equals(method.getName()) && result != null) {
                Object wrapped = WebViewProviderProxy.proxyWebViewProvider(result, (WebView) args[0]);
                if (wrapped != null) {
                    return wrapped;
                }
            }
            return result;
        }
    }
}
