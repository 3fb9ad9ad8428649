package com.fentador.zhzyj.ui.mailList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MailListTest extends AppTest {

    /** The texts of view id in the rows of a list, after a layout pass. */
    static List<String> names(RecyclerView rv, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    static View row(RecyclerView rv, int i) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.getChildAt(i);
    }

    static View contacts(MainActivity main) {
        main.findViewById(R.id.bt_mail_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("MailListFragment").getView();
    }

    @Test
    public void treeExpandsToPeopleAndSubDepartmentsOnceAndOpensCard() {
        MainActivity main = loginMain();
        View root = contacts(main);
        RecyclerView tree = root.findViewById(R.id.rv_mail_list);
        waitFor(() -> tree.getVisibility() == View.VISIBLE);
        assertEquals("中原建设集团", ((TextView) root.findViewById(R.id.tv_parent_org_name)).getText().toString());
        assertEquals(List.of("办公室", "信息中心"), names(tree, R.id.tv_name));

        View it = row(tree, 1);
        RecyclerView people = it.findViewById(R.id.rv_list);
        RecyclerView subs = it.findViewById(R.id.rv_dept_list);
        it.findViewById(R.id.ll_1).performClick();
        waitFor(() -> people.getVisibility() == View.VISIBLE);
        assertEquals(List.of("张三"), names(people, R.id.tv_name));
        assertEquals(List.of("信息中心主任"), names(people, R.id.tv_1));
        assertEquals(List.of("运维组"), names(subs, R.id.tv_name));

        // collapse and expand again: shown from what was fetched, no new request (no new progress dialog)
        Dialog shown = ShadowDialog.getLatestDialog();
        it.findViewById(R.id.ll_1).performClick();
        assertEquals(View.GONE, people.getVisibility());
        it.findViewById(R.id.ll_1).performClick();
        assertEquals(View.VISIBLE, people.getVisibility());
        assertSame(shown, ShadowDialog.getLatestDialog());

        // the sub-department expands to its own people
        View sub = row(subs, 0);
        RecyclerView subPeople = sub.findViewById(R.id.rv_list);
        sub.findViewById(R.id.ll_1).performClick();
        waitFor(() -> subPeople.getVisibility() == View.VISIBLE);
        assertEquals(List.of("王五"), names(subPeople, R.id.tv_name));

        row(people, 0).performClick();
        InfoActivity info = next(main, InfoActivity.class);
        assertCard(info);
    }

    static void assertCard(InfoActivity info) {
        int[] ids = {R.id.tv_name, R.id.tv_phone_num, R.id.tv_work_phone, R.id.tv_wx, R.id.tv_mailbox,
                R.id.tv_org, R.id.tv_department, R.id.tv_post};
        String[] want = {"张三", "13800000001", "0371-66000001", "zhangsan01", "zhangsan@example.com",
                "中原建设集团", "信息中心", "信息中心主任"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], ((TextView) info.findViewById(ids[i])).getText().toString());
        }
        click(info, R.id.bt_call);
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        click(info, R.id.ll_weChat);
        ClipboardManager clip = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zhangsan01", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void chooseOrganisationReloadsTree() {
        MainActivity main = loginMain();
        View root = contacts(main);
        RecyclerView tree = root.findViewById(R.id.rv_mail_list);
        waitFor(() -> tree.getVisibility() == View.VISIBLE);
        root.findViewById(R.id.ll_screen).performClick();
        ChoiceOrganizationActivity choice = next(main, ChoiceOrganizationActivity.class);
        RecyclerView left = choice.findViewById(R.id.rv_left);
        // the list beside it (its rows hold lists of the same id)
        RecyclerView right = (RecyclerView) ((ViewGroup) left.getParent()).getChildAt(1);
        waitFor(() -> right.getAdapter().getItemCount() > 0);

        // none chosen: refused
        click(choice, R.id.bt_ok);
        assertEquals("请先选择机构", toast());
        assertTrue(!choice.isFinishing());

        // open 中原建设集团 on the right, tick 第一工程公司 on the left
        assertEquals(List.of("中原建设集团"), names(right, R.id.tv_name));
        row(right, 0).findViewById(R.id.ll_1).performClick();
        RecyclerView kids = row(left, 0).findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, kids.getVisibility());
        row(kids, 0).performClick();
        click(choice, R.id.bt_ok);
        assertTrue(choice.isFinishing());

        // hand the result back to the fragment's launcher as Android would
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(sent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        waitFor(() -> names(tree, R.id.tv_name).equals(List.of("工程部")));
        assertEquals("第一工程公司", ((TextView) root.findViewById(R.id.tv_parent_org_name)).getText().toString());
    }

    @Test
    public void searchByName() {
        MainActivity main = loginMain();
        View root = contacts(main);
        root.findViewById(R.id.ll_search).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_list);
        type(search, R.id.et_name, "张");
        click(search, R.id.bt_search);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("张三"), names(list, R.id.tv_name));

        type(search, R.id.et_name, "不存在的人");
        click(search, R.id.bt_search);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(List.of(), names(list, R.id.tv_name));

        type(search, R.id.et_name, "张三");
        click(search, R.id.bt_search);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertCard(next(search, InfoActivity.class));
    }
}
