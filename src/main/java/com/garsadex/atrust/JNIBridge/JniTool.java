/*
 * Provides the static queries that native code uses to read device, network and installed-app
 * details, and forwards network-change callbacks from the monitor to native methods. Most static
 * methods read the shared sContext, so setContext must run before them, and getATrustClientVersion
 * prints "null" parts unless setAppInfo ran first. Multi-valued results (DNS servers, client IPs)
 * come back as one semicolon-joined string, and app details come back as a JSON string. The single
 * instance from getInstance is the listener object, and it holds no state of its own.
 */
package com.garsadex.atrust.JNIBridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garsadex.atrust.SdpLog.Log;
import com.garsadex.atrust.appStore.AppStore;
import com.garsadex.atrust.networkmonitor.NetworkHelper;
import com.garsadex.atrust.networkmonitor.NetworkMonitor;
import com.garsadex.sdk.device.StoreInfoManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Acts as the network listener through its singleton, which SdpNativeRequest registers with
 * NetworkMonitor when that class initializes. Each callback is logged and then passed straight to
 * the matching native method.
 */
public class JniTool implements NetworkMonitor.NetworkListener{
    private static final String TAG = "JniTool.java";
    private static final String EASYAPP_META_MARK = "com.garsadex.easyapp.version";

    private static final String OPTION_SUCCESS = "success";
    private static final String OPTION_FAILED = "failed";
    
    /**
     * The ordinal of this enum becomes the "code" field in getAppInstalledInfo, so SUCCESS gives 0
     * and FAILED gives 1, and reordering the constants changes what native code receives.
     */
    private enum JniExecRes {
        SUCCESS,
        FAILED
    }
    
    /**
     * Read by nearly every static getter without a null check of its own, so calls made before
     * setContext fail when they dereference it.
     */
    private static Context sContext;

    private static String sVersionName;
    private static String sBuildShortTime;
    private static String sVcsShortHash;

    public static void setContext(Context context) {
        Log.i(TAG, "setContext " + context);
        // Only the first context is kept, and later calls are logged and ignored.
        if(sContext != null) {
            return;
        }

        // The application context is stored when one exists, so the reference stays valid for the
        // life of the process rather than for one component.
        if (context.getApplicationContext() != null) {
            sContext = context.getApplicationContext();
        } else {
            sContext = context;
        }
    }

    /**
     * These three values are only combined by getATrustClientVersion.
     */
    public static void setAppInfo(String versionName, String buildShortTime, String vcsShortHash) {
        sVersionName = versionName;
        sBuildShortTime = buildShortTime;
        sVcsShortHash = vcsShortHash;
    }

    /**
     * The holder class is initialized on first use of getInstance, and JVM class initialization
     * guarantees a single INSTANCE even with concurrent first calls.
     */
    private static class SingletonHolder {
        private static final JniTool INSTANCE = new JniTool();
    }

    public static JniTool getInstance() {
        return JniTool.SingletonHolder.INSTANCE;
    }

    @Override
    public void onNetworkChanged(Network network, boolean disconnected) {
        Log.i(TAG, "onNetworkChanged() called with: network = ["
                + network + "], noConnectivity = [" + disconnected + "]");
        // Native code receives the flag as an int, where 1 means disconnected and 0 means
        // connected.
        native_onNetworkChanged((disconnected) ? 1 : 0);
    }

    @Override
    public void onNameserverChanged() {
        Log.i(TAG, "onNameserverChanged() called");
        native_onNameserverChanged();
    }

    public Context getContext() {
        return sContext;
    }

