package com.vallenix.android.yingyu.account.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;
import unnamed.UserSession;

/**
 * The yingyulogin table's nickname edit, opened by its route: a changed nickname is posted as soon as
 * it is finished (no confirm dialog here) and then kept as the signed-in user's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetNickEditRouteTest {
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String body = "";
            if (request.body() != null) {
                try {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    body = URLDecoder.decode(buffer.readUtf8(), "UTF-8");
                } catch (java.io.IOException e) {
                    body = e.toString();
                }
            }
            sent.add(request.method() + " " + request.url().encodedPath() + " " + body);
            return request.url().encodedPath().endsWith("/user/nick") ? "{\"code\":1,\"msg\":\"\",\"data\":true}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        User user = new User();
        user.nickname = "old nick";
        UserSession.getInstance().saveUser("13800138000", user);
    }

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().logout();
    }

    @Test
    public void finishedNickIsPostedAndKept() throws Exception {
        Activity shown = MainAppSupport.start("/account/nick/edit", "");
        assertTrue(String.valueOf(shown), shown instanceof CetNickEditActivity);
        ((CetNickEditActivity) shown).nickInput.getInputView().setText("ListenerLi");
        ((CetNickEditActivity) shown).finishView.performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("POST ") && s.endsWith("/user/nick nick=ListenerLi")));
        assertEquals(sent.toString(), "ListenerLi", UserSession.getInstance().getNickName());
    }
}
