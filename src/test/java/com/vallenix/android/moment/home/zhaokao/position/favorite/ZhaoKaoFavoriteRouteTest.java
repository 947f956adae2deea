/*
 * Opens the favourites screen by route against a stub that serves one exam-type tab (id 3, 省考)
 * when the tab request has type 1, and one favourited announcement when the list request has
 * examType 3, then checks that both appear. Any other request gets an empty list.
 */
package com.vallenix.android.moment.home.zhaokao.position.favorite;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's favourites, opened by its route: the announcement tab shows the served exam type and the announcement favourited under it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZhaoKaoFavoriteRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void favouritedAnnouncementIsListed() throws Exception {
        // The favourite list matches only examType 3, the id of the served tab, so the
        // announcement appears only if the page asks with that id.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/examType/tab") && "1".equals(url.queryParameter("type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":3,\"name\":\"省考\"}]}"
                : url.encodedPath().endsWith("/favorite/list") && "3".equals(url.queryParameter("examType"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":1,\"objectInfo\":{\"id\":71,\"title\":\"2027年省考职位表公告\",\"score\":9}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/zhaoKao/favorite", "");
        assertTrue(String.valueOf(shown), shown instanceof ZhaoKaoFavoriteActivity);
        // Waits on the announcement title, which the stub gives only to the examType 3 request.
        String tree = MainAppSupport.waitForText(shown, "2027年省考职位表公告");
        assertTrue(tree, tree.contains("省考") && tree.contains("2027年省考职位表公告"));
    }
}
