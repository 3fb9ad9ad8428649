/*
 * Loads the home screen's app groups and a news page over the network, hands the results to
 * HomeFragment, and tracks when a pull-to-refresh can stop. findAppData and findNewsData each post
 * a JSON body built from the current portal. Each callback's onFinish raises its own flag and
 * calls checkOk. The refresh spinner stops only once both flags are set, so refresh must clear
 * them before the two requests are sent again.
 */
package com.fentador.zhzyj.ui.home.helper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentador.zhzyj.dto.AppDto;
import com.fentador.zhzyj.dto.News;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.home.HomeFragment;
import com.fentador.zhzyj.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeHelper {

    private HomeFragment fragment;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by the app request's onFinish and cleared by refresh. Together with newsData, it decides
     * when checkOk stops the spinner.
     */
    private boolean appData = false;
    private boolean newsData = false;

    public void setFragment(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void findAppData() {
        Map<String, Object> page = new HashMap<>();
        page.put("size", -1);
        page.put("current", 0);

        PortalInfo portalInfo = UserHelper.get().getPortalInfo();
        Map<String, Object> map = new HashMap<>();
        // Without a portal, the portalId key is simply left out of the body.
        if (portalInfo != null) {
            map.put("portalId", portalInfo.getId());
        }
        map.put("page", page);
        map.put("isMobile", 1);
        map.put("dataSource", 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().portalContentSysjoints(requestBody).enqueue(new BaseCallback<Bean<PageDto<AppDto>>>(true) {
            @Override
            protected void onSuccess(Bean<PageDto<AppDto>> pageDtoBean) {
                PageDto<AppDto> pageDto = pageDtoBean.getData();
                if (pageDto == null) {
                    pageDto = new PageDto<>();
                }
                List<AppDto> records = pageDto.getRecords();
                if (records == null) {
                    records = new ArrayList<>();
                }
                // A LinkedHashMap keeps groups in the order their partId first appears: records
                // r1, r2, r3 with partIds A, B, A give [[r1, r3], [r2]].
                Map<String, List<AppDto>> listMap = new LinkedHashMap<>();
                for (AppDto record : records) {
                    List<AppDto> list = listMap.get(record.getPartId());
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(record);
                    listMap.put(record.getPartId(), list);
                }
                // Each inner list holds the apps of one partId.
                List<List<AppDto>> lists = new ArrayList<>(listMap.values());
                fragment.initRecyclerView(lists);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                appData = true;
                checkOk();
            }
        });
    }

    public void findNewsData(int current, String title) {
        Map<String, Object> page = new HashMap<>();
        // A page holds ten news items, and current is the page index the caller asks for.
        page.put("size", 10);
        page.put("current", current);

        PortalInfo portalInfo = UserHelper.get().getPortalInfo();
        Map<String, Object> map = new HashMap<>();
        if (portalInfo != null) {
            map.put("portalId", portalInfo.getId());
        }
        map.put("page", page);
        map.put("title", title);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().portalContentNews(requestBody).enqueue(new BaseCallback<Bean<PageDto<News>>>(true) {
            @Override
            protected void onSuccess(Bean<PageDto<News>> pageDtoBean) {
                fragment.configNews(pageDtoBean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                newsData = true;
                checkOk();
            }
        });
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void refresh() {
        // Call this before re-issuing both requests. Otherwise, flags left true from the last load
        // would let the first request that finishes stop the spinner early.
        appData = false;
        newsData = false;
    }

    public void checkOk() {
        if (appData && newsData) {
            // Needs setSwipeRefreshLayout to have been called by the time both loads finish.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

}
