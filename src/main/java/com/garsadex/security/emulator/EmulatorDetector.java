package com.garsadex.security.emulator;

import android.os.Build;

import java.io.File;

/**
 * 根据系统属性和模拟器特有的文件判断是否运行在模拟器上。
 */
public class EmulatorDetector {

    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props",
            "/dev/socket/genyd",
            "/dev/socket/baseband_genyd"
    };

    private static final class InstanceHolder {
        private static final EmulatorDetector INSTANCE = new EmulatorDetector();
    }

    public static EmulatorDetector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isEmulator() {
        return hasEmulatorBuild() || hasEmulatorFiles();
    }

    private boolean hasEmulatorBuild() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || product.equals("google_sdk")
                || product.startsWith("sdk_")
                || product.equals("sdk")
                || hardware.equals("goldfish")
                || hardware.equals("ranchu")
                || hardware.contains("vbox");
    }

    private boolean hasEmulatorFiles() {
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
