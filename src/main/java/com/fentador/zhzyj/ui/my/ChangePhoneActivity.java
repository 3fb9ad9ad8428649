/*
 * Lets the logged-in user change their phone number. The field starts with the stored number; Save
 * validates the input and sends the user's id and the new number as JSON. On success the number is
 * also written to the login user object from UserHelper and the screen closes. The progress dialog
 * opened before the request is closed in onFinish.
 */
package com.fentador.zhzyj.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityChangePhoneBinding;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        // Requires a logged-in user, since its phone number is read as soon as the screen is
        // created.
        mBinding.etPhoneNum.setText(UserHelper.get().getLoginUser().getPhoneNum());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String phoneNum = mBinding.etPhoneNum.getText().toString();
                // Empty input is rejected before the pattern check so the user gets the more
                // specific message.
                if (StringUtils.isEmpty(phoneNum)) {
                    ToastUtils.show("手机号码不能为空");
                    return;
                }
                // Accepts exactly 11 digits starting with 1: a 1 followed by ten digits passes,
                // while ten digits in total, a leading 2, spaces or a leading + all fail.
                if (!phoneNum.matches("^1\\d{10}$")) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                updatePhone(phoneNum);
                break;
        }
    }

    private void updatePhone(String phoneNum) {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("id", UserHelper.get().getLoginUser().getId());
        map.put("phoneNum", phoneNum);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                GsonUtils.getInstance().toJson(map));
        HttpHelper.create()
                .updatePhoneNum(body)
                .enqueue(new BaseCallback<Bean<Object>>(true) {
                    @Override
                    protected void onSuccess(Bean<Object> data) {
                        ToastUtils.show("修改成功");
                        // The login user's number changes only after the server accepts, so a
                        // failed request leaves the old number; phoneNum is the value captured
                        // when Save was tapped.
                        UserHelper.get().getLoginUser().setPhoneNum(phoneNum);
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
