package stubs.emmsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthStatus;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFLogoutListener;
import com.garsadex.sdk.base.SFLogoutType;
import com.garsadex.sdk.base.SFPolicyChangeResultListener;
import com.garsadex.sdk.base.SFTunnelStatus;
import com.garsadex.sdk.base.SFTunnelStatusListener;
import com.garsadex.sdk.base.interval.AuthResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native engine (libemmsdk), reached through the shadows in this package.
 *
 * <p>One {@link Instance} per createInstanceNative handle keeps the auth listener, the auth status,
 * the tunnel status and the registered logout and tunnel listeners. A primary auth is sent to the
 * VPN gateway the caller named (POST {url}{uri}, the parameters as a form; the gateway answers
 * {"code":200,"msg":..} on success, any other code is a refusal) on a worker thread; its answer
 * takes effect on the main looper. Logout and a tunnel drop take effect at once. Every listener
 * call happens on the main looper.
 *
 * <p>Codes: auth status = {@link SFAuthStatus#intValue()}, tunnel status =
 * {@link SFTunnelStatus#intValue()}; the tunnel change reasons are the REASON_* constants below.
 *
 * <p>Test hooks: {@link #dropTunnel()}, {@link #pushPolicy(String)}, {@link #answerCount()}, {@link #awaitAnswers(long, long)},
 * {@link #reset()}.
 */
public final class EmmEngine {
    private static final String TAG = "emmsdk";

    /** Tunnel came up after a successful primary auth. */
    public static final int REASON_AUTH = 1;
    /** Tunnel closed by a logout. */
    public static final int REASON_LOGOUT = 2;
    /** Tunnel lost with the network (a device event). */
    public static final int REASON_NETWORK = 3;

    static final String PASSWORD_AUTH_URI = "/por/login_psw.csp";
    static final String VERSION = "emmsdk-stand-in 1.0";

    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 15000;

    static final class Instance {
        final long handle;
        Object authListener;
        int authStatus = SFAuthStatus.AuthStatusNone.intValue();
        int tunnelStatus = SFTunnelStatus.OFFLINE.intValue();
        /** address of the gateway of the current session */
        String selectLine;
        /** bumped by cancel: answers of older requests are dropped */
        int authGeneration;
        final Map<Long, SFTunnelStatusListener> tunnelListeners = new LinkedHashMap<>();
        final Map<Long, SFLogoutListener> logoutListeners = new LinkedHashMap<>();
        /** the SFPolicyChangeResultListener of the sandbox modes */
        Object policyListener;

        Instance(long handle) {
            this.handle = handle;
        }
    }

    private static final Map<Long, Instance> INSTANCES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final AtomicLong NEXT_LISTENER_ID = new AtomicLong(1);
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "emmsdk-auth");
        t.setDaemon(true);
        return t;
    });
    /** the policy the gateway delivered last (null: none yet), see {@link #pushPolicy} */
    private static volatile String sLocalPolicy;
    private static final Object PENDING_LOCK = new Object();
    private static int sPending;
    private static long sAnswers;

    private EmmEngine() {
    }

    // ---------------------------------------------------------------- test hooks

    /**
     * A device event: every instance whose tunnel is up loses it (the session ends, auth status
     * goes back to AuthStatusNone) and its tunnel listeners hear
     * onTunnelStatusChanged(REASON_NETWORK, OFFLINE) on the main looper.
     */
    public static void dropTunnel() {
        for (Instance in : INSTANCES.values()) {
            boolean wasOnline;
            synchronized (in) {
                wasOnline = in.tunnelStatus == SFTunnelStatus.ONLINE.intValue();
                in.tunnelStatus = SFTunnelStatus.OFFLINE.intValue();
                in.authStatus = SFAuthStatus.AuthStatusNone.intValue();
            }
            if (wasOnline) {
                Log.i(TAG, "tunnel dropped, instance " + in.handle);
                postMain(() -> notifyTunnel(in, REASON_NETWORK, SFTunnelStatus.OFFLINE.intValue()));
            }
        }
    }

    /**
     * The gateway delivers a policy (JSON): the engine keeps it as the local policy
     * (getLocalPolicyNative) and every instance's policy listener hears
     * onPolicyResult(SFBaseMessage(0, "", null), policy) on the main looper.
     */
    public static void pushPolicy(String policy) {
        sLocalPolicy = policy;
        for (Instance in : INSTANCES.values()) {
            Object listener;
            synchronized (in) {
                listener = in.policyListener;
            }
            if (listener instanceof SFPolicyChangeResultListener) {
                postMain(() -> ((SFPolicyChangeResultListener) listener).onPolicyResult(new SFBaseMessage(0, "", null), policy));
            }
        }
    }

    /**
     * @return how many gateway answers (successes, refusals and IO failures) have come back so far
     */
    public static long answerCount() {
        synchronized (PENDING_LOCK) {
            return sAnswers;
        }
    }

    /**
     * Waits until at least count gateway answers have come back (see {@link #answerCount()}) and
     * no request is running. The results are then queued on the main looper, which the caller
     * idles to deliver them. Typical use: take answerCount(), start the login (also from another
     * thread), await answerCount + 1, idle the main looper.
     *
     * @return false when that had not happened after timeoutMillis
     */
    public static boolean awaitAnswers(long count, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (PENDING_LOCK) {
            while (sAnswers < count || sPending > 0) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                PENDING_LOCK.wait(left);
            }
        }
        return true;
    }

    /**
     * Ends every session without callbacks and drops the answers still on their way; handles and
     * registered listeners stay (the SDK object keeps its own record of them), so the app's
     * long-lived SDK object keeps working.
     */
    public static void reset() {
        sLocalPolicy = null;
        for (Instance in : INSTANCES.values()) {
            synchronized (in) {
                in.authStatus = SFAuthStatus.AuthStatusNone.intValue();
                in.tunnelStatus = SFTunnelStatus.OFFLINE.intValue();
                in.selectLine = null;
                in.authGeneration++;
            }
        }
    }

    // ---------------------------------------------------------------- natives

    static long createInstance(int sdkMode, int flags, Map<String, String> extras) {
        long handle = NEXT_HANDLE.getAndIncrement();
        INSTANCES.put(handle, new Instance(handle));
        Log.i(TAG, "createInstance mode=" + sdkMode + " flags=0x" + Integer.toHexString(flags)
                + " extras=" + extras + " -> " + handle);
        return handle;
    }

    static String getLocalPolicy(long handle) {
        return sLocalPolicy;
    }

    static long setPolicyListener(long handle, Object listener) {
        Instance in = INSTANCES.get(handle);
        if (in == null) {
            return 0;
        }
        synchronized (in) {
            in.policyListener = listener;
        }
        return handle;
    }

    static void destroyInstance(long handle) {
        INSTANCES.remove(handle);
    }

    static long setAuthListener(long handle, Object listener) {
        Instance in = INSTANCES.get(handle);
        if (in == null) {
            return 0;
        }
        synchronized (in) {
            in.authListener = listener;
        }
        return handle;
    }

    /**
     * @return 0 when the request was sent off, -1 for an unknown handle
     */
    static int startPrimaryAuth(long handle, final String url, final String uri, Map<String, String> params) {
        final Instance in = INSTANCES.get(handle);
        if (in == null) {
            return -1;
        }
        final Map<String, String> form = params == null ? new HashMap<>() : new LinkedHashMap<>(params);
        final int generation;
        synchronized (in) {
            generation = in.authGeneration;
        }
        synchronized (PENDING_LOCK) {
            sPending++;
        }
        WORKER.execute(() -> {
            try {
                final Answer answer = post(url + uri, form);
                Log.i(TAG, "auth " + url + uri + " -> " + answer.code + " " + answer.msg);
                postMain(() -> finishAuth(in, generation, url, uri, answer));
            } finally {
                synchronized (PENDING_LOCK) {
                    sPending--;
                    sAnswers++;
                    PENDING_LOCK.notifyAll();
                }
            }
        });
        return 0;
    }

    static void cancel(long handle) {
        Instance in = INSTANCES.get(handle);
        if (in != null) {
            synchronized (in) {
                in.authGeneration++;
            }
        }
    }

    static int getAuthStatus(long handle) {
        Instance in = INSTANCES.get(handle);
        if (in == null) {
            return -1;
        }
        synchronized (in) {
            return in.authStatus;
        }
    }

    static int queryTunnelStatus(long handle) {
        Instance in = INSTANCES.get(handle);
        if (in == null) {
            return -1;
        }
        synchronized (in) {
            return in.tunnelStatus;
        }
    }

    /**
     * Ends the session at once; the tunnel listeners (when the tunnel was up) and then the logout
     * listeners registered by the time the main looper runs are called there.
     */
    static void logout(long handle) {
        final Instance in = INSTANCES.get(handle);
        if (in == null) {
            return;
        }
        final boolean wasOnline;
        synchronized (in) {
            wasOnline = in.tunnelStatus == SFTunnelStatus.ONLINE.intValue();
            in.authStatus = SFAuthStatus.AuthStatusNone.intValue();
            in.tunnelStatus = SFTunnelStatus.OFFLINE.intValue();
            in.selectLine = null;
        }
        postMain(() -> {
            if (wasOnline) {
                notifyTunnel(in, REASON_LOGOUT, SFTunnelStatus.OFFLINE.intValue());
            }
            List<SFLogoutListener> listeners;
            synchronized (in) {
                listeners = new ArrayList<>(in.logoutListeners.values());
            }
            for (SFLogoutListener listener : listeners) {
                listener.onLogout(SFLogoutType.LOGOUT_TYPE_USER, new SFBaseMessage(0, "注销成功", null));
            }
        });
    }

    static long registerTunnelListener(long handle, Object listener) {
        Instance in = INSTANCES.get(handle);
        if (in == null || !(listener instanceof SFTunnelStatusListener)) {
            return 0;
        }
        long id = NEXT_LISTENER_ID.getAndIncrement();
        synchronized (in) {
            in.tunnelListeners.put(id, (SFTunnelStatusListener) listener);
        }
        return id;
    }

    static void unregisterTunnelListener(long handle, long id) {
        Instance in = INSTANCES.get(handle);
        if (in != null) {
            synchronized (in) {
                in.tunnelListeners.remove(id);
            }
        }
    }

    /**
     * @return the listener id, -1 on failure
     */
    static long registerLogoutListener(long handle, Object listener) {
        Instance in = INSTANCES.get(handle);
        if (in == null || !(listener instanceof SFLogoutListener)) {
            return -1;
        }
        long id = NEXT_LISTENER_ID.getAndIncrement();
        synchronized (in) {
            in.logoutListeners.put(id, (SFLogoutListener) listener);
        }
        return id;
    }

    static void unregisterLogoutListener(long handle, long id) {
        Instance in = INSTANCES.get(handle);
        if (in != null) {
            synchronized (in) {
                in.logoutListeners.remove(id);
            }
        }
    }

    /**
     * Keys known: "login_state" ("2" while authenticated, else "0"), "selectLine" (the gateway
     * address of the session). Other keys have no value.
     */
    static String getInternalConf(long handle, String key) {
        Instance in = INSTANCES.get(handle);
        if (in == null || key == null) {
            return null;
        }
        synchronized (in) {
            switch (key) {
                case "login_state":
                    return in.authStatus == SFAuthStatus.AuthStatusAuthOk.intValue() ? "2" : "0";
                case "selectLine":
                    return in.selectLine;
                default:
                    return null;
            }
        }
    }

    /**
     * The network went away: the tunnel goes with it.
     */
    static void onNetworkChanged(int disconnected) {
        if (disconnected == 1) {
            dropTunnel();
        }
    }

    // ---------------------------------------------------------------- internals

    private static void finishAuth(Instance in, int generation, String url, String uri, Answer answer) {
        Object listener;
        synchronized (in) {
            if (generation != in.authGeneration) {
                Log.i(TAG, "auth answer dropped (cancelled)");
                return;
            }
            listener = in.authListener;
        }
        if (!answer.ok) {
            SFAuthType type = PASSWORD_AUTH_URI.equals(uri) ? SFAuthType.AUTH_TYPE_PASSWORD : SFAuthType.AUTH_TYPE_UNKNOWN;
            if (listener instanceof SFAuthResultListener) {
                ((SFAuthResultListener) listener).onAuthFailed(type, new SFBaseMessage(answer.code, answer.msg, null));
            }
            return;
        }
        SFBaseMessage message = new SFBaseMessage(0, answer.msg, null);
        if (listener instanceof AuthResultListener && !((AuthResultListener) listener).onAuthSuccessPre(message)) {
            Log.i(TAG, "auth success refused by onAuthSuccessPre");
            return;
        }
        boolean cameUp;
        synchronized (in) {
            in.authStatus = SFAuthStatus.AuthStatusAuthOk.intValue();
            in.selectLine = url;
            cameUp = in.tunnelStatus != SFTunnelStatus.ONLINE.intValue();
            in.tunnelStatus = SFTunnelStatus.ONLINE.intValue();
        }
        if (listener instanceof SFAuthResultListener) {
            ((SFAuthResultListener) listener).onAuthSuccess(message);
        }
        if (cameUp) {
            notifyTunnel(in, REASON_AUTH, SFTunnelStatus.ONLINE.intValue());
        }
    }

    private static void notifyTunnel(Instance in, int reason, int status) {
        List<SFTunnelStatusListener> listeners;
        synchronized (in) {
            listeners = new ArrayList<>(in.tunnelListeners.values());
        }
        for (SFTunnelStatusListener listener : listeners) {
            listener.onTunnelStatusChanged(reason, status);
        }
    }

    private static void postMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static final class Answer {
        final boolean ok;
        final long code;
        final String msg;

        Answer(boolean ok, long code, String msg) {
            this.ok = ok;
            this.code = code;
            this.msg = msg;
        }
    }

    /**
     * The gateway call. An IO error or an answer that is not the gateway's JSON is a failure
     * with code -1 and the error's message.
     */
    static Answer post(String address, Map<String, String> form) {
        HttpURLConnection conn = null;
        try {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            byte[] body = sb.toString().getBytes(StandardCharsets.UTF_8);
            conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int http = conn.getResponseCode();
            InputStream in = http >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : read(in);
            try {
                JSONObject json = new JSONObject(text);
                long code = json.optLong("code", http);
                return new Answer(code == 200, code, json.optString("msg", ""));
            } catch (JSONException e) {
                return new Answer(false, -1, "网关应答无法识别 (HTTP " + http + ")");
            }
        } catch (IOException | RuntimeException e) {
            String msg = e.getMessage();
            return new Answer(false, -1, msg != null ? msg : e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
