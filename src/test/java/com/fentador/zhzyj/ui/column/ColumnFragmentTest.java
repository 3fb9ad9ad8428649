package com.fentador.zhzyj.ui.column;

import static com.fentador.zhzyj.ui.home.HomeFragmentTest.loadedUrl;
import static com.fentador.zhzyj.ui.home.HomeFragmentTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.dto.News;
import com.fentador.zhzyj.dto.PictureDto;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.column.fragment.FileFragment;
import com.fentador.zhzyj.ui.column.fragment.NewsFragment;
import com.fentador.zhzyj.ui.column.fragment.PictureFragment;
import com.fentador.zhzyj.ui.column.fragment.VideoFragment;
import com.fentador.zhzyj.ui.home.WebActivity;
import com.fentador.zhzyj.utils.OnVerticalScrollListener;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class ColumnFragmentTest extends AppTest {

    private static final List<Class<? extends Fragment>> PAGES =
            List.of(NewsFragment.class, VideoFragment.class, PictureFragment.class, FileFragment.class);

    /** The Column tab, shown on its page position. */
    private static Fragment column(MainActivity main, int position) {
        click(main, R.id.bt_column);
        Fragment column = main.getSupportFragmentManager().findFragmentByTag("ColumnFragment");
        ((TabLayout) column.requireView().findViewById(R.id.tl_top)).getTabAt(position).select();
        // the pager's smooth scroll to the page goes on in draw passes, which Robolectric doesn't make
        ViewPager pager = column.requireView().findViewById(R.id.vp);
        waitFor(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getWidth() * position;
        });
        return column;
    }

    private static View page(Fragment column, int position) {
        for (Fragment f : column.getChildFragmentManager().getFragments()) {
            if (f.getClass() == PAGES.get(position)) {
                return f.requireView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static RecyclerView list(Fragment column, int position) {
        return page(column, position).findViewById(R.id.rv_list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void search(Fragment column, String keyword) {
        ((EditText) column.requireView().findViewById(R.id.et_name)).setText(keyword);
        column.requireView().findViewById(R.id.bt_search).performClick();
    }

    private static byte[] served(String path) throws Exception {
        try (InputStream in = new URL(server + path).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void pagesListSearchRefreshAndLoadMore() {
        MainActivity main = loginMain();
        Fragment column = column(main, 0);
        TabLayout tabs = column.requireView().findViewById(R.id.tl_top);
        assertEquals("新闻 视频 图片 文件", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " "
                + tabs.getTabAt(2).getText() + " " + tabs.getTabAt(3).getText());
        String[] keyword = {"集团", "宣传", "技能", "通讯录"};
        int[] all = {10, 2, 2, 3};
        int[] found = {4, 1, 1, 1};
        for (int i = 0; i < 4; i++) {
            column(main, i);
            RecyclerView list = list(column, i);
            int n = all[i], hits = found[i];
            waitFor(() -> list.getAdapter().getItemCount() == n);
            search(column, keyword[i]);
            waitFor(() -> list.getAdapter().getItemCount() == hits);
            assertTrue(text(list.getChildAt(0), R.id.tv_title).contains(keyword[i]));
            pull(page(column, i).findViewById(R.id.swipe_refresh));
            waitFor(() -> list.getAdapter().getItemCount() == n);
        }

        // news: the next page at the bottom, an empty result shows the empty view
        column(main, 0);
        RecyclerView news = list(column, 0);
        // a search's next page keeps the search: nothing more is found
        search(column, "集团");
        waitFor(() -> news.getAdapter().getItemCount() == 4);
        // four rows don't fill the screen, so the list's bottom is reached as a scroll there reports it
        List<RecyclerView.OnScrollListener> scroll = ReflectionHelpers.getField(news, "mScrollListeners");
        ((OnVerticalScrollListener) scroll.get(0)).onScrolledToBottom();
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(4, news.getAdapter().getItemCount());
        pull(page(column, 0).findViewById(R.id.swipe_refresh));
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        news.scrollBy(0, 100000);
        waitFor(() -> news.getAdapter().getItemCount() == 12);
        search(column, "没有这条新闻");
        waitFor(() -> page(column, 0).findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        // a picture row opens its page
        column(main, 2);
        list(column, 2).getChildAt(0).performClick();
        WebActivity web = next(main, WebActivity.class);
        assertEquals(server + "/page/pic/pn1.html", loadedUrl(web));
    }

    @Test
    public void videoRowPlaysAndGoesFullScreen() {
        MainActivity main = loginMain();
        Fragment column = column(main, 1);
        RecyclerView list = list(column, 1);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity video = controller.get();
        assertEquals("安全生产警示教育片", text(video, R.id.tv_title));
        assertEquals("安全生产警示教育片", text(video, R.id.tv_title1));
        assertEquals("孙七 2024-05-15 10:00:00 警示教育",
                text(video, R.id.tv_name) + " " + text(video, R.id.tv_time) + " " + text(video, R.id.tv_content));
        StandardGSYVideoPlayer player = video.findViewById(R.id.video_player);
        assertEquals(server + "/files/video/v1.mp4", player.getUrl());
        assertTrue(player.isPlaying());

        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.GONE, video.findViewById(R.id.cl_title).getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);

        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, video.findViewById(R.id.cl_title).getVisibility());
        assertTrue(player.getLayoutParams().height > 0);
    }

    @Test
    public void fileViewDownloadsAndOpens() throws Exception {
        MainActivity main = loginMain();
        Fragment column = column(main, 3);
        RecyclerView list = list(column, 3);
        waitFor(() -> list.getChildCount() >= 2);
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FileActivity file = start(FileActivity.class, intent);
        byte[] bytes = served("/files/doc/f2.docx");
        assertEquals("2024年工作要点", text(file, R.id.tv_title));
        assertEquals("2024年工作要点.docx", text(file, R.id.tv_file_name));
        waitFor(() -> text(file, R.id.tv_file_size).equals(String.format("文件大小：%.1fKB", bytes.length / 1024.0)));
        assertEquals("下载", text(file, R.id.bt_down));

        click(file, R.id.bt_down);
        waitFor(() -> text(file, R.id.bt_down).equals("打开"));
        File saved = new File(file.getExternalFilesDir(null), "2024年工作要点.docx");
        assertEquals(bytes.length, saved.length());
        // opened again: already on the device
        FileActivity again = start(FileActivity.class, intent);
        waitFor(() -> text(again, R.id.bt_down).equals("打开"));

        // a row's download icon, then the dialog's download
        list.getChildAt(0).findViewById(R.id.tv_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_down_file).performClick();
        File pdf = new File(file.getExternalFilesDir(null), "安全生产管理办法.pdf");
        long size = served("/files/doc/f1.pdf").length;
        waitFor(() -> pdf.length() == size);
    }

    @Test
    public void newsInfoAndPictureShowTheirIntentPage() {
        News news = new News().setTitle("信息化建设推进会顺利召开").setContentUrl(server + "/page/news/n2.html");
        NewsInfoActivity info = start(NewsInfoActivity.class, new Intent().putExtra("news", news));
        assertEquals("信息化建设推进会顺利召开", text(info, R.id.tv_title));
        assertEquals(server + "/page/news/n2.html", loadedUrl(info));

        PictureDto dto = new PictureDto().setTitle("技能比武精彩瞬间").setContentUrl(server + "/page/pic/pn2.html");
        PictureActivity picture = start(PictureActivity.class, new Intent().putExtra("dto", dto));
        assertEquals("技能比武精彩瞬间", text(picture, R.id.tv_title));
        assertEquals(server + "/page/pic/pn2.html", loadedUrl(picture));
        assertTrue(start(PictureActivity.class, new Intent()).isFinishing());
    }
}
