package com.garsadex.security.cleaner;

import android.content.Context;

import com.garsadex.sdk.utils.SFLogN;

import java.io.File;

/**
 * 清除本应用的数据：内部数据目录（lib 除外）以及外部存储上的应用目录。
 */
public class AppDataCleaner {
    private static final String TAG = "AppDataCleaner";

    private final Context mContext;

    public AppDataCleaner(Context context) {
        mContext = context;
    }

    public void clear() {
        File dataDir = mContext.getFilesDir().getParentFile();
        if (dataDir != null) {
            File[] children = dataDir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // lib holds the installed native libraries, not app data.
                    if (!"lib".equals(child.getName())) {
                        delete(child);
                    }
                }
            }
        }
        File externalFiles = mContext.getExternalFilesDir(null);
        if (externalFiles != null && externalFiles.getParentFile() != null) {
            delete(externalFiles.getParentFile());
        }
        SFLogN.info(TAG, "app data cleared");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (!file.delete() && file.exists()) {
            SFLogN.warn(TAG, "cannot delete " + file);
        }
    }
}
