package com.fentador.zhzyj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.ui.column.ColumnFragment;
import com.fentador.zhzyj.ui.home.HomeFragment;
import com.fentador.zhzyj.ui.login.VpnLoginActivity;
import com.fentador.zhzyj.ui.mailList.MailListFragment;
import com.fentador.zhzyj.ui.my.MyFragment;
import com.garsadex.sdk.base.SFTunnelStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.emmsdk.EmmEngine;

public class MainActivityTest extends AppTest {

    /** Only the tab fragment of the given type is shown. */
    private static void onlyShown(MainActivity main, Class<? extends Fragment> type) {
        FragmentManager fm = main.getSupportFragmentManager();
        fm.executePendingTransactions();
        int shown = 0;
        for (Fragment f : fm.getFragments()) {
            if (f.getId() == R.id.frame_layout && !f.isHidden()) {
                shown++;
                assertEquals(type, f.getClass());
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void tabsSwitchFragments() {
        MainActivity main = loginMain();
        onlyShown(main, HomeFragment.class);
        click(main, R.id.bt_column);
        onlyShown(main, ColumnFragment.class);
        click(main, R.id.bt_mail_list);
        onlyShown(main, MailListFragment.class);
        click(main, R.id.bt_my);
        onlyShown(main, MyFragment.class);
        click(main, R.id.bt_home);
        onlyShown(main, HomeFragment.class);
    }

    @Test
    public void tunnelDropShowsVpnTips() {
        MainActivity main = loginMain();
        assertEquals(SFTunnelStatus.ONLINE, MySFMobileSecuritySDK.getInstance().queryTunnelStatus());
        // a main screen opened and closed before hears no more of the tunnel
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        EmmEngine.dropTunnel();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNotSame(closed, ((ContextWrapper) shown.getContext()).getBaseContext());
        }
        assertEquals(SFTunnelStatus.OFFLINE, MySFMobileSecuritySDK.getInstance().queryTunnelStatus());
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertFalse(main.isFinishing());
        tips.findViewById(R.id.tv_ok).performClick();
        next(main, VpnLoginActivity.class);
    }
}
