/*
 * Opens the user home for user 7 by its route against a served answer, then checks that the served
 * name and fan count reach the view tree.
 */
package com.vallenix.android.moment.post.homepage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's user home, opened by its route: the served user's name and fan count show. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserHomeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedUserFillsTheHome() throws Exception {
        // Only the info request for owner 7, the id taken from the route, gets the user; every
        // other request gets an empty data list.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user/mainpage/info") && "7".equals(url.queryParameter("ownerId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"fanNum\":1234,\"userInfoRet\":{\"userId\":7,\"displayName\":\"上岸的小林\"}}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/home/7", "");
        assertTrue(String.valueOf(shown), shown instanceof UserHomeActivity);
        String tree = MainAppSupport.waitForText(shown, "上岸的小林");
        // The fan count is matched inside quotes, so 1234 must show whole as the view's text.
        assertTrue(tree, tree.contains("上岸的小林") && tree.contains("\"1234\""));
    }
}
