package com.fentador.zhzyj.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.fentador.zhzyj.utils.FileUtils;

import java.io.File;

/**
 * Takes a photo with the camera app into a file of the app's folder; the result comes back to
 * the activity's onActivityResult with request code 10086.
 */
public class PhotographHelper {

    public static final int REQUEST_CODE = 10086;

    private final Activity activity;
    private File file;

    public PhotographHelper(Activity activity) {
        this.activity = activity;
    }

    public void startCamera() {
        file = new File(FileUtils.getBasePath(), "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * @return the photo just taken, or null when the camera wrote nothing
     */
    public File getFile(Intent data) {
        if (file != null && file.exists() && file.length() > 0) {
            return file;
        }
        return null;
    }
}
