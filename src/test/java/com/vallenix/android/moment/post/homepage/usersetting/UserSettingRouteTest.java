/*
 * Opens the user settings by route, taps the black list row, and checks that the page it starts
 * lists the served blocked user.
 */
package com.vallenix.android.moment.post.homepage.usersetting;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.moment.post.homepage.blacklist.BlackListActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment user settings, opened by "/moment/user_setting": its black list row opens the black list, which
 * lists the served blocked user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserSettingRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void blackListRowOpensTheBlackList() throws Exception {
        // The black list answer is served whatever query the list sends, so paging parameters
        // don't matter here; any other path gets an empty list.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/block/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"score\":50,\"postNum\":2,\"userInfoRet\":{\"userId\":9,"
                + "\"displayName\":\"刷屏的路人\"}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/user_setting", "");
        assertTrue(String.valueOf(shown), shown instanceof UserSettingActivity);
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "black_list").performClick();
        // The click only starts the next page; follow hands it back so its type can be checked and
        // waited on.
        Activity next = MainAppSupport.follow("");
        assertTrue(String.valueOf(next), next instanceof BlackListActivity);
        // The wait is on the black list page, not the settings page, since only the list shows the
        // blocked user's name.
        String tree = MainAppSupport.waitForText(next, "刷屏的路人");
        assertTrue(tree, tree.contains("刷屏的路人"));
    }
}
