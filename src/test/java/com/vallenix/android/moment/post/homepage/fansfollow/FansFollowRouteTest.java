package com.vallenix.android.moment.post.homepage.fansfollow;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okio.Buffer;
import unnamed.UserSession;

/**
 * The moment table's fans and follows page, opened by its route for user 7: the served fan shows by name, and
 * following that fan from the list sends the follow request for the fan's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FansFollowRouteTest {
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void serveAndSignIn() {
        MainAppSupport.serveRequests(request -> {
            sent.add(request.method() + " " + request.url().encodedPath() + " " + body(request));
            return request.url().encodedPath().endsWith("/user/fan/list") && "7".equals(request.url().queryParameter("ownerId"))
                    && "-1".equals(request.url().queryParameter("score"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"score\":100,\"postNum\":3,\"userInfoRet\":{\"userId\":9,"
                    + "\"displayName\":\"备考的阿杰\"},\"userRelationRet\":{\"targetId\":9,\"isFan\":1,\"isFollow\":0}}]}"
                    : request.url().encodedPath().endsWith("/user/follow") ? "{\"code\":1,\"msg\":\"\",\"data\":true}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
        UserSession.getInstance().saveUser("13800138000", new User());
    }

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().logout();
    }

    @Test
    public void followingAServedFanSendsFollow() throws Exception {
        Activity shown = MainAppSupport.start("/moment/fansfollow/7", "");
        assertTrue(String.valueOf(shown), shown instanceof FansFollowActivity);
        String tree = MainAppSupport.waitForText(shown, "备考的阿杰");
        assertTrue(tree, tree.contains("备考的阿杰"));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "follow_button").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.contains("POST /android/user/follow ownerId=9"));
    }

    private static String body(Request request) {
        Buffer buffer = new Buffer();
        try {
            request.body().writeTo(buffer);
        } catch (Exception e) {
            return request.url().query();
        }
        return buffer.readUtf8();
    }
}
