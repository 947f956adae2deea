/*
 * Checks that the public class home route opens PublicClassHomeActivity, names its tabs from the
 * served counts, selects today's tab and lists its episode. The server answers by path and query;
 * the test waits for the episode title to reach the view tree, then reads the pager's current item
 * and the tree text together.
 */
package com.vallenix.android.ke.publicclass;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ke table's free public classes, opened by its route: the served counts name the tabs, today's
 * tab is chosen when classes run today, and its episodes are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PublicClassHomeRouteTest {

    @After
    public void restoreNetwork() {
        // Undoes the serve call made in the test, so the answers set there do not carry into later
        // tests.
        MainAppSupport.restoreServer();
    }

    @Test
    public void todaysClassesAreListed() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Only the episodes call with group_type 2 gets an episode; other groups and unknown
            // paths get an empty list, so a listed episode shows the page asked for group 2.
            String data = path.endsWith("/android/v3/public_classes/numbers")
                    ? "{\"lastEpisodeCount\":4,\"todayEpisodeCount\":1,\"upcomingEpisodeCount\":2}"
                    : path.endsWith("/android/v3/public_classes/episodes") && "2".equals(url.queryParameter("group_type"))
                    ? "[{\"kePrefix\":\"gwy\",\"contentTitle\":\"Free essay class\",\"kePrefixName\":\"公考\","
                            + "\"episode\":{\"id\":702,\"title\":\"Reading the question\",\"playStatus\":1}}]"
                    : "[]";
            // Each data part is wrapped in the same envelope with code 1, so every call, including
            // the numbers call, reads as a success.
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        Activity shown = MainAppSupport.start("/public/class/home", "");
        assertTrue(String.valueOf(shown), shown instanceof PublicClassHomeActivity);
        String tree = MainAppSupport.waitForText(shown, "Reading the question");
        ViewPager pager = (ViewPager) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "view_pager");
        // Item 1 must be the current page: todayEpisodeCount is 1, so today's tab is chosen and
        // its label carries that count as "·1".
        assertTrue(tree, pager.getCurrentItem() == 1 && tree.contains("\"今日直播·1\"")
                && tree.contains("#label \"Free essay class\"") && tree.contains("#title \"Reading the question\""));
    }
}