    // 获取系统语言
    public static String getSystemLang() {
        return Locale.getDefault().getLanguage();
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static String getPackageName() {
        return sContext.getPackageName();
    }
    
    /*@brief : 获取网络连接情况
     * */
    public static boolean isNetworkAvailable() {
        boolean isNetConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            Log.e(TAG, "isNetworkAvailable called, getSystemService CONNECTIVITY_SERVICE ret null");
            return false;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if(networkInfo != null && networkInfo.isConnected()) {
            isNetConnected = true;
        }

        return isNetConnected;
    }

    /**
     * Remaps the helper's codes into a second numbering: helper 0 becomes 1, 1 becomes 0, 2 and 3
     * swap, and any other value becomes 255.
     */
    public static int getNetworkType() {
        int ret = NetworkHelper.getNetworkType(sContext);
        switch (ret) {
            case 0:
                return 1;
            case 1:
                return 0;
            case 3:
                return 2;
            case 2:
                return 3;
            default:
                return 255;
        }


    }


    /**Return the current connected Wifi SSID
     * Need android.permission.ACCESS_FINE_LOCATION
     */
    static String getNetworkDetail() {
        // Only helper type 1 continues, which is the value getNetworkType reports as 0, and every
        // other type yields an empty string.
        int type = NetworkHelper.getNetworkType(sContext);
        if(type != 1) {
            return "";
        }

        WifiManager wm = (WifiManager) sContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wm.getConnectionInfo();

        String ret;
        if (null != wifiInfo) {
            ret = wifiInfo.getSSID();
        } else {
            ret = "";
        }
        // Android reports "<unknown ssid>" when the SSID is hidden from the app, so the code
        // searches the configured networks for the one whose networkId matches the current
        // connection.
        if(ret.equalsIgnoreCase("<unknown ssid>")) {
            // look the SSID up among the configured networks, which needs ACCESS_FINE_LOCATION
            int id = wifiInfo.getNetworkId();
            // The configured-network list is read only when the location permission is granted,
            // and without it the method gives up with "".
            if (sContext.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            Iterator<WifiConfiguration> iterator = wm.getConfiguredNetworks().iterator();
            while (iterator.hasNext()) {
                WifiConfiguration wifiConfiguration = iterator.next();
                // The first configured network with the matching id wins.
                if (wifiConfiguration.networkId == id) {
                    ret = wifiConfiguration.SSID;
                    break;
                }
            }
        }
        // A placeholder that is still unresolved after the lookup is reported as an empty string
        // rather than passed on.
        if(ret.equalsIgnoreCase("<unknown ssid>")) {
            return "";
        }
        // SSIDs come back wrapped in double quotes, so "\"Office\"" becomes Office.
        return ret.replace("\"", "");
    }

    static String getGateway() {
        return NetworkHelper.getGatewayIP(sContext);
    }


    public static String getDnsList() {

        List<InetAddress> netDioList = getDnsServer(sContext);;
        StringBuilder strDnsList = new StringBuilder();;
        // 返回的是一串字符串
        for (InetAddress dio : netDioList) {
            String dioStr = dio.getHostAddress();
            if (TextUtils.isEmpty(dioStr)) {
                continue;
            }
            if (dioStr.startsWith("0.")) {
                continue;
            }

            strDnsList.append(";");
            strDnsList.append(dioStr);
        }
        StringBuilder ret = new StringBuilder(strDnsList.toString().replaceFirst(";", ""));
        Log.i(TAG, "getDnsServerFromJava getDnsServer=" + ret);

        return ret.toString();
    }

    public native static void native_onNetworkChanged(int disconnected);
    public native static void native_onNameserverChanged();

    public static String getAndroidDirPath() {
        File filesDir = sContext.getFilesDir();
        return filesDir.getAbsolutePath();
    }


    public static String getAndroidExternalDirPath() {
        if(sContext == null) {
            Log.e(TAG,"getAndroidExternalDirPath context is null");
        }
        // getExternalFilesDir(null) returns the app's top-level external files directory.
        File filesDir = sContext.getExternalFilesDir(null);
        return filesDir.getAbsolutePath();
    }


    /**
     * True when the capabilities include any of the same four transports that getDnsServer checks
     * inline.
     */
    boolean isNetworkCapabilitiesValid(NetworkCapabilities capabilities) {
        return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }

    /**
     * Collects DNS servers from every network that is not a VPN, offers internet, is not suspended
     * and uses cellular, Wi-Fi, Bluetooth or Ethernet. Servers from several qualifying networks
     * are all appended, duplicates included. If an exception occurs, the servers gathered so far
     * are still returned.
     */
    public static List<InetAddress> getDnsServer(Context ctx) {
        List<InetAddress> netDioList = new ArrayList<>();
        try {
            Log.i(TAG, "Build.VERSION.SDK_INT =" + Build.VERSION.SDK_INT
                    + " getdnsserver from LinkProperties");

            ConnectivityManager cm = (ConnectivityManager)
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

            Network[] networks = cm == null ? null : cm.getAllNetworks();

            if (networks == null) {
                return netDioList;
            }

            for (Network network : networks) {

                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);

                // Excluding VPN transports keeps the DNS servers of a VPN out of the list, so only
                // the underlying physical networks are reported.
                if (capabilities != null && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                        && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {

                    LinkProperties linkProperties = cm.getLinkProperties(network);

                    Log.i(TAG, "getDnsServer connected network:" + capabilities);
                    Log.i(TAG, "getDnsServer linkProperties:" + linkProperties);
                    if (linkProperties != null) {
                        netDioList.addAll(linkProperties.getDnsServers());
                    }
                }

            }

            // Both paths return the same list, and the size check only decides whether it is
            // logged.
            if (netDioList.size() > 0) {
                Log.i(TAG, "getDnsServer " + netDioList);

                return netDioList;
            }

        } catch (Exception e) {
            Log.e(TAG, "Exception in getDnsServer", e);
        }
        return netDioList;
    }

    /**
     * Uses the older NetworkInfo check instead of NetworkCapabilities: a network counts if it is
     * connected and its type is not TYPE_VPN. Throwable is caught, so any failure while iterating
     * returns the addresses collected up to that point.
     */
    public static List<LinkAddress> getIps(Context ctx) {
        List<LinkAddress> netDioList = new LinkedList<>();
        try {
            Log.i(TAG, "Build.VERSION.SDK_INT =" + Build.VERSION.SDK_INT
                    + " get LinkAddresses from LinkProperties");

            // 获取所有可用的连接, 不管是否连接
            ConnectivityManager ConnMgr = (ConnectivityManager)
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

            Network[] networks = ConnMgr == null ? null : ConnMgr.getAllNetworks();

            if (networks == null) {
                return netDioList;
            }

            for (Network network : networks) {

                NetworkInfo info = ConnMgr.getNetworkInfo(network);

                String name = info.getTypeName();
                // getTypeName is read before the connected check only so it can be logged.
                if (info.isConnected() && info.getType() != ConnectivityManager.TYPE_VPN) {

                    Log.i(TAG, "networkInfo.getTypeName=" + name);

                    LinkProperties linkProperties = ConnMgr.getLinkProperties(network);

                    if (linkProperties != null) {
                        netDioList.addAll(linkProperties.getLinkAddresses());

                    }
                }
            }


            if (netDioList.size() > 0) {

                Log.i(TAG, "getIps:" + netDioList);
                return netDioList;
            }

        } catch (Throwable e) {
            Log.e(TAG, "Exception in getIps", e);

        }
        return netDioList;
    }

    public static String getClientIps() {
        // 返回的是多个IP地址, 分号分割
        List<LinkAddress> netDioList = getIps(sContext);
        StringBuilder strIps = new StringBuilder();

        for (LinkAddress dio : netDioList) {
            String dioStr = dio.getAddress().getHostAddress();
            if (!TextUtils.isEmpty(dioStr)) {
                strIps.append(";");
                strIps.append(dioStr);
            }
        }
        // Removes the separator added before the first address, and an empty list yields "".
        StringBuilder ret = new StringBuilder(strIps.toString().replaceFirst(";", ""));
        Log.i(TAG, "getClientIps From Java:" + ret);

        return  ret.toString();

    }


    public static String getATrustClientVersion()
    {
        // For example, "2.1.0", "0102" and "ab12cd" format to "2.1.0.0102-ab12cd".
        return String.format("%s.%s-%s", sVersionName, sBuildShortTime, sVcsShortHash);
    }

    public static String getOsArch()
    {
        String osArch;
        try {
            // Only the first line of the getprop output is read, and it is matched by substring.
            Process p = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            BufferedReader getArchReader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String readUnameresult = getArchReader.readLine();
            // x86 is tested first, so an x86_64 ABI also maps to "x86", and an unmatched ABI maps
            // to "armeabi".
            if(readUnameresult.contains("x86"))
                osArch = "x86";
            else if(readUnameresult.contains("armeabi-v7a"))
                osArch = "armeabi-v7a";
            else if(readUnameresult.contains("arm64-v8a"))
                osArch = "arm64-v8a";
            else
                osArch = "armeabi";

        }catch (Exception e) {
            // Any failure, including readLine returning null when the command prints nothing,
            // falls back to "armeabi".
            osArch = "armeabi";
        }

        return  osArch;
    }

    public static String getOsVersion()
    {
        return Build.VERSION.RELEASE;
    }

    public static String getModel()
    {
        return Build.MODEL;
    }

    public static String getAndroidId()
    {
        return StoreInfoManager.getInstance().getSharedMobileId();
    }

    public static String getImei() {
        String res = "";
        // The do/while(false) block lets break skip the lookup when READ_PHONE_STATE is missing
        // and still reach the null handling below.
        do {
            try {
                int ret = sContext.checkPermission(android.Manifest.permission.READ_PHONE_STATE,
                        android.os.Process.myPid(), android.os.Process.myUid());
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                Log.i(TAG, "getHardId, has READ_PHONE_STATE permission,get imei");
                TelephonyManager tm = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    res = tm.getDeviceId();
                }
            } catch (Throwable e) {
                Log.w(TAG, "getHardId failed!", e);
            }
        } while (false);

        // Callers always get a string, never null.
        if(res == null) {
            Log.i(TAG, "get imei ret null,will return empty str");
            res = "";
        }
        return res;
    }

    /**
     * Builds
     * {"code":0|1,"data":{"signInfo":[...],"isInstall":bool,"versionCode":int,"versionName":str,"appMark":str},"message":"success"|"failed"}.
     * A null or empty package name returns "" instead of JSON.
     */
    public static String getAppInstalledInfo(String packageName)
    {
        if (TextUtils.isEmpty(packageName)) {
            Log.w(TAG, "getAppInstalledInfo failed!The packageName can't be null!");
            return "";
        }
        ApplicationInfo appInfo = null;
        PackageManager pm = sContext.getPackageManager();
        List<String> pubKeys = new ArrayList<>();
        JniExecRes ret = JniExecRes.SUCCESS;
        boolean isInstalled = false;
        int versionCode = 0;
        String versionName = "";
        try {
            // MATCH_UNINSTALLED_PACKAGES also finds packages that were removed but kept their
            // data, which is why isInstalled is taken from FLAG_INSTALLED. GET_META_DATA is needed
            // to fill applicationInfo.metaData.
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES
                    | PackageManager.GET_META_DATA);
            appInfo = info.applicationInfo;
            versionName = info.versionName;
            versionCode = info.versionCode;
            isInstalled = (appInfo.flags & ApplicationInfo.FLAG_INSTALLED) != 0;
        } catch (Exception e) {
            Log.w(TAG, "There is no app that packageName is " + packageName, e);
        }

        String err = OPTION_SUCCESS;
        String appMark = "";
        // A failed lookup keeps the defaults (not installed, version 0, empty name and mark, no
        // keys) and reports code 1 with "failed".
        if (appInfo == null) {
            ret = JniExecRes.FAILED;
            err = OPTION_FAILED;
        } else {
            // An empty key list is only logged and is still sent as an empty signInfo array.
            pubKeys = AppStore.getInstance().getSignInfo(sContext, packageName);
            if(pubKeys.isEmpty()) {
                Log.e(TAG, "isCurrentVpnAppInternal failed", "getPubKeyInfo return empty,pkg:" + packageName);
            }

            Bundle meta = appInfo.metaData;
            String mark;
            if(meta != null) {
                mark = meta.getString(EASYAPP_META_MARK);
            }
            else {
                mark = "";
            }
            // getString returns null when the key is absent, so appMark stays "".
            if (mark != null) {
                appMark = mark;
            }
        }

        JSONObject data = new JSONObject();
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray(pubKeys);
        try {
            data.put("signInfo", array);
            data.put("isInstall", isInstalled);
            data.put("versionCode", versionCode);
            data.put("versionName", versionName);
            data.put("appMark", appMark);

            json.put("code", ret.ordinal());
            json.put("data", data);
            json.put("message", err);
        } catch (JSONException e) {
            Log.w(TAG, "generate app info failed!", e);

        }
        return json.toString();
    }

    public static String openApp(String packageName)
    {
        return "";
    }

    public static String installApp(String path)
    {
        // The false flag is passed to AppStore unchanged, and the method always returns ""
        // whatever the install outcome.
        AppStore.getInstance().installApp(sContext, path, false);
        return "";
    }

    public static String unInstallApp(String packageName)
    {
        return "";
    }
}
