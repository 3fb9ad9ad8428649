package com.fentador.zhzyj.utils;

import com.fentador.zhzyj.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileUtils {

    /**
     * The app's own files folder (downloads, photos, crops); made on first use.
     */
    public static String getBasePath() {
        File dir = MyApplication.getApplication().getExternalFilesDir(null);
        if (dir == null) {
            dir = MyApplication.getApplication().getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Paths of all files under dirPath, sub folders included; the folders themselves are listed
     * only when addDirectory is true.
     */
    public static List<String> getAllFile(String dirPath, boolean addDirectory) {
        List<String> list = new ArrayList<>();
        addFiles(new File(dirPath), addDirectory, list);
        return list;
    }

    private static void addFiles(File dir, boolean addDirectory, List<String> list) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (addDirectory) {
                    list.add(file.getAbsolutePath());
                }
                addFiles(file, addDirectory, list);
            } else {
                list.add(file.getAbsolutePath());
            }
        }
    }

    /**
     * Byte count as text: "0B", "512B", "1.5KB", "2.3MB", "1.1GB".
     */
    public static String getFileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024.0);
        }
        if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.1fGB", size / (1024.0 * 1024 * 1024));
    }
}
