/*
 * Shows video items in a vertical list, loaded ten at a time from the portal videos endpoint. The
 * first page is requested one second after the view is created, through HandlerUtils.
 * Pull-to-refresh, refresh() and search() set the page counter back to 1, and reaching the bottom
 * of the list requests the next page. Each response fills the shared list, clearing it first on
 * page 1, then moves the counter forward; onFinish switches between the empty placeholder and the
 * list. Tapping an item opens VideoActivity with that item.
 */
package com.fentador.zhzyj.ui.column.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseFragment;
import com.fentador.zhzyj.databinding.FragmentVideoBinding;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.dto.VideoDto;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.column.VideoActivity;
import com.fentador.zhzyj.ui.column.adapter.VideoAdapter;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.HandlerUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    /**
     * Backing list shared with VideoAdapter, since the adapter is built on this instance; the
     * click handler indexes it by position.
     */
    private final List<VideoDto> list = new ArrayList<>();

    private VideoAdapter adapter;

    /**
     * Next page to request; 1 makes the response clear the list before adding records.
     */
    private int current = 1;
    /**
     * Title of the last request, reused for bottom-scroll paging.
     */
    private String searchName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);

        initView();

        // The first load is delayed by 1000 ms rather than run immediately; it asks for page 1
        // with no title.
        HandlerUtils.postRunnable(() -> findData(""), 1000L);

        return mBinding.getRoot();
    }

    private void initView() {
        adapter = new VideoAdapter(getActivity(), list);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvList.setAdapter(adapter);

        adapter.setItemOnclickListener(integer -> {
            Intent intent = new Intent(getActivity(), VideoActivity.class);
            // The clicked item itself is passed under "video"; the adapter position indexes the
            // same list the adapter displays.
            intent.putExtra("video", list.get(integer));
            startActivity(intent);
        });


        mBinding.swipeRefresh.setColorSchemeResources(R.color.mainColor);
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            // Back to page 1 with an empty title, so the response replaces the list and drops any
            // search filter.
            current = 1;
            findData("");
        });

        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener(){
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // Reaching the bottom loads the next page with the last title searched.
                findData(searchName);
            }
        });
    }


    private void findData(String title) {
        // Saved before the request so that later pages keep this title.
        searchName = title;
        Map<String, Object> params = new HashMap<>();
        // Request body shape, e.g. {"page":{"size":10,"current":3},"title":"","portalId":...};
        // portalId is left out when there is no portal info.
        params.put("size", 10);
        params.put("current", current);

        PortalInfo portalInfo = UserHelper.get().getPortalInfo();

        Map<String, Object> data = new HashMap<>();
        if (portalInfo != null) {
            data.put("portalId", portalInfo.getId());
        }
        data.put("page", params);
        data.put("title", title);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(data));
        HttpHelper.create().portalContentVideos(body).enqueue(new BaseCallback<Bean<PageDto<VideoDto>>>(true) {
            @Override
            protected void onSuccess(Bean<PageDto<VideoDto>> bean) {
                PageDto<VideoDto> dto = bean.getData();
                if(dto != null){
                    // Page 1 replaces the list; later pages append to it.
                    if(current == 1){
                        list.clear();
                    }
                    List<VideoDto> records = dto.getRecords();
                    if(records != null){
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                        L.d("刷新界面");
                    }
                }
                // Advances after every successful response, including one with null data; after
                // page 2 arrives, the next bottom scroll asks for page 3.
                current ++;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the dialog that search() shows, at the end of every request.
                mContext.dismissDialog();
                // No items shows the empty placeholder in place of the list.
                if(list.size() == 0  ){
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                } else {
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.rvList.setVisibility(View.VISIBLE);
                }

                // Ends the pull-to-refresh spinner in every case.
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    public void search(String name){
        // Dialog shown only for searches; onFinish hides it.
        mContext.showDialog();
        current = 1;
        findData(name);
    }

    public void refresh(){
        // Reloads page 1 without a title.
        current = 1;
        findData("");
    }

}
