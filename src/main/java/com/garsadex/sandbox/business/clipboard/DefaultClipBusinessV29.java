package com.garsadex.sandbox.business.clipboard;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.common.event.SandboxEventCallback;
import com.garsadex.sandbox.config.FeatureConfig;
import com.garsadex.sandbox.hook.clipboard.ClipboardDefaultStub;
import com.garsadex.sandbox.log.Logger;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 通用剪贴板服务的隔离。应用对剪贴板服务的调用经 ClipboardDefaultStub 的代理进入 interceptInvoke：
 * 应用内复制的内容留在沙盒剪贴板（clips[1]），只有策略允许（mode 位 1）时才写入系统剪贴板；
 * 应用读到的是 pendingClip，系统剪贴板的变化只有 mode 位 2 时才进入；mode 位 8 时经广播与
 * 其他沙盒应用共享安全剪贴板。系统剪贴板通过替换服务之前创建的 ClipboardManager 读写。
 */
public class DefaultClipBusinessV29 extends BaseBusiness {

    private static final String TAG = "DefaultClipBusinessV29";
    static final String ACTION_SECURE_CHANGED = "com.garsadex.sandbox.action.SECURE_CLIPBOARD_CHANGED";
    static final String ACTION_SECURE_QUERY = "com.garsadex.sandbox.action.SECURE_CLIPBOARD_QUERY";
    private static final String EXTRA_CLIP = "extra_clip";
    private static final String EXTRA_EVENT_DATA = "extra_event_data";

    private final ClipboardDefaultStub stub;
    final Context context;
    FeatureConfig config;
    // 0 为系统剪贴板，1 为安全剪贴板（本应用或其他沙盒应用复制的内容）
    final ClipData[] clips = new ClipData[2];
    // 最近一次变化来自哪一个剪贴板
    int clipSource;
    // 本应用持有比其他沙盒应用更新的安全剪贴板内容
    boolean secureChanged;
    // 安全剪贴板内容的来源包名
    String eventData;
    // 应用当前能读到的剪贴板内容
    ClipData pendingClip;

    private ClipboardManager systemClipboard;
    // 应用经剪贴板服务登记的 IOnPrimaryClipChangedListener
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public DefaultClipBusinessV29(ClipboardDefaultStub stub) {
        this.stub = stub;
        Context ctx = SandboxManager.getContext();
        this.context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        this.config = ConfigManager.getConfig(ConfigManager.KEY_CLIPBOARD);
    }

    @Override
    public void initBusiness() {
        // 替换服务前创建，使这个 ClipboardManager 始终连着系统的剪贴板服务
        SystemClipboardHandler handler = new SystemClipboardHandler(this);
        systemClipboard = newSystemClipboard(handler);
        systemClipboard.addPrimaryClipChangedListener(() -> handler.sendEmptyMessage(1));

        stub.addHook(new DefaultClipHook(this));
        stub.replaceService();
        Logger.info(TAG, "default clipboard hooked: " + stub.isHooked());

        register(new ClipboardChangedReceiver(this), ACTION_SECURE_CHANGED);
        register(new SecureClipboardDataResponder(this), ACTION_SECURE_QUERY);
        clips[0] = readSystemClipboard();
        onConfigUpdated();
        if ((config.getMode() & FeatureConfig.MODE_SHARE_SECURE) != 0) {
            querySecureClipboard();
        }
    }

    /**
     * 策略变化后重算应用能看到的内容：最近的变化来自系统剪贴板时，允许粘贴进应用（mode 位 2）
     * 则看到系统剪贴板，否则看到安全剪贴板。
     */
    @Override
    public void onConfigUpdated() {
        if (clipSource == 0) {
            pendingClip = (config.getMode() & FeatureConfig.MODE_PASTE_IN) != 0 ? clips[0] : clips[1];
        }
        Logger.info(TAG, "clipboard mode: " + config.getMode());
    }

