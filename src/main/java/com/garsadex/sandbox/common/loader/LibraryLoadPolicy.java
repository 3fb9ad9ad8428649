package com.garsadex.sandbox.common.loader;

import java.io.File;

import dalvik.system.BaseDexClassLoader;

/**
 * 决定是否跳过加载 libemmsdk：当前进程找不到这个库时跳过，避免 loadLibrary 抛出错误。
 */
public final class LibraryLoadPolicy {

    private static final String LIBRARY = "emmsdk";

    private LibraryLoadPolicy() {
    }

    public static boolean shouldSkipLoadLibrary() {
        ClassLoader loader = LibraryLoadPolicy.class.getClassLoader();
        if (loader instanceof BaseDexClassLoader) {
            return ((BaseDexClassLoader) loader).findLibrary(LIBRARY) == null;
        }
        String fileName = System.mapLibraryName(LIBRARY);
        for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator)) {
            if (!dir.isEmpty() && new File(dir, fileName).isFile()) {
                return false;
            }
        }
        return true;
    }
}
