package com.garsadex.atrust.networkmonitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import com.garsadex.atrust.SdpLog.Log;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听系统网络变化（ConnectivityManager 回调），转告注册的 NetworkListener。
 */
public class NetworkMonitor {
    private static final String TAG = "NetworkMonitor";

    public interface NetworkListener {
        /**
         * @param disconnected 变化之后是否已没有可用网络
         */
        void onNetworkChanged(Network network, boolean disconnected);

        void onNameserverChanged();
    }

    private final List<NetworkListener> mListeners = new CopyOnWriteArrayList<>();
    /** 各网络上次看到的 DNS 服务器，用于判断是否变化 */
    private final Map<Network, List<InetAddress>> mDnsServers = new HashMap<>();
    private ConnectivityManager mConnectivityManager;
    private boolean mStarted;

    private static final class InstanceHolder {
        private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    }

    public static NetworkMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void registerNetworkMonitorListener(NetworkListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 只有第一次调用生效
     */
    public synchronized void startMonitor(Context context) {
        if (mStarted) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            Log.e(TAG, "startMonitor failed", "no ConnectivityManager");
            return;
        }
        mConnectivityManager = cm;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(mCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                cm.registerNetworkCallback(request, mCallback);
            }
            mStarted = true;
            Log.i(TAG, "startMonitor");
        } catch (Exception e) {
            Log.e(TAG, "startMonitor failed", e);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isDisconnected() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    private void notifyNetworkChanged(Network network) {
        boolean disconnected = isDisconnected();
        for (NetworkListener listener : mListeners) {
            listener.onNetworkChanged(network, disconnected);
        }
    }

    private final ConnectivityManager.NetworkCallback mCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            Log.i(TAG, "onAvailable " + network);
            notifyNetworkChanged(network);
        }

        @Override
        public void onLost(Network network) {
            Log.i(TAG, "onLost " + network);
            synchronized (mDnsServers) {
                mDnsServers.remove(network);
            }
            notifyNetworkChanged(network);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            List<InetAddress> servers = new ArrayList<>(linkProperties.getDnsServers());
            List<InetAddress> old;
            synchronized (mDnsServers) {
                old = mDnsServers.put(network, servers);
            }
            // The first report of a network only records its servers.
            if (old != null && !old.equals(servers)) {
                Log.i(TAG, "nameserver changed " + old + " -> " + servers);
                for (NetworkListener listener : mListeners) {
                    listener.onNameserverChanged();
                }
            }
        }
    };
}
