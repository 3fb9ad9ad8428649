/*
 * Shows the organisation list in two cross-linked adapters and returns the chosen organisation to
 * the caller. Both adapters are built over one shared list, so one fetch fills both. The choice
 * travels through the public static id and name: this class only clears them in onCreate and reads
 * them on OK, which returns a result only if id has been filled in meanwhile. The result carries
 * id and name as extras with result code 1023.
 */
package com.fentador.zhzyj.ui.mailList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityChoiceOrganizationBinding;
import com.fentador.zhzyj.dto.DeptDto;
import com.fentador.zhzyj.helper.FactoryHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.mailList.adaper.ItemAdapter;
import com.fentador.zhzyj.ui.mailList.adaper.OrganizationListAdapter;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChoiceOrganizationActivity extends BaseActivity<ActivityChoiceOrganizationBinding> implements View.OnClickListener {
    private ItemAdapter itemAdapter;
    private List<DeptDto> list;
    private OrganizationListAdapter organizationListAdapter;
    /**
     * These are public and static, so they are reachable without an instance of this activity;
     * onCreate resets both so a selection from an earlier visit cannot pass the OK check.
     */
    public static String id = "";
    public static String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = "";
        name = "";
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choice_organization);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btOk.setOnClickListener(this);
        // init must run before findData, because the fetch callback notifies the adapters that
        // init creates.
        init();
        findData();
    }

    private void init() {
        list = new ArrayList<>();
        itemAdapter = new ItemAdapter(this, list);
        mBinding.rvLeft.setLayoutManager(FactoryHelper.getNoSlideLinearLayoutManager(this));
        mBinding.rvLeft.setAdapter(itemAdapter);

        mBinding.rvList.setFocusable(false);
        organizationListAdapter = new OrganizationListAdapter(this, list);
        mBinding.rvList.setLayoutManager(FactoryHelper.getNoSlideLinearLayoutManager(this));
        mBinding.rvList.setAdapter(organizationListAdapter);

        // Each adapter gets a reference to the other, and both display the same list object.
        organizationListAdapter.setItemAdapter(itemAdapter);
        itemAdapter.setOrganizationListAdapter(organizationListAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_ok:
                // An empty id means nothing has been chosen since onCreate reset it.
                if (StringUtils.isEmpty(id)) {
                    ToastUtils.show("请先选择机构");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("name", name);
                // The back path finishes without setResult, so the caller gets no data intent in
                // that case.
                setResult(1023, intent);
                finish();
                break;
        }
    }

    private void findData() {
        showDialog();
        Map requestBody = new HashMap();
        requestBody.put("isDefault", 0);
        requestBody.put("status", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(requestBody));

        HttpHelper
                .create()
                .orgList(body)
                .enqueue(new BaseCallback<Bean<List<DeptDto>>>(true) {
                    @Override
                    protected void onSuccess(Bean<List<DeptDto>> bean) {
                        List<DeptDto> data = bean.getData();
                        // The list is cleared and refilled in place rather than replaced, because
                        // both adapters hold this same instance.
                        list.clear();
                        list.addAll(data);
                        organizationListAdapter.notifyDataSetChanged();
                        itemAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This closes the dialog that findData opened at its start, once the
                        // request ends.
                        dismissDialog();
                    }
                });
    }
}
