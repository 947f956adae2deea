/*
 * Checks the exam search screen end to end. A stub server answers the search endpoint for one
 * keyword, the route opens the screen, and typing that keyword and sending an Enter key-up must
 * make the served title appear in the rendered tree.
 */
package com.vallenix.android.moment.search.zhaokao;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's exam search: a typed keyword searches the announcements and the served one is listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZhaoKaoSearchRouteTest {

    /**
     * Runs after each test so that the responses given to serve are not left in place for later
     * tests.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedKeywordListsServedAnnouncement() throws Exception {
        // Only a search-list request whose searchKey is exactly 国考 gets the announcement, and
        // every other request gets an empty list, so seeing the title proves that the typed
        // keyword reached the query.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/explore/search/list/v2") && "国考".equals(url.queryParameter("searchKey"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":1,\"objectInfo\":{\"id\":33,\"title\":\"2027年国考招录公告\"}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/zhaokao/search", "");
        assertTrue(String.valueOf(shown), shown instanceof ZhaoKaoSearchActivity);
        EditText input = (EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "edit_view");
        input.setText("国考");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        String tree = MainAppSupport.waitForText(shown, "2027年国考招录公告");
        assertTrue(tree, tree.contains("2027年国考招录公告"));
    }
}
