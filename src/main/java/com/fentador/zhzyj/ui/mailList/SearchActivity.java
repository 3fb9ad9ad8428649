/*
 * Lets the user search people by name and shows the matches in a list. onCreate binds the layout,
 * wires the back arrow to finish, and sends both the search button and the keyboard's search
 * action to findData. It also attaches a SearchResultAdapter over the shared list. findData posts
 * the typed text as JSON through HttpHelper and shows a dialog while it waits. On success it
 * replaces the list contents in place and tells the adapter to redraw.
 */
package com.fentador.zhzyj.ui.mailList;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivitySearchBinding;
import com.fentador.zhzyj.dto.UserDto;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.mailList.adaper.SearchResultAdapter;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Handed to the adapter once in onCreate and refilled in place, never reassigned, so the
     * adapter keeps reading the same list.
     */
    private final List<UserDto> list = new ArrayList<>();
    private SearchResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.btSearch.setOnClickListener(v -> findData(mBinding.etName.getText().toString()));
        // Returning true only for the search action consumes it; any other editor action falls
        // through to default handling.
        mBinding.etName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findData(mBinding.etName.getText().toString());
                return true;
            }
            return false;
        });
        adapter = new SearchResultAdapter(this, list);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);
    }

    /**
     * Does nothing when StringUtils reports the text empty, so blank input starts no dialog and no
     * request.
     */
    private void findData(String str) {
        if (StringUtils.isEmpty(str))
            return;
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userNameCh", str);
        // The body is a JSON object with the typed name under userNameCh and a fixed status of 1.
        map.put("status", 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().searchUser(requestBody).enqueue(new BaseCallback<Bean<List<UserDto>>>(true) {
            @Override
            protected void onSuccess(Bean<List<UserDto>> responseBean) {
                List<UserDto> userDtoList = responseBean.getData();
                list.clear();
                list.addAll(userDtoList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog opened before the request was queued.
                dismissDialog();
            }
        });
    }

}
