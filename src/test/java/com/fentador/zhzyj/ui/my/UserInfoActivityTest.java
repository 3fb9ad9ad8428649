package com.fentador.zhzyj.ui.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.ui.MainActivity;
import com.yalantis.ucrop.UCrop;

import com.fentador.zhzyj.helper.net.HttpHelper;

import org.junit.Test;
import static com.fentador.zhzyj.ui.my.AccountTest.json;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class UserInfoActivityTest extends AppTest {

    /** The gallery: answers the picked image's path in MediaStore's DATA column. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static UserInfoActivity profile() {
        MainActivity main = loginMain();
        MyFragmentTest.me(main).getView().findViewById(R.id.iv_head).performClick();
        return next(main, UserInfoActivity.class);
    }

    /** Choose a row of the picture dialog; returns the request the screen then made. */
    static ShadowActivity.IntentForResult choose(UserInfoActivity info, int row) {
        click(info, R.id.ll_head);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        return shadowOf(info).getNextStartedActivityForResult();
    }

    /** Answer a request with OK and data; returns the crop request that follows. */
    static Intent answer(UserInfoActivity info, ShadowActivity.IntentForResult asked, Intent data) {
        shadowOf(info).receiveResult(asked.intent, Activity.RESULT_OK, data);
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        return crop.intent;
    }

    @Test
    public void profileShowsUserAndPickedImageBecomesAvatar() throws Exception {
        UserInfoActivity info = profile();
        String[] want = {"张三", "13800000001", "中原建设集团", "信息中心", "0371-66000001", "zhangsan@example.com"};
        int[] ids = {R.id.tv_name, R.id.tv_phone_num, R.id.tv_company, R.id.tv_department, R.id.tv_work_phone, R.id.tv_mailbox};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], ((TextView) info.findViewById(ids[i])).getText().toString());
        }
        byte[] png = Files.readAllBytes(new File("src/main/res/mipmap-xhdpi/ic_loading.png").toPath());

        // gallery (request 1083): the picked image goes to uCrop
        File picked = new File(info.getFilesDir(), "picked.png");
        Files.write(picked.toPath(), png);
        Gallery.path = picked.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ShadowActivity.IntentForResult pick = choose(info, R.id.tv_album);
        assertEquals(1083, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Intent crop = answer(info, pick, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(Uri.fromFile(picked), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        // camera (request 10086): the photo taken goes to uCrop
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.IntentForResult shot = choose(info, R.id.tv_photograph);
        assertEquals(10086, shot.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri photo = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(photo.getPath()).toPath(), png);
        crop = answer(info, shot, new Intent());
        assertEquals(photo.getPath(), ((Uri) crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath());

        // the cropped image is uploaded and made the avatar, which the server then serves
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.write(new File(out.getPath()).toPath(), png);
        String before = UserHelper.get().getLoginUser().getPhotoFileId();
        try {
            shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
            waitFor(() -> !before.equals(UserHelper.get().getLoginUser().getPhotoFileId()));
            String photoId = UserHelper.get().getLoginUser().getPhotoFileId();
            try (InputStream in = new URL(Config.FILE_BASE_URL + photoId).openStream()) {
                assertArrayEquals(png, in.readAllBytes());
            }
            assertTrue(photoId.startsWith("/files/upload/"));
            assertEquals(photoId, HttpHelper.create().searchUser(json("{\"userNameCh\":\"张三\"}")).execute()
                    .body().getData().get(0).getPhotoFileId());
        } finally {
            HttpHelper.create().updatePhoto(json("{\"id\":\"u1\",\"photoFileId\":\"" + before + "\"}")).execute();
        }
    }
}
