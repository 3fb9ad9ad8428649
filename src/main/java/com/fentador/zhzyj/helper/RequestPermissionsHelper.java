/*
 * Checks whether the camera and external storage write permissions are both granted. If they are
 * not, it asks for both at once under request code ACTION_REQUEST_PERMISSIONS, which the
 * activity's permission result callback receives.
 */
package com.fentador.zhzyj.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class RequestPermissionsHelper {

    public static final int ACTION_REQUEST_PERMISSIONS = 0x001;
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 申请权限
     *
     * @param activity
     */
    public static void requestPermissions(Activity activity) {
        if (!checkPermissions(activity)) {
            ActivityCompat.requestPermissions(activity, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
        }
    }

    /**
     * 检查权限
     *
     * @param context
     * @return
     */
    public static boolean checkPermissions(Context context) {
        boolean checkResult = true;
        try {
            for (String permission : NEEDED_PERMISSIONS) {
                // The &= folds in each result, so checkResult stays true only if every listed
                // permission is granted.
                checkResult &= ContextCompat.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            // If a check throws, the error is printed and the value gathered so far is returned.
            e.printStackTrace();
        }
        return checkResult;
    }
}
