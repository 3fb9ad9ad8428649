package com.fentador.zhzyj.helper.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.ui.my.VPNInfoActivity;
import com.fentador.zhzyj.utils.AesUtils;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpHelperTest extends AppTest {

    /** unreadNumber through BaseCallback: the Bean on success, the failure message otherwise. */
    private static Object unread() {
        List<Object> got = new ArrayList<>();
        HttpHelper.create().unreadNumber().enqueue(new BaseCallback<Bean<Integer>>() {
            @Override
            protected void onSuccess(Bean<Integer> bean) {
                got.add(bean);
            }

            @Override
            public void onFail(String msg) {
                got.add(msg);
            }
        });
        waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void storedLoginAuthorizesCallsUntilServer401LogsOut() throws Exception {
        VPNInfoActivity screen = start(VPNInfoActivity.class, new Intent());
        // Without a login no token goes out: refused.
        assertEquals("登录状态已失效，请重新登录", unread());
        assertNull(UserHelper.get());

        String password = AesUtils.encode("Zy@123456", "AES_KEY_16_BYTES");
        Bean<LoginDto> login = HttpHelper.create().login("zhangsan", password, null,
                RequestBody.create(MediaType.parse("application/json"), "{}")).execute().body();
        assertEquals(200, login.getCode());
        UserHelper.put(login.getData());
        // The in-memory copy goes (as in a new process): the stored login is read back.
        Field dto = UserHelper.class.getDeclaredField("dto");
        dto.setAccessible(true);
        dto.set(null, null);
        LoginDto stored = UserHelper.get();
        assertEquals(login.getData().getAccess_token(), stored.getAccess_token());
        assertEquals("zhangsan", stored.getLoginUser().getUserName());

        Object ok = unread();
        assertTrue(String.valueOf(ok), ok instanceof Bean);
        assertNotNull(((Bean<?>) ok).getData());

        // The server forgets the token: the next 401 logs out to the login screen.
        HttpHelper.create().logout(stored.getAccess_token()).execute();
        unread();
        assertNull(UserHelper.get());
        assertTrue(screen.isFinishing());
        next(screen, LoginActivity.class);
    }
}
