/*
 * Home screen with a tabbed pager of app groups and a news list below it, both filled through
 * HomeHelper. HomeHelper is given this fragment and the swipe layout, and calls initRecyclerView
 * and configNews with the results. Initial loads run only when the security SDK reports an OK auth
 * status. The news page counter is shared: it is passed to findNewsData, and configNews clears the
 * list on page 1 and increments the counter after each response. The search button and
 * bottom-scroll paging both use the stored search term.
 */
package com.fentador.zhzyj.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseFragment;
import com.fentador.zhzyj.databinding.FragmentHomeBinding;
import com.fentador.zhzyj.dto.AppDto;
import com.fentador.zhzyj.dto.News;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.ui.home.adapter.HomeNewsAdapter;
import com.fentador.zhzyj.ui.home.adapter.MyAppFragmentPagerAdapter;
import com.fentador.zhzyj.ui.home.helper.HomeHelper;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.Utils;
import com.garsadex.sdk.base.SFAuthStatus;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * One inner list of apps per tab; this same instance is handed to the pager adapter.
     */
    private final List<List<AppDto>> listList = new ArrayList<>();

    private MyAppFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * News page to request next; when it is 1, configNews replaces the list instead of appending.
     */
    private int current = 1;

    private HomeHelper helper;

    private List<News> newsList = new ArrayList<>();

    private HomeNewsAdapter homeNewsAdapter;

    /**
     * Search term shared by the search button, bottom-scroll paging and refresh(), so a refresh
     * keeps the current filter.
     */
    private String searchName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        View view = mBinding.getRoot();

        // Top padding equal to the status bar height keeps the top view out from under the status
        // bar.
        mBinding.topView.setPadding(0, Utils.getStatusBarHeight(), 0, 0);

        helper = new HomeHelper();
        helper.setFragment(this);
        helper.setSwipeRefreshLayout(mBinding.swipeRefresh);

        initView();

        // Without an OK auth status nothing is loaded here; the screen stays empty until refresh()
        // runs.
        if (SFAuthStatus.AuthStatusAuthOk == MySFMobileSecuritySDK.getInstance().getAuthStatus()) {
            helper.findAppData();
            helper.findNewsData(current, "");
        }

        return view;
    }



    private void initView() {
        mBinding.swipeRefresh.setColorSchemeResources(R.color.mainColor);
        mBinding.swipeRefresh.setOnRefreshListener(() -> refresh());

        //资讯
        newsList = new ArrayList<>();
        // The adapter and the click handler both work on this newsList instance, so it must not be
        // reassigned after this point.
        homeNewsAdapter = new HomeNewsAdapter(getActivity(), newsList);
        mBinding.rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvNews.setAdapter(homeNewsAdapter);
        // Nested scrolling is turned off so the news list scrolls with the outer
        // MyNestedScrollView, whose bottom event drives paging.
        mBinding.rvNews.setNestedScrollingEnabled(false);

        homeNewsAdapter.setItemOnclickListener(integer -> {
            News news = newsList.get(integer);
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("news", newsList.get(integer));
            intent.putExtra("url", news.getContentUrl());
            intent.putExtra("title", news.getTitle());
            startActivity(intent);
        });

        // The news section stays hidden until configNews receives at least one item.
        mBinding.llNews.setVisibility(View.GONE);

        mBinding.scrollView.setDownListener(()->{
            // Requests the page the counter currently holds, filtered by the last search term.
            helper.findNewsData(current, searchName);
        });

        //搜索
        mBinding.btSearch.setOnClickListener(view -> {
            // Page 1 makes configNews replace the list with the search results.
            current = 1 ;
            // configNews dismisses this dialog.
            getBaseActivity().showDialog();

            searchName = mBinding.etName.getText().toString();
            helper.findNewsData(current, searchName);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager adapter exists only after the first initRecyclerView call; before that there
        // is nothing to refresh.
        if(myFragmentPagerAdapter != null){
            myFragmentPagerAdapter.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.d("onHiddenChanged");
        // Refreshes only when the fragment becomes visible, not when it is hidden.
        if(!hidden){
            if(myFragmentPagerAdapter != null){
                L.d("刷新");
                myFragmentPagerAdapter.refresh();

            }
        }
    }

    /**
     * 刷新界面
     */
    public void refresh() {
        // helper is null until onCreateView runs, so an early call does nothing.
        if (helper == null) {
            return;
        }
        helper.refresh();
        helper.findAppData();
        // Reset before the news request so that its response clears the old list instead of
        // appending to it.
        current = 1 ;
        helper.findNewsData(current, searchName);
    }





    /**
     * 设置app
     */
    public void initRecyclerView(List<List<AppDto>> list) {
        // Contents are copied into the field list, which the adapter also holds, so later calls
        // update the pager in place.
        listList.clear();
        listList.addAll(list);
        // The first call creates the adapter and links the tabs to the pager; later calls only
        // pass in the new data.
        if(myFragmentPagerAdapter != null){
            L.w("不为空");
            myFragmentPagerAdapter.setDtos(listList);
            myFragmentPagerAdapter.notifyDataSetChanged();
        }else {
            myFragmentPagerAdapter = new MyAppFragmentPagerAdapter(getChildFragmentManager(), listList);
            mBinding.viewPage.setAdapter(myFragmentPagerAdapter);
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPage);

            mBinding.viewPage.setNestedScrollingEnabled(false);

        }
    }


    /**
     * 设置资讯
     */
    public void configNews(PageDto<News> dto) {
        // Ends any dialog that a search opened.
        getBaseActivity().dismissDialog();
        if(current == 1){
            newsList.clear();
        }
        List<News> list = dto.getRecords();
        // Null records are treated as empty, so the counter and the visibility still update.
        if(list == null){
            list = new ArrayList<>();
        }
        newsList.addAll(list);
        homeNewsAdapter.notifyDataSetChanged();
        // For example, after page 1 is shown the counter is 2, so the next bottom scroll asks for
        // page 2.
        current ++;

        // The news section shows only when the list holds at least one item.
        if(newsList.size() > 0){
            mBinding.llNews.setVisibility(View.VISIBLE);
        }else{
            mBinding.llNews.setVisibility(View.GONE);
        }
    }
}
