/*
 * Settings screen that shows the current portal name and the cache size, with actions to switch
 * portal, clear the cache and log out. Measuring and clearing the cache both walk every file under
 * FileUtils.getBasePath() on a background executor, then post the UI update back through
 * HandlerUtils. Switching portal starts SwitchActivity through a result launcher whose callback
 * does nothing. The portal name is refreshed instead in onResume, which re-reads UserHelper when
 * this screen comes back. Logout calls the server and, on success, clears local user data and
 * moves to the login screen.
 */
package com.fentador.zhzyj.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivitySetUpBinding;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.utils.ActivityManager;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.FileUtils;
import com.fentador.zhzyj.utils.HandlerUtils;
import com.fentador.zhzyj.utils.ThreadUtils;

import java.io.File;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class SetUpActivity extends BaseActivity<ActivitySetUpBinding> implements View.OnClickListener {

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, because the activity result API requires registration
        // before the activity reaches the STARTED state.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

        });
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btLogout.setOnClickListener(this);
        mBinding.llChange.setOnClickListener(this);
        mBinding.llClear.setOnClickListener(this);
        getCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the portal here rather than in onCreate lets the name update after
        // SwitchActivity saves a new one; getPortalInfo must not return null.
        PortalInfo portalInfo = UserHelper.get().getPortalInfo();
        mBinding.tvPortal.setText(portalInfo.getPortalName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_change:
                Intent intent = new Intent(this, SwitchActivity.class);
                launcher.launch(intent);
                break;
            case R.id.bt_logout:
                logOut();
                break;
            case R.id.ll_clear:
                // In the confirm dialog, tv_clear only closes it, while tv_ok closes it and starts
                // the deletion.
                Dialog dialog = DialogUtils.getDialog(R.layout.dialog_clear_cache, this);
                dialog.findViewById(R.id.tv_clear).setOnClickListener(view -> dialog.dismiss());
                dialog.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                    dialog.dismiss();

                    showDialog();
                    // Deletion runs off the main thread, and only the UI update is posted back.
                    // The label is set to "0B" directly rather than recounting the files.
                    ThreadUtils.scheduledExecutorService.execute(() -> {
                        for (String s : FileUtils.getAllFile(FileUtils.getBasePath(), false)) {
                            File file = new File(s);
                            file.delete();
                        }
                        HandlerUtils.postRunnable(() -> {
                            dismissDialog();
                            mBinding.tvCacheSize.setText("0B");
                        });
                    });
                });
                break;
        }
    }

    /**
     * Sums the file lengths: files of 1000 and 24 bytes give 1024, which FileUtils.getFileSize
     * then formats. The total is copied into finalSize because the posted lambda can capture only
     * an effectively final variable.
     */
    public void getCacheSize() {
        ThreadUtils.scheduledExecutorService.execute(() -> {
            long size = 0;
            for (String s : FileUtils.getAllFile(FileUtils.getBasePath(), false)) {
                File file = new File(s);
                size += file.length();
            }
            long finalSize = size;
            HandlerUtils.postRunnable(() -> {
                mBinding.tvCacheSize.setText(FileUtils.getFileSize(finalSize));
            });
        });
    }


    private void logOut() {
        showDialog();
        Call<ResponseBody> call = HttpHelper.create().logout(UserHelper.get().getAccess_token());
        call.enqueue(new BaseCallback<ResponseBody>(true) {
            @Override
            protected void onSuccess(ResponseBody responseBody) {
                UserHelper.clear();
                // Clears the push alias by setting it to an empty string.
                JPushInterface.setAlias(ActivityManager.getInstance().getTopActivity(), 10081, "");
                // Finishes the tracked activities, passing this activity's hash code, then opens
                // the login screen and finishes this activity.
                ActivityManager.getInstance().finishAll(hashCode());
                startActivity(new Intent(SetUpActivity.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

}
