/*
 * Shows a paged, searchable list of portal news. findData posts a JSON query holding the page
 * number, the portal id from UserHelper and a title filter, and each reply fills the shared list
 * that NewsAdapter renders. Page state lives in current and searchName. Refresh, pull-to-refresh
 * and search restart at page 1 so the next reply replaces the rows. Reaching the bottom of the
 * list loads the next page with the same filter. Tapping an item opens WebActivity on its content
 * URL.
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
import com.fentador.zhzyj.databinding.FragmentNewsBinding;
import com.fentador.zhzyj.dto.News;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.column.adapter.NewsAdapter;
import com.fentador.zhzyj.ui.home.WebActivity;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewsFragment extends BaseFragment<FragmentNewsBinding> {

    /**
     * Shared by reference with NewsAdapter and changed only in place, so the adapter always reads
     * the same list.
     */
    private final List<News> list = new ArrayList<>();

    private NewsAdapter adapter;
    /**
     * Next page to request, starting at 1. A value of 1 also tells onSuccess to clear the list
     * before adding rows.
     */
    private int current = 1;
    private String searchName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        initView();
        findData("");
        return mBinding.getRoot();
    }

    private void initView() {
        adapter = new NewsAdapter(getActivity(), list);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvList.setAdapter(adapter);
        // Passes the whole News object, and also its content URL and title as separate extras, for
        // WebActivity to read.
        adapter.setItemOnclickListener(integer -> {
            News news = list.get(integer);

            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("news", list.get(integer));
            intent.putExtra("url",news.getContentUrl());
            intent.putExtra("title",news.getTitle());
            startActivity(intent);

        });
        mBinding.swipeRefresh.setColorSchemeResources(R.color.mainColor);
        // Pull-to-refresh reloads page 1 with an empty title, so any search filter is dropped.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            current = 1;
            findData("");
        });
        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // Each further page is requested with the last title asked for.
                findData(searchName);
            }
        });
    }

    private void findData(String title) {
        // Saved before the request goes out, so the next scroll page reuses the newest title
        // filter.
        searchName = title;

        Map<String,Object> params = new HashMap<>();
        params.put("size",10);
        params.put("current",current);
        PortalInfo portalInfo = UserHelper.get().getPortalInfo();
        Map<String,Object> data = new HashMap<>();
        // When no portal info is set, portalId is omitted from the body rather than sent as null.
        if (portalInfo!=null){
            data.put("portalId",portalInfo.getId());
        }
        data.put("page",params);
        data.put("title",title);
        // For example, page 3 of a search for "flood" in portal 7 serializes roughly as
        // {"portalId":7,"page":{"size":10,"current":3},"title":"flood"}. Key order follows the
        // HashMap.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(data));

        HttpHelper.create().portalContentNews(requestBody).enqueue(new BaseCallback<Bean<PageDto<News>>>(true) {
            @Override
            protected void onSuccess(Bean<PageDto<News>> bean) {
                PageDto<News> data = bean.getData();
                if (data!=null){
                    // Clearing on the reply instead of on the request keeps the old rows visible
                    // while page 1 is loading.
                    if (current == 1){
                        list.clear();
                    }

                    List<News> records = data.getRecords();
                    if (records!=null){
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                    }

                    // The page only advances when the reply carries data. After a reply without
                    // data, the next scroll asks for the same page again.
                    current++;
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog that search opens. It is also called for loads that did not
                // open it, such as refresh and scroll paging.
                mContext.dismissDialog();

                // The empty view takes the list's place whenever no rows are held, including after
                // a search with no matches.
                if (list.size()==0){
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                }else{
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.rvList.setVisibility(View.VISIBLE);
                }
                // Stops the pull-to-refresh spinner, whichever kind of load triggered this
                // request.
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Shows the loading dialog and restarts at page 1, so the matching news replaces the current
     * rows.
     */
    public void search(String title) {
        mContext.showDialog();
        current = 1;
        findData(title);
    }

    /**
     * Reloads page 1 with no title filter, dropping any active search, without showing the loading
     * dialog.
     */
    public void refresh() {
        current = 1;
        findData("");
    }
}
