/*
 * Shows a paged list of messages fetched from the server, ten per page. The list field is shared
 * with NoticeAdapter, so findData changes it in place and then notifies the adapter. current holds
 * the page to request next. Pull-to-refresh resets current to 1, which makes the next successful
 * response replace the list. Reaching the bottom of the list requests the following page and
 * appends it.
 */
package com.fentador.zhzyj.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityNoticeBinding;
import com.fentador.zhzyj.dto.NoticeDto;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.my.adapter.NoticeAdapter;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> implements View.OnClickListener {

    /**
     * The same instance the adapter displays; it is only cleared and appended to, so the adapter's
     * reference stays valid.
     */
    private final List<NoticeDto> list = new ArrayList<>();
    private NoticeAdapter adapter;

    /**
     * 1-based number of the page to request next, incremented after each successful response.
     */
    private int current = 1;

    /**
     * Public and static, so it is reachable from other classes; it is never assigned here, only
     * reset to null in onDestroy.
     */
    public static NoticeDto dto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        initList();
        findData();
    }

    private void initList() {
        adapter = new NoticeAdapter(this, list);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);

        mBinding.swipeRefresh.setColorSchemeResources(R.color.mainColor);
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            current = 1;
            findData();
        });
        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                findData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws all rows each time the screen resumes; the check skips this if the adapter was
        // never created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Posts JSON of the form {"page":{"size":10,"current":n}}. For example, the first load sends
     * current 1, clears and fills the list, and leaves current at 2; scrolling to the bottom then
     * sends 2 and appends the results.
     */
    private void findData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> mapPage = new HashMap<>();
        mapPage.put("size", 10);
        mapPage.put("current", current);
        map.put("page", mapPage);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        Call<Bean<PageDto<NoticeDto>>> call = HttpHelper.create().msgPage(requestBody);
        call.enqueue(new BaseCallback<Bean<PageDto<NoticeDto>>>(true) {

            @Override
            protected void onSuccess(Bean<PageDto<NoticeDto>> pageDtoBean) {
                PageDto<NoticeDto> pageDto = pageDtoBean.getData();
                if (pageDto != null) {
                    List<NoticeDto> records = pageDto.getRecords();
                    if (current == 1) {
                        list.clear();
                    }
                    list.addAll(records);
                    adapter.notifyDataSetChanged();
                }
                // Advances on every successful response, including one whose data is null.
                current++;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBinding.swipeRefresh.setRefreshing(false);
                dismissDialog();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dto = null;
    }

}
