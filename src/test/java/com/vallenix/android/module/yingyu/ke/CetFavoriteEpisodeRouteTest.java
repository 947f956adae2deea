/*
 * Starts the favourite-episode route against a stub server that answers the course list with a
 * single cet4 course and every other path with an empty list. It then polls until the page's pager
 * adapter exists, and checks the first tab title and the hidden tab strip.
 */
package com.vallenix.android.module.yingyu.ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cetke table's favourite episodes, opened by its kePrefix route: the cet page is the ke
 * favourite list with the course tab strip hidden, its pager built from the server's course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetFavoriteEpisodeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void cetListHidesCourseTabsOverServerCourses() throws Exception {
        // The stub is installed inside the test, so it covers only this case, and the @After hook
        // takes it away again.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Only a path ending in /v3/courses gets the course. Any other request, such as an
            // episode list, gets code 1 with an empty data array, so the page loads with no
            // episodes.
            String body = path.endsWith("/v3/courses")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":3,\"name\":\"英语四级\",\"shortName\":\"四级课\","
                    + "\"prefix\":\"cet4\",\"status\":\"show\",\"statusInt\":1}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            return body;
        });

        Activity shown = MainAppSupport.start("/cet4/episode/favorite/list", "");
        assertTrue(String.valueOf(shown), shown instanceof CetFavoriteEpisodeListActivity);
        CetFavoriteEpisodeListActivity page = (CetFavoriteEpisodeListActivity) shown;
        // Polls up to 50 times at 100 ms, about five seconds, idling the main looper each time so
        // posted callbacks run. The loop stops as soon as pagerAdapter is set.
        for (int i = 0; i < 50 && page.pagerAdapter == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // describe(shown) is the failure message, so a timeout reports the page as it stood.
        assertNotNull(MainAppSupport.describe(shown), page.pagerAdapter);
        // The expected title is the served course's shortName, not its name.
        assertEquals("四级课", String.valueOf(page.pagerAdapter.getPageTitle(0)));
        assertEquals(View.GONE, page.binding.tabLayout.getVisibility());
    }
}
