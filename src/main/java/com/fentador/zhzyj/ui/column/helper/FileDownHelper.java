package com.fentador.zhzyj.ui.column.helper;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.callBack.NoParamListener;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.FileUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.ToastUtils;
import com.fentador.zhzyj.utils.down.DownLoadManager;
import com.fentador.zhzyj.utils.down.ProgressCallBack;

import okhttp3.ResponseBody;

/**
 * Downloads a file into FileUtils.getBasePath() under fileName, with a progress dialog.
 */
public class FileDownHelper {

    /**
     * May be called from any thread (web pages call it from the JavaScript bridge).
     *
     * @param listener called on the main thread once the file is saved; may be null
     */
    public static void down(String url, String fileName, Activity activity, NoParamListener listener) {
        activity.runOnUiThread(() -> {
            Dialog dialog = DialogUtils.getDialog(R.layout.dialog_download, activity);
            ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
            TextView tvP = dialog.findViewById(R.id.tv_p);
            String filePath = FileUtils.getBasePath();
            DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(filePath, fileName) {
                @Override
                public void onSuccess(ResponseBody responseBody) {
                    tvP.setText("100%");
                    progressBar.setProgress(100);
                    L.d("下载成功:" + filePath + "/" + fileName);
                    ToastUtils.show("下载成功");
                    dialog.dismiss();
                    if (listener != null) {
                        listener.listener();
                    }
                }

                @Override
                public void progress(long progress, long total) {
                    if (total <= 0) {
                        return;
                    }
                    int downP = (int) (progress * 100 / total);
                    tvP.setText(downP + "%");
                    progressBar.setProgress(downP);
                }

                @Override
                public void onError(Throwable e) {
                    L.e(e);
                    dialog.dismiss();
                    ToastUtils.show("下载失败");
                }
            });
        });
    }
}
