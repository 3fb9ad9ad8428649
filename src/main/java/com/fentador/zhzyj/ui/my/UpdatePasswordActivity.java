/*
 * Lets the signed-in user change their password. Three fields share one text watcher that makes
 * the confirm button clickable only when all three are filled. A tap checks that the two new
 * entries match, then updatePassword posts the user id and both passwords, AES-encoded, as JSON.
 * On success the new password is stored locally, the fingerprint flag is cleared, and logOut wipes
 * the session and opens the login screen.
 */
package com.fentador.zhzyj.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityUpdatePasswordBinding;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.utils.ActivityManager;
import com.fentador.zhzyj.utils.AesUtils;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.MySPUtils;
import com.fentador.zhzyj.utils.MyTextWatcher;
import com.fentador.zhzyj.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @describe: 修改密码
 */

public class UpdatePasswordActivity extends BaseActivity<ActivityUpdatePasswordBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btOk.setOnClickListener(this);
        // This comes after setOnClickListener because attaching a click listener makes a view
        // clickable again. The button stays inert until the watcher sees all three fields filled.
        mBinding.btOk.setClickable(false);
        mBinding.etOldPassword.addTextChangedListener(myTextWatcher);
        mBinding.etPassword.addTextChangedListener(myTextWatcher);
        mBinding.etPasswordAgain.addTextChangedListener(myTextWatcher);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_ok:
                String password = mBinding.etPassword.getText().toString();
                String passwordAgain = mBinding.etPasswordAgain.getText().toString();
                // Only the two new entries are compared here. An empty field cannot reach this
                // point, because the button is not clickable while any field is empty.
                if (!password.equals(passwordAgain)) {
                    ToastUtils.show("两次密码不一致！");
                    return;
                }
                updatePassword(mBinding.etOldPassword.getText().toString(), password);
                break;
            default:
                break;
        }
    }

    /**
     * 修改密码
     */
    private void updatePassword(final String oldPassword, final String password) {
        // The request map holds the user id plus both passwords, each passed through
        // AesUtils.encode with the same fixed key. Gson then serializes the map into a JSON body.
        showDialog();
        final Map<String, Object> codeMap = new HashMap<>();
        codeMap.put("id", UserHelper.get().getLoginUser().getId());
        codeMap.put("oldPassWord", AesUtils.encode(oldPassword, "YOUR_AES_KEY_16B"));
        codeMap.put("passWord", AesUtils.encode(password, "YOUR_AES_KEY_16B"));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                GsonUtils.getInstance().toJson(codeMap));
        HttpHelper.create().updatePassword(requestBody).enqueue(new BaseCallback<Bean<Object>>(true) {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.show("密码修改成功");
                // The locally saved password is replaced by the plain new one, so stored login
                // data matches the changed password, and the fingerprint flag is set to false.
                MySPUtils.getInstance().put("password", password);
                MySPUtils.getInstance().put("fingerprint", false);
                logOut();
            }

            @Override
            public void onFinish() {
                // Pairs with showDialog at the start of updatePassword, taking the progress dialog
                // down when the call finishes.
                super.onFinish();
                dismissDialog();
            }
        });
    }

    /**
     * 注销
     */
    private void logOut() {
        // Clears the cached user and resets the push alias to an empty string. It then asks
        // ActivityManager to finish all activities, passing this one's hashCode, and finally
        // starts LoginActivity and closes this screen.
        UserHelper.clear();
        JPushInterface.setAlias(ActivityManager.getInstance().getTopActivity(), 10081, "");
        //退出到登录页
        ActivityManager.getInstance().finishAll(hashCode());
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    //设置密码监听事件
    private MyTextWatcher myTextWatcher = new MyTextWatcher() {
        // This field is built when the activity is constructed, so it already exists when onCreate
        // attaches it to the three fields. An edit in any one of them re-checks all three.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Example: if the old and new fields are filled but the repeat field is empty, the
            // test is false, so the button becomes unclickable with its background at alpha 127 of
            // 255. Filling the third field makes it clickable at full opacity.
            if (mBinding.etOldPassword.getText().length() > 0 && mBinding.etPassword.getText().length() > 0 && mBinding.etPasswordAgain.getText().length() > 0) {
                mBinding.btOk.setClickable(true);
                mBinding.btOk.getBackground().setAlpha(255);
            } else {
                mBinding.btOk.setClickable(false);
                mBinding.btOk.getBackground().setAlpha(127);
            }
        }
    };
}
