package com.vallenix.android.moment.post.homepage.blacklist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The moment table's black list, opened by its route: the served blocked user shows by name, and its unblock
 * button sends the unblock for that user and takes the row off the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BlackListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void unblockingAServedUserSendsItAndDropsTheRow() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            sent.add(request.method() + " " + path + " " + request.url().query());
            return path.endsWith("/block/list") && "-1".equals(request.url().queryParameter("score"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"score\":50,\"postNum\":2,\"userInfoRet\":{\"userId\":9,"
                    + "\"displayName\":\"刷屏的路人\"}}]}"
                    : path.endsWith("/block/unblock") ? "{\"code\":1,\"msg\":\"\",\"data\":true}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        Activity shown = MainAppSupport.start("/moment/black_list", "");
        assertTrue(String.valueOf(shown), shown instanceof BlackListActivity);
        String tree = MainAppSupport.waitForText(shown, "刷屏的路人");
        assertTrue(tree, tree.contains("刷屏的路人"));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "unblock").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.contains("DELETE /android/block/unblock blockedUserId=9"));
        tree = MainAppSupport.describe(shown);
        assertTrue(tree, !tree.contains("刷屏的路人"));
    }
}