    Object interceptInvoke(Object obj, Method method, Object... args) {
        try {
            switch (method.getName()) {
                case "setPrimaryClip":
                case "setPrimaryClipAsPackage": {
                    ClipData clip = (ClipData) args[0];
                    setClip(clip, (String) args[1]);
                    ClipData out = filterClip(clip);
                    if (out != null) {
                        systemClipboard.setPrimaryClip(out);
                    }
                    return null;
                }
                case "clearPrimaryClip":
                    clips[1] = null;
                    pendingClip = null;
                    clipSource = 1;
                    if ((config.getMode() & FeatureConfig.MODE_COPY_OUT) != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        systemClipboard.clearPrimaryClip();
                    }
                    notifyClipboardChanged();
                    return null;
                case "getPrimaryClip":
                    return getClip();
                case "getPrimaryClipDescription": {
                    ClipData clip = getClip();
                    return clip == null ? null : clip.getDescription();
                }
                case "hasPrimaryClip":
                    return hasClip((String) args[0]);
                case "hasClipboardText": {
                    ClipData clip = getClip();
                    CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
                    return text != null && text.length() > 0;
                }
                case "addPrimaryClipChangedListener":
                    listeners.add(args[0]);
                    return null;
                case "removePrimaryClipChangedListener":
                    listeners.remove(args[0]);
                    return null;
                default:
                    return method.invoke(obj, args);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * 应用内复制：成为沙盒剪贴板和应用可见的内容；共享安全剪贴板时通知其他沙盒应用。
     */
    void setClip(ClipData clip, String pkg) {
        clips[1] = clip;
        clipSource = 1;
        pendingClip = clip;
        if ((config.getMode() & FeatureConfig.MODE_SHARE_SECURE) != 0) {
            secureChanged = true;
            eventData = pkg;
            Intent intent = new Intent(ACTION_SECURE_CHANGED);
            putClipIntoIntent(intent, clip);
            putEventDataIntoIntent(intent, pkg);
            context.sendBroadcast(intent);
        }
        notifyClipboardChanged();
    }

    ClipData getClip() {
        return pendingClip;
    }

    boolean hasClip(String pkg) {
        return getClip() != null;
    }

    // 允许复制出应用时原样返回，否则返回 null（不写入系统剪贴板）
    ClipData filterClip(ClipData clip) {
        return (config.getMode() & FeatureConfig.MODE_COPY_OUT) != 0 ? clip : null;
    }

    // 隔离刚收到的外部内容：应用读不到它
    void isolateClipboard() {
        pendingClip = null;
        Logger.info(TAG, "clipboard isolated, source: " + eventData);
    }

    ClipData readSystemClipboard() {
        return systemClipboard == null ? null : systemClipboard.getPrimaryClip();
    }

    // 通知应用登记的剪贴板监听（IOnPrimaryClipChangedListener.dispatchPrimaryClipChanged）
    void notifyClipboardChanged() {
        for (Object listener : listeners) {
            try {
                listener.getClass().getMethod("dispatchPrimaryClipChanged").invoke(listener);
            } catch (Exception e) {
                Logger.error(TAG, "notify clipboard listener failed", String.valueOf(e));
            }
        }
    }

    static ClipData getClipFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_CLIP);
    }

    static String getEventDataFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_EVENT_DATA);
    }

    static void putClipIntoIntent(Intent intent, ClipData clip) {
        intent.putExtra(EXTRA_CLIP, clip);
    }

    static void putEventDataIntoIntent(Intent intent, String eventData) {
        intent.putExtra(EXTRA_EVENT_DATA, eventData);
    }

    /**
     * 启动时向其他沙盒应用索取最新的安全剪贴板内容，持有更新内容的应用（SecureClipboardDataResponder）
     * 截断有序广播并按 extra_respond_action 回复。
     */
    private void querySecureClipboard() {
        String respondAction = ACTION_SECURE_QUERY + ".RESPOND." + context.getPackageName();
        register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ClipData clip = getClipFromIntent(intent);
                if (clip == null) {
                    return;
                }
                clips[1] = clip;
                eventData = getEventDataFromIntent(intent);
                if (intent.getIntExtra("extra_latest", 0) == 1 && !SandboxEventCallback.needIsolateForEvent(
                        SandboxEventCallback.Event.ISOLATE_EVENT_PASTEBOARD_IN, eventData)) {
                    clipSource = 1;
                    pendingClip = clip;
                    notifyClipboardChanged();
                }
            }
        }, respondAction);
        context.sendOrderedBroadcast(new Intent(ACTION_SECURE_QUERY).putExtra("extra_respond_action", respondAction), null);
    }

    private void register(BroadcastReceiver receiver, String action) {
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    // 创建一个独立的 ClipboardManager；平台不提供该构造方法时退回上下文的实例
    private ClipboardManager newSystemClipboard(Handler handler) {
        try {
            return ClipboardManager.class.getConstructor(Context.class, Handler.class).newInstance(context, handler);
        } catch (Exception e) {
            Logger.error(TAG, "create ClipboardManager failed", String.valueOf(e));
            return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
