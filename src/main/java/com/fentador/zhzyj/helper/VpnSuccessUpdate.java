/*
 * Asks the server for the latest app version, with a one-second delay given to HandlerUtils. When
 * a newer version with a usable url comes back, it shows a non-cancelable prompt whose tv_ok
 * button passes the url and version to UpdateApkHelper. A loading dialog is shown on the top
 * activity before the request and dismissed in onFinish.
 */
package com.fentador.zhzyj.helper;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.dto.VersionDto;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.my.helper.UpdateApkHelper;
import com.fentador.zhzyj.utils.ActivityManager;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.HandlerUtils;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ToastUtils;
import com.fentador.zhzyj.utils.Utils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VpnSuccessUpdate {


    //版本检查
    public void start() {
        HandlerUtils.postRunnable(() -> checkVersion(), 1000);
    }

    private void checkVersion() {
        // Uses whatever activity is on top when this runs as the host for both the loading dialog
        // and the prompt.
        BaseActivity activity = (BaseActivity) ActivityManager.getInstance().getTopActivity();
        activity.showDialog();
        HashMap<String, Object> map = new HashMap<>();
        // Serializes an empty map, so the request body is the JSON text {}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().checkVersion(body).enqueue(new BaseCallback<Bean<PageDto<VersionDto>>>() {
            @Override
            protected void onSuccess(Bean<PageDto<VersionDto>> t) {
                PageDto<VersionDto> data = t.getData();
                // Each of the three early returns shows the same toast and skips the prompt: no
                // records, an installed version name equal to the first record's version, or a
                // missing url.
                if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                    ToastUtils.show("当前已是最新版本");
                    return;
                }
                VersionDto dto = data.getRecords().get(0);
                if (Utils.getVersionName(activity).equals(dto.getVersion())) {
                    ToastUtils.show("当前已是最新版本");
                    return;
                }
                if (StringUtils.isEmpty(dto.getUrl()) || dto.getUrl().equals("null")) {
                    ToastUtils.show("当前已是最新版本");
                    return;
                }
                Dialog dialog = DialogUtils.getDialog(R.layout.dialog_update_tips, activity);
                // The dialog cannot be closed by back press or an outside touch, and tv_clear and
                // v_line are hidden, which leaves tv_ok as the action.
                dialog.setCancelable(false);
                dialog.findViewById(R.id.tv_clear).setVisibility(View.GONE);
                dialog.findViewById(R.id.v_line).setVisibility(View.GONE);
                ((TextView) dialog.findViewById(R.id.tv_tips)).setText("检查到新的版本，请更新");
                dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                    dialog.dismiss();
                    new UpdateApkHelper().start(dto.getUrl(), dto.getVersion(), activity);
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }
}
