package com.garsadex.sandbox.business.file.jni;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garsadex.sandbox.api.callback.SandboxCallback;
import com.garsadex.sandbox.config.ConfigRefresher;
import com.garsadex.sandbox.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 沙盒加密文件的存放位置管理。Android 11 起外部存储的旧目录不能再直接访问，
 * 沙盒数据需要从外部存储目录迁到应用私有的本地数据目录，迁移完成后写入标记文件。
 */
public final class CryptoFilesManager {

    private static final String TAG = "CryptoFilesManager";
    private static final String MIGRATED_MARK = ".migrated_android11";

    private boolean migrating;
    private boolean lastFailed;

    private CryptoFilesManager() {
    }

    private static final class InstanceHolder {
        static final CryptoFilesManager INSTANCE = new CryptoFilesManager();
    }

    public static CryptoFilesManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isNeedConversionDataOnAndroid11(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        File from = legacyDir();
        File to = localDir();
        String[] names = from == null ? null : from.list();
        return to != null && names != null && names.length > 0 && !new File(to, MIGRATED_MARK).exists();
    }

    /**
     * 等待正在进行的迁移结束。withTimeout 为 true 时最多等 10 秒。返回 false 表示迁移失败或仍未结束。
     */
    public synchronized boolean waitingMigratingIfNeed(boolean withTimeout) {
        long deadline = System.currentTimeMillis() + 10_000;
        try {
            while (migrating) {
                long left = deadline - System.currentTimeMillis();
                if (withTimeout && left <= 0) {
                    return false;
                }
                wait(withTimeout ? left : 0);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        return !lastFailed;
    }

    public void doConVersionDataAndMigrate(Context context) {
        if (!isNeedConversionDataOnAndroid11(context)) {
            return;
        }
        synchronized (this) {
            migrating = true;
        }
        boolean ok = false;
        try {
            File to = localDir();
            moveChildren(legacyDir(), to);
            ok = new File(to, MIGRATED_MARK).createNewFile() || new File(to, MIGRATED_MARK).exists();
        } catch (IOException e) {
            Logger.error(TAG, "migrate sandbox data failed", String.valueOf(e));
        } finally {
            synchronized (this) {
                migrating = false;
                lastFailed = !ok;
                notifyAll();
            }
        }
        Logger.info(TAG, "migrate sandbox data done: " + ok);
    }

    private static File legacyDir() {
        SandboxCallback callback = ConfigRefresher.getInstance().getCallback();
        String path = callback == null ? null : callback.getExternalStorePath();
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    private static File localDir() {
        SandboxCallback callback = ConfigRefresher.getInstance().getCallback();
        String path = callback == null ? null : callback.getLocalDataStorageDir();
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    // 先尝试改名，跨分区改名失败时复制后删除原文件
    private static void moveChildren(File from, File to) throws IOException {
        if (!to.isDirectory() && !to.mkdirs()) {
            throw new IOException("mkdirs failed: " + to);
        }
        File[] children = from.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            File target = new File(to, child.getName());
            if (child.renameTo(target)) {
                continue;
            }
            if (child.isDirectory()) {
                moveChildren(child, target);
            } else {
                try (InputStream in = new FileInputStream(child); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
            if (!child.delete()) {
                throw new IOException("delete failed: " + child);
            }
        }
    }
}
