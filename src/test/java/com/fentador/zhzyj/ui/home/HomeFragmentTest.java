package com.fentador.zhzyj.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.utils.HttpUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.lang.reflect.Field;

public class HomeFragmentTest extends AppTest {

    /** The system WebView that X5 falls back to under Robolectric. */
    public static android.webkit.WebView webView(Activity activity) {
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web_view)).getView();
    }

    public static String loadedUrl(Activity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    /** A pull-to-refresh gesture as SwipeRefreshLayout ends it: spinner on, then its listener. */
    public static void pull(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> !layout.isRefreshing());
    }

    /** The tiles RecyclerView of the app page at position. */
    private static RecyclerView tiles(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.view_page);
        Object page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return ((androidx.fragment.app.Fragment) page).requireView().findViewById(R.id.rv_list);
    }

    private static String badge(RecyclerView tiles, int i) {
        return ((TextView) tiles.getChildAt(i).findViewById(R.id.tv_num)).getText().toString();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void tilesByPartWithBadgesAndNewsOpenTheirPages() {
        MainActivity main = loginMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        RecyclerView news = main.findViewById(R.id.rv_news);
        waitFor(() -> tabs.getTabCount() == 2 && news.getAdapter().getItemCount() == 10);
        assertEquals("常用应用", tabs.getTabAt(0).getText());
        assertEquals("业务系统", tabs.getTabAt(1).getText());
        assertEquals(2, tiles(main, 1).getAdapter().getItemCount());
        RecyclerView common = tiles(main, 0);
        assertEquals(3, common.getAdapter().getItemCount());
        // open tasks per app (seed: a1 2, a2 1, a3 3)
        waitFor(() -> badge(common, 0).equals("2") && badge(common, 1).equals("1") && badge(common, 2).equals("3"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_news).getVisibility());
        assertEquals("集团召开2024年度工作会议", ((TextView) news.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        common.getChildAt(0).performClick();
        WebActivity app = next(main, WebActivity.class);
        assertEquals("协同办公", title(app));
        assertEquals(server + "/page/app/oa.html?token=bearer%20" + UserHelper.get().getAccess_token(), loadedUrl(app));

        // ybz: the approval page with a token the token service issued for the user's phone
        common.getChildAt(1).performClick();
        WebActivity ybz = next(main, WebActivity.class);
        waitFor(() -> loadedUrl(ybz) != null);
        String url = loadedUrl(ybz);
        assertTrue(url, url.startsWith(server + "/open/approve/toapprove?") && url.contains("phone=13800000001"));
        assertTrue(HttpUtils.get(url).contains("张三 的待办审批"));

        news.getChildAt(0).performClick();
        WebActivity page = next(main, WebActivity.class);
        assertEquals("集团召开2024年度工作会议", title(page));
        assertEquals(server + "/page/news/n1.html", loadedUrl(page));
    }

    @Test
    public void newsSearchRefreshAndLoadMore() {
        MainActivity main = loginMain();
        RecyclerView news = main.findViewById(R.id.rv_news);
        MyNestedScrollView scroll = main.findViewById(R.id.scroll_view);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        waitFor(() -> news.getAdapter().getItemCount() == 10);

        // scrolled to the bottom: the next page is added (12 news in the portal)
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> news.getAdapter().getItemCount() == 12);

        pull(swipe);
        waitFor(() -> news.getAdapter().getItemCount() == 10);

        type(main, R.id.et_name, "集团");
        click(main, R.id.bt_search);
        waitFor(() -> news.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(((TextView) news.getChildAt(i).findViewById(R.id.tv_title)).getText().toString().contains("集团"));
        }

        type(main, R.id.et_name, "没有这条新闻");
        click(main, R.id.bt_search);
        waitFor(() -> news.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, main.findViewById(R.id.ll_news).getVisibility());
    }

    /** AppFragment.setDto used to drop the tiles it was given: a refresh kept the old ones. */
    @Test
    public void refreshShowsChangedTiles() {
        MainActivity first = loginMain();
        TabLayout firstTabs = first.findViewById(R.id.tab_layout);
        waitFor(() -> firstTabs.getTabCount() == 2);
        PortalInfo own = UserHelper.get().getPortalInfo();
        // the stored portal is now the company's (one part, one app), then the group's again
        UserHelper.get().setPortalInfo(new PortalInfo().setId("p2"));
        UserHelper.save();
        LoginActivity login = start(LoginActivity.class, new Intent());
        MainActivity main = next(login, MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 1);
        assertEquals("公司应用", tabs.getTabAt(0).getText());
        assertEquals(1, tiles(main, 0).getAdapter().getItemCount());

        UserHelper.get().setPortalInfo(own);
        pull(main.findViewById(R.id.swipe_refresh));
        waitFor(() -> tabs.getTabCount() == 2);
        RecyclerView common = tiles(main, 0);
        waitFor(() -> common.getChildCount() == 3);
        common.getChildAt(0).performClick();
        assertEquals("协同办公", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        assertFalse(tiles(main, 1).getAdapter().getItemCount() == 0);

        // and back to one part, fewer than the pages already made
        UserHelper.get().setPortalInfo(new PortalInfo().setId("p2"));
        pull(main.findViewById(R.id.swipe_refresh));
        waitFor(() -> tabs.getTabCount() == 1);
        assertEquals("公司应用", tabs.getTabAt(0).getText());
    }
}
