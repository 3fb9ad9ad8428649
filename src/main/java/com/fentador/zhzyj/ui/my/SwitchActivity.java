/*
 * Lists the portals available to the user and saves the one selected in SwitchAdapter as the
 * current portal. findData loads the list once in onCreate, into the list shared with the adapter.
 * Saving compares the selected portal's id with the stored one and calls the server only when they
 * differ. On success it stores the new portal in UserHelper, sets MainActivity.refresh, and
 * returns result code 10 with a "change" extra.
 */
package com.fentador.zhzyj.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivitySwitchBinding;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.my.adapter.SwitchAdapter;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class SwitchActivity extends BaseActivity<ActivitySwitchBinding> implements View.OnClickListener {

    /**
     * Shared with SwitchAdapter and filled once by findData; it is never cleared.
     */
    private List<PortalInfo> list = new ArrayList<>();
    private SwitchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_switch);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        adapter = new SwitchAdapter(this, list);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);
        findData();
    }


    private void findData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> mapPage = new HashMap<>();
        // The request sends only page.current, set to -1, with no size.
        mapPage.put("current", -1);
        map.put("page", mapPage);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        Call<Bean<PageDto<PortalInfo>>> call = HttpHelper.create().portalPortalList(requestBody);
        call.enqueue(new BaseCallback<Bean<PageDto<PortalInfo>>>() {
            @Override
            protected void onSuccess(Bean<PageDto<PortalInfo>> pageDtoBean) {
                PageDto<PortalInfo> pageDto = pageDtoBean.getData();
                if (pageDto != null) {
                    List<PortalInfo> records = pageDto.getRecords();
                    // Missing or empty records leave the list untouched, so nothing is appended
                    // and no redraw happens.
                    if (records != null && records.size() != 0) {
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                PortalInfo portalInfo = UserHelper.get().getPortalInfo();
                PortalInfo info = adapter.getInfo();
                // A matching id means no change, so the screen just closes without a request. Both
                // the adapter's getInfo() value and the stored portal must be non-null here.
                if (info.getId().equals(portalInfo.getId())) {
                    finish();
                } else {
                    save();
                }
                break;
        }
    }

    /**
     * Shows the loading dialog, then sends the id from adapter.getInfo(). onSuccess reads
     * getInfo() again, so it stores whatever the adapter holds when the response arrives.
     */
    public void save() {
        showDialog();
        Call<Bean<Object>> call = HttpHelper.create().changePortal(adapter.getInfo().getId());
        call.enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // Sets the stored portal, then calls UserHelper.save(). MainActivity.refresh is a
                // static flag set here and read outside this class.
                UserHelper.get().setPortalInfo(adapter.getInfo());
                UserHelper.save();
                MainActivity.refresh = true;
                Intent intent = new Intent();
                intent.putExtra("change", true);
                setResult(10, intent);
                finish();
            }

            @Override
            public void onFail(String errorMessage) {
                super.onFail(errorMessage);
                ToastUtils.show("保存失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

}
