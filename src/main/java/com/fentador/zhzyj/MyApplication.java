/*
 * Application subclass that sets up process-wide state at launch. MultiDex is installed while the
 * base context is attached. onCreate then stores the instance in a static field, initializes
 * toasts and HttpHelper, and starts push messaging and VPN reconnection only when UserHelper
 * reports a current user. getState posts a JSON body of package, version, platform and market
 * fields to a status endpoint. Depending on the integer in the reply, it rewrites Config's two
 * base URLs and re-initializes HttpHelper.
 */
package com.fentador.zhzyj;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.VpnReconnectHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.helper.net.HttpService;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.ToastUtils;
import com.fentador.zhzyj.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyApplication extends Application {
    /**
     * Assigned at the start of onCreate; getApplication returns null if called before then.
     */
    private static MyApplication myApplication;
    /**
     * Public mutable flag that starts false; nothing in this class writes it.
     */
    public static boolean vpnInit = false;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        ToastUtils.init(this);
        // Runs on every launch, whether or not a user is present. The push and VPN setup below
        // depends on a user.
        HttpHelper.Init();
        // When UserHelper.get() returns null, both JPush initialization and
        // VpnReconnectHelper.start are skipped for this process.
        if (UserHelper.get() != null) {
            JPushInterface.setDebugMode(false);    // 设置开启日志,发布时请关闭日志
            JPushInterface.init(this);            // 初始化 JPush
            VpnReconnectHelper.start();
        }
        L.d("当前版本：" + Build.VERSION.SDK_INT);
        L.i("MyApplication onCreate over!");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before content providers and onCreate, so everything that follows loads with it
        // already installed.
        MultiDex.install(this);
    }

    /**
     * Static accessor for the instance stored in onCreate; returns null until onCreate has run.
     */
    public static MyApplication getApplication() {
        return myApplication;
    }

    private void getState() {
        Map<String, String> map = new HashMap<>();
        map.put("bundleId", "com.fentador.zhzyj");
        map.put("version", Utils.getVersionName(this));
        map.put("platform", "android");
        map.put("marketName", "huawei");
        // Gson serializes the four-entry map to JSON, which is sent as an application/json request
        // body.
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.getNew("http://203.0.113.10:8000/")
                .create(HttpService.class)
                .getState(params)
                .enqueue(new BaseCallback<Bean<Integer>>() {
                    @Override
                    protected void onSuccess(Bean<Integer> response) {
                        // A data value of 1 selects one host for both URLs and 0 selects the
                        // other. Any other value leaves Config unchanged, though HttpHelper is
                        // still re-initialized below.
                        if (response.getData() == 1) {
                            Config.BASE_URL = "http://10.42.2.161:8000/";
                            Config.FILE_BASE_URL = "http://10.42.2.161:7779/";
                        } else if (response.getData() == 0) {
                            Config.BASE_URL = "http://203.0.113.10:8000/";
                            Config.FILE_BASE_URL = "http://203.0.113.10:7779";
                        }
                        // Runs after the branches so HttpHelper is set up again once Config holds
                        // whichever URLs were chosen.
                        HttpHelper.Init();
                    }
                });
    }
}
