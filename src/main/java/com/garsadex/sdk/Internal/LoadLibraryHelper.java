/*
 * Loads the native emmsdk library once, in a static initializer, unless LibraryLoadPolicy says to
 * skip it.
 */
package com.garsadex.sdk.Internal;

import android.util.Log;

import com.garsadex.sandbox.common.loader.LibraryLoadPolicy;

public class LoadLibraryHelper {
    private static final String TAG = "LoadLibraryHelper";

    static {
        Log.i(TAG, "will loadLibrary emmsdk");
        if (!LibraryLoadPolicy.shouldSkipLoadLibrary()) {
            System.loadLibrary("emmsdk");
        }
        Log.i(TAG, "did loadLibrary emmsdk");
    }

    /**
     * Calling load forces class initialisation, which runs the static block; later calls only log.
     */
    public static void load() {
        Log.i(TAG, "load called.");
    }

}
