/*
 * Shows picture items in a two-column grid, loaded ten at a time from the portal picture-news
 * endpoint. The first page is requested when the view is created. Pull-to-refresh, refresh() and
 * search() set the page counter back to 1, and reaching the bottom of the grid requests the next
 * page. Each response fills the shared list, clearing it first on page 1, then moves the counter
 * forward; onFinish switches between the empty placeholder and the grid. Tapping an item opens
 * WebActivity with the item, its content URL and its title.
 */
package com.fentador.zhzyj.ui.column.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseFragment;
import com.fentador.zhzyj.databinding.FragmentPictureBinding;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.dto.PictureDto;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.column.adapter.PictureAdapter;
import com.fentador.zhzyj.ui.home.WebActivity;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PictureFragment extends BaseFragment<FragmentPictureBinding> {

    /**
     * Backing list for PictureAdapter; the adapter is built on this same instance, so changes made
     * here appear after notifyDataSetChanged.
     */
    private final List<PictureDto> list = new ArrayList<>();

    private PictureAdapter adapter;

    /**
     * Page number sent as "current" in the next request; when it is 1 the response replaces the
     * list instead of appending to it.
     */
    private int current = 1;
    /**
     * Title used by the most recent request, kept so that bottom-scroll paging reuses the same
     * filter.
     */
    private String searchName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_picture, container, false);
        mBinding.setFragment(this);

        initView();

        // Initial load is page 1 with an empty title.
        findData("");
        return mBinding.getRoot();
    }

    private void initView() {
        adapter = new PictureAdapter(getActivity(), list);
        mBinding.rvList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.rvList.setAdapter(adapter);

        // The callback receives the adapter position, which indexes straight into list because the
        // adapter shows the same list.
        adapter.setItemOnclickListener(integer -> {
            PictureDto dto = list.get(integer);
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("dto",dto);
            intent.putExtra("url", dto.getContentUrl());
            intent.putExtra("title", dto.getTitle());
            startActivity(intent);
        });


        mBinding.swipeRefresh.setColorSchemeResources(R.color.mainColor);
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the response clear the grid; the pull reloads with an
            // empty title, so any search term is dropped.
            current = 1;
            findData("");
        });

        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener(){
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // The next page is requested with the last search term.
                findData(searchName);
            }
        });
    }

    private void findData(String title) {
        // Stored before the request is sent, so later page loads filter by the same title.
        searchName = title;
        Map<String, Object> params = new HashMap<>();
        // Paging fields go in a nested object, e.g.
        // {"page":{"size":10,"current":2},"title":"cat","portalId":...}.
        params.put("size", 10);
        params.put("current", current);

        PortalInfo portalInfo = UserHelper.get().getPortalInfo();
        Map<String, Object> data = new HashMap<>();
        // portalId is sent only when the user helper has portal info.
        if (portalInfo != null) {
            data.put("portalId", portalInfo.getId());
        }
        data.put("page", params);
        data.put("title", title);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(data));
        HttpHelper.create().portalContentPicnews(body).enqueue(new BaseCallback<Bean<PageDto<PictureDto>>>(true) {
            @Override
            protected void onSuccess(Bean<PageDto<PictureDto>> bean) {
                PageDto<PictureDto> dto = bean.getData();
                if(dto != null){
                    // On page 1 the old items are removed first, so a refresh or new search
                    // replaces the grid; later pages append.
                    if(current == 1){
                        list.clear();
                    }
                    List<PictureDto> pictureDtos = dto.getRecords();
                    if(pictureDtos != null){
                        list.addAll(pictureDtos);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The counter moves forward on every successful response, even when data or
                // records are null; after page 1 loads, the next bottom scroll asks for page 2.
                current ++;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the progress dialog that search() shows; it runs at the end of every
                // request.
                mContext.dismissDialog();
                // An empty list shows the placeholder and hides the grid; otherwise the reverse.
                if(list.size() == 0  ){
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                } else {
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.rvList.setVisibility(View.VISIBLE);
                }

                // Stops the pull-to-refresh spinner whatever the outcome.
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    public void search(String name){
        // Only a search shows the dialog; onFinish dismisses it.
        mContext.showDialog();
        current = 1;
        findData(name);
    }

    /**
     * Reloads page 1 with an empty title, clearing any search filter.
     */
    public void refresh(){
        current = 1;
        findData("");
    }

}
