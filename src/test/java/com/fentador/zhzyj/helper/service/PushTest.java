package com.fentador.zhzyj.helper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.home.WebActivity;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.ui.my.SetUpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public class PushTest extends AppTest {

    /** The alias is the user's id after login; a logout and a 401 (expired session) clear it. */
    @Test
    public void aliasFollowsTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        loginMain();
        assertEquals("u1", JPushInterface.getAlias(app));
        LoginDto session = UserHelper.get();

        SetUpActivity setUp = start(SetUpActivity.class, new Intent());
        click(setUp, R.id.bt_logout);
        waitFor(setUp::isFinishing);
        assertEquals("", JPushInterface.getAlias(app));

        // The server ended that session: the next call with its token answers 401.
        UserHelper.put(session);
        start(MainActivity.class, new Intent());
        waitFor(() -> UserHelper.get() == null);
        assertNull(JPushInterface.getAlias(app));
    }

    /** An opened notification opens its link, else MainActivity with a stored user, LoginActivity without. */
    @Test
    public void openedNotificationOpensItsLinkOrTheStartScreen() {
        Intent web = open("{\"msgLeadUrl\":\"http://example.com/a\",\"msgSource\":\"ybz\"}");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.com/a", web.getStringExtra("url"));
        assertEquals("ybz", web.getStringExtra("type"));
        assertEquals("APP", open("{\"msgLeadUrl\":\"http://example.com/b\",\"msgSource\":\"oa\"}").getStringExtra("type"));

        assertEquals(LoginActivity.class.getName(), open("{}").getComponent().getClassName());
        UserHelper.put(new LoginDto().setAccess_token("t"));
        assertEquals(MainActivity.class.getName(), open(null).getComponent().getClassName());
    }

    private static Intent open(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        assertEquals(1, JPushInterface.deliverNotification(app, message, true));
        return shadowOf(app).getNextStartedActivity();
    }
}
