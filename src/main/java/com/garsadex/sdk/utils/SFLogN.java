package com.garsadex.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.garsadex.sdk.base.SFUploadLogListner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * SDK 日志：写到 android.util.Log，init 之后同时追加到日志目录下的 sdk.log，供 packLog 打包。
 * 级别沿用 android.util.Log 的优先级：3 = 输出 debug，4 = 只输出 info 及以上。
 */
public class SFLogN {
    private static final String TAG = "SFLogN";
    private static final String LOG_DIR = "sflog";
    private static final String LOG_FILE = "sdk.log";

    private static volatile int sLevel = Log.INFO;
    private static volatile File sLogDir;

    public static void init(Context context) {
        File dir = new File(context.getFilesDir(), LOG_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create log dir " + dir);
            return;
        }
        sLogDir = dir;
    }

    /**
     * @param level 3 打开 debug 日志，4 关闭
     */
    public static void setLogLevelNative(int level) {
        sLevel = level;
    }

    public static void debug(String tag, String content) {
        log(Log.DEBUG, tag, content, null);
    }

    public static void debug(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, format(format, args), null);
    }

    public static void info(String tag, String content) {
        log(Log.INFO, tag, content, null);
    }

    public static void info(String tag, String format, Object... args) {
        log(Log.INFO, tag, format(format, args), null);
    }

    public static void info(String tag, String content, Throwable throwable) {
        log(Log.INFO, tag, content, throwable);
    }

    public static void warn(String tag, String content) {
        log(Log.WARN, tag, content, null);
    }

    public static void warn(String tag, String format, Object... args) {
        log(Log.WARN, tag, format(format, args), null);
    }

    public static void warn(String tag, String content, Throwable throwable) {
        log(Log.WARN, tag, content, throwable);
    }

    public static void warnWithDetail(String tag, String content, String detailInfo) {
        log(Log.WARN, tag, content + ": " + detailInfo, null);
    }

    public static void warnWithDetail(String tag, String content, String detailInfo, Throwable throwable) {
        log(Log.WARN, tag, content + ": " + detailInfo, throwable);
    }

    public static void error(String tag, String content) {
        log(Log.ERROR, tag, content, null);
    }

    public static void error(String tag, String content, Throwable throwable) {
        log(Log.ERROR, tag, content, throwable);
    }

    public static void errorWithDetail(String tag, String content, String detailInfo) {
        log(Log.ERROR, tag, content + ": " + detailInfo, null);
    }

    public static void errorWithDetail(String tag, String content, String detailInfo, Throwable throwable) {
        log(Log.ERROR, tag, content + ": " + detailInfo, throwable);
    }

    /**
     * null 表示尚未 init
     */
    public static String getSDKLogDir() {
        File dir = sLogDir;
        return dir == null ? null : dir.getAbsolutePath();
    }

    /**
     * 把日志目录打包成 zip。zipPath 是已存在的目录时在其中新建 zip 文件，否则就是 zip 文件本身。
     *
     * @return zip 文件路径，失败时为 null
     */
    public static String packLog(String zipPath) {
        File dir = sLogDir;
        if (dir == null) {
            errorWithDetail(TAG, "packLog failed", "SFLogN not initialized");
            return null;
        }
        File zip = new File(zipPath);
        if (zip.isDirectory()) {
            zip = new File(zip, "sdklog_" + System.currentTimeMillis() + ".zip");
        }
        // Holding the lock keeps writers from appending while the file is copied.
        synchronized (SFLogN.class) {
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (!file.isFile()) {
                            continue;
                        }
                        out.putNextEntry(new ZipEntry(file.getName()));
                        try (InputStream in = new FileInputStream(file)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                            }
                        }
                        out.closeEntry();
                    }
                }
            } catch (IOException e) {
                errorWithDetail(TAG, "packLog failed", zip.getAbsolutePath(), e);
                return null;
            }
        }
        return zip.getAbsolutePath();
    }

    /**
     * 本应用没有配置日志上传地址，日志只保留在本地目录。
     */
    public static void uploadLogs(SFUploadLogListner listener) {
        warnWithDetail(TAG, "uploadLogs skipped", "no upload address configured, logs stay in " + getSDKLogDir());
    }

    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            return format + " " + Arrays.toString(args);
        }
    }

    private static void log(int priority, String tag, String content, Throwable throwable) {
        if (priority < sLevel) {
            return;
        }
        String msg = throwable == null ? content : content + "\n" + Log.getStackTraceString(throwable);
        Log.println(priority, tag, msg);
        write(priority, tag, msg);
    }

    private static synchronized void write(int priority, String tag, String msg) {
        File dir = sLogDir;
        if (dir == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        String line = time + " " + "VDIWEA".charAt(priority - Log.VERBOSE) + "/" + tag + ": " + msg + "\n";
        try (OutputStream out = new FileOutputStream(new File(dir, LOG_FILE), true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "write log failed", e);
        }
    }
}
