package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;
import unnamed.UserSession;

/**
 * The account table's nickname edit, opened by class name (its /account/nick/edit route is the
 * yingyulogin table's, found first): a changed nickname, once confirmed, is posted and then kept
 * as the signed-in user's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NickEditTest {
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
            return request.url().encodedPath().endsWith("/user/nick") ? "{\"code\":1,\"msg\":\"修改成功\",\"data\":true}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        User user = new User();
        user.nickname = "旧昵称";
        UserSession.getInstance().saveUser("13800138000", user);
    }

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().logout();
    }

    @Test
    public void confirmedNickIsPostedAndKept() throws Exception {
        NickEditActivity shown = (NickEditActivity) MainAppSupport.start(NickEditActivity.class.getName(), "");
        shown.nickInput.getInputView().setText("申论小王");
        shown.finishView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LiveTestSupport.findByIdName(dialog.getWindow().getDecorView(), "dialog_positive_btn").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("POST ") && s.endsWith("/user/nick nick=申论小王")));
        assertEquals(sent.toString(), "申论小王", UserSession.getInstance().getNickName());
        assertTrue(shown.isFinishing());
    }
}
