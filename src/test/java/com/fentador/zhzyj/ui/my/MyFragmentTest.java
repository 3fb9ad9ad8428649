package com.fentador.zhzyj.ui.my;

import static com.fentador.zhzyj.ui.home.HomeFragmentTest.pull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.home.WebActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MyFragmentTest extends AppTest {

    static Fragment me(MainActivity main) {
        main.findViewById(R.id.bt_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("MyFragment");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static List<String> states(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), R.id.tv_state));
        }
        return out;
    }

    @Test
    public void profileAndUnreadBadgeFollowMessagesRead() {
        MainActivity main = loginMain();
        View root = me(main).getView();
        TextView badge = root.findViewById(R.id.tv_unread_number);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("张三", text(root, R.id.tv_name));
        assertEquals("信息中心", text(root, R.id.tv_parent_dept_name));
        waitFor(() -> ((ImageView) root.findViewById(R.id.iv_head)).getDrawable() != null);
        int unread = Integer.parseInt(badge.getText().toString());

        root.findViewById(R.id.ll_notice).performClick();
        NoticeActivity notice = next(main, NoticeActivity.class);
        RecyclerView list = notice.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(unread, states(list).stream().filter("未读"::equals).count());

        // scrolled to the bottom: page 2 is appended
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // pull to refresh: page 1 again, replacing the list
        SwipeRefreshLayout swipe = notice.findViewById(R.id.swipe_refresh);
        pull(swipe);
        assertEquals(10, list.getAdapter().getItemCount());
        // without a network the refresh stops too, and the rows stay
        network(false);
        pull(swipe);
        assertEquals(10, list.getAdapter().getItemCount());
        network(true);

        // open the first unread message: marked read, shown as read and the badge drops on return
        list.scrollToPosition(0);
        List<String> rows = states(list);
        View row = list.getChildAt(rows.indexOf("未读"));
        row.performClick();
        next(notice, WebActivity.class);
        waitFor(() -> NoticeActivity.dto.getIsRead() == 1);
        backTo(notice);
        assertEquals(rows.stream().filter("未读"::equals).count() - 1, states(list).stream().filter("未读"::equals).count());
        backTo(main);
        waitFor(() -> unread > 1 ? badge.getText().toString().equals(String.valueOf(unread - 1))
                : badge.getVisibility() == View.GONE);
    }

    /** The screen paused and resumed, as when the user comes back to it. */
    static void backTo(android.app.Activity a) {
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, a, "performPause");
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, a, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
