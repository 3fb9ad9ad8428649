package com.fentador.zhzyj.ui.home;

import static com.fentador.zhzyj.ui.home.HomeFragmentTest.loadedUrl;
import static com.fentador.zhzyj.ui.home.HomeFragmentTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.dto.NoticeDto;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.ui.my.NoticeActivity;

import org.junit.Test;

import java.io.File;

public class WebActivityTest extends AppTest {

    private static int unread() {
        try {
            return HttpHelper.create().unreadNumber().execute().body().getData();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A notice opened straight (as a push does, not from the message list) marks its own message read. */
    @Test
    public void noticeMarksItsMessageRead() {
        vpnLogin();
        accountLogin(start(LoginActivity.class, new Intent()), "lisi", "Zy@123456");
        assertEquals(1, unread());

        NoticeActivity.dto = null;
        NoticeDto dto = new NoticeDto();
        dto.setId("m5");
        dto.setIsRead(0);
        dto.setMsgTitle("会议通知");
        dto.setMsgH5Url(server + "/page/msg/m5.html");
        WebActivity web = start(WebActivity.class, new Intent().putExtra("type", "NOTICE").putExtra("data", dto));
        assertEquals("会议通知", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(server + "/page/msg/m5.html", loadedUrl(web));
        waitFor(() -> unread() == 0);
    }

    /** The page's JS bridge: downloadFile saves the file under its own name, backNative closes the page. */
    @Test
    public void bridgeDownloadsAndGoesBack() throws Exception {
        WebActivity web = start(WebActivity.class, new Intent().putExtra("url", server + "/page/news/n2.html")
                .putExtra("title", "信息化建设推进会顺利召开"));
        assertEquals(server + "/page/news/n2.html", loadedUrl(web));
        WebActivity.InjectedObject bridge = (WebActivity.InjectedObject) shadowOf(webView(web)).getJavascriptInterface("injectedObject");

        // JS calls arrive on a background thread
        Thread js = new Thread(() -> bridge.downloadFile(server + "/files/doc/f4.pdf"));
        js.start();
        js.join();
        File file = new File(web.getExternalFilesDir(null), "f4.pdf");
        waitFor(() -> "下载成功".equals(toast()));
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").contains("施工组织设计.pdf"));

        bridge.backNative();
        assertTrue(web.isFinishing());
    }
}
