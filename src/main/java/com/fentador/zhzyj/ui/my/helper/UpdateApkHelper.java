/*
 * Updates the app by installing an APK from a URL, and reuses a copy that is already downloaded
 * when its size matches the server's. start runs the size check on a background executor, then
 * either installs at once or posts a download to the main thread, which shows a progress dialog
 * and installs on success. The version passed to start is kept in a static field and prefixes the
 * local file name, so start must run before getFileName or download are used.
 */
package com.fentador.zhzyj.ui.my.helper;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.callBack.NoParamListener;
import com.fentador.zhzyj.utils.ActivityManager;
import com.fentador.zhzyj.utils.ApkController;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.FileUtils;
import com.fentador.zhzyj.utils.HandlerUtils;
import com.fentador.zhzyj.utils.HttpUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ThreadUtils;
import com.fentador.zhzyj.utils.ToastUtils;
import com.fentador.zhzyj.utils.down.DownLoadManager;
import com.fentador.zhzyj.utils.down.ProgressCallBack;

import java.io.File;

import okhttp3.ResponseBody;

public class UpdateApkHelper {
    private static String version;

    public void start(String url, String version, Context context) {
        UpdateApkHelper.version = version;
        ThreadUtils.scheduledExecutorService.execute(() -> {
            String fileName = getFileName(url);
            String filePath = FileUtils.getBasePath();
            final File file = new File(filePath, fileName);
            long httpSize = HttpUtils.getSize(url);
            L.d("网络文件大小：" + httpSize + "  本地文件大小：" + file.length());
            // File.length returns 0 for a missing file, so an absent copy goes to the download
            // branch unless the server also reports size 0.
            if (httpSize == file.length()) {
                ApkController.install(file.getAbsolutePath(), ActivityManager.getInstance().getTopActivity());
            } else {
                // The download is posted to the main thread because it creates a dialog and
                // updates its views.
                HandlerUtils.postRunnable(() -> download(url, context, filePath, () -> {
                            L.d(file.getAbsolutePath());
                            ApkController.install(file.getAbsolutePath(), ActivityManager.getInstance().getTopActivity());
                        })
                );
            }
        });
    }


    /**
     * Takes the text after the last slash and prefixes the version. With version 2.0, a URL ending
     * in /files/app.apk gives 2.0app.apk, and an empty URL gives the version followed by apk.apk.
     */
    private static String getFileName(String url) {
        if (StringUtils.isEmpty(url)) {
            return version + "apk.apk";
        }
        int last = url.lastIndexOf("/");
        String s = url.substring(last + 1);
        return version + s;
    }

    private static void download(String uri, Context context, String filePath, NoParamListener listener) {
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_download, context);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        TextView tvP = dialog.findViewById(R.id.tv_p);
        DownLoadManager.getInstance().load(uri, new ProgressCallBack<ResponseBody>(filePath, getFileName(uri)) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                tvP.setText("100%");
                progressBar.setProgress(100);
                L.d("下载成功:" + filePath);
                ToastUtils.show("下载成功");
                dialog.dismiss();
                if (listener != null) {
                    listener.listener();
                }
            }

            @Override
            public void progress(long progress, long total) {
                // For example, 512 of 2048 bytes gives 0.25 * 100 = 25, and the int cast truncates
                // any fraction.
                int downP = (int) ((progress * 1.0f / total * 1.0f) * 100);
                if (downP % 10 == 0) {
                    L.d("下载进度：" + downP);
                }
                tvP.setText(downP + "%");
                progressBar.setProgress(downP);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.show("下载失败");
                dialog.dismiss();

            }
        });
    }

}
