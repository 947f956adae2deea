/*
 * Opens the recruitment home by route against canned JSON and checks two lists: the announcement
 * feed and the position tab. Each test installs its own URL-keyed responder, starts the screen and
 * waits on the view tree for a served title. Paths the responder does not match get a success
 * reply with null data. The tree text returned by the wait doubles as the failure message, so a
 * failing assertion shows what was on screen.
 */
package com.vallenix.android.moment.home.zhaokao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's zhaokao home, opened by its route: the announcement list shows the served
 * recruitment announcement and leaves out an article of another category; the position tab lists
 * the served position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZhaokaoHomeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedAnnouncementShowsOtherCategoriesLeftOut() throws Exception {
        // The hot list holds two type-1 entries, one in category 1 and one in category 2. Only the
        // category-1 title is expected on screen.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/list/v2")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"hotList\":["
                + "{\"type\":1,\"objectInfo\":{\"id\":21,\"title\":\"2027年省考招录公告\",\"category\":1}},"
                + "{\"type\":1,\"objectInfo\":{\"id\":22,\"title\":\"行测速算技巧\",\"category\":2}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/zhaokao/home", "");
        assertTrue(String.valueOf(shown), shown instanceof ZhaokaoAppActivity);
        String tree = MainAppSupport.waitForText(shown, "2027年省考招录公告");
        assertTrue(tree, tree.contains("2027年省考招录公告"));
        // Checked on the same tree snapshot, taken once the category-1 title had appeared.
        assertFalse(tree, tree.contains("行测速算技巧"));
    }

    @Test
    public void positionTabShowsServedPosition() throws Exception {
        // Only the position feed path returns data: one type-15 entry that carries position fields
        // instead of article fields.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/feed/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"hotList\":[{\"type\":15,\"objectInfo\":"
                + "{\"positionId\":41,\"positionName\":\"综合管理岗\",\"unit\":\"市税务局\"}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/zhaokao/home", "");
        // The tab view is found by its resource id name under the window's decor view. The wait
        // for the position name starts only after the click.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "tab_position_view").performClick();
        String tree = MainAppSupport.waitForText(shown, "综合管理岗");
        assertTrue(tree, tree.contains("综合管理岗"));
    }
}
