/*
 * Robolectric test that drives the column home through its route against a canned server, checking
 * both the first render and the follow round trip; every request the screen makes is recorded so a
 * failed assertion shows what was actually asked.
 */
package com.vallenix.android.moment.article.homepage;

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
 * The moment table's column home, opened by its route for column 3: the served column's name and fan count
 * show, and its follow button adds the column to the user's interests and counts the new fan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ColumnHomeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void followingTheServedColumnAddsItsInterest() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        // Each request is logged as method, path and raw query, the exact form the POST assertion
        // below matches; column info is answered only for id 3 (interest false, 256 fans), the
        // follow call answers true, and anything else gets an empty data list.
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            sent.add(request.method() + " " + path + " " + request.url().query());
            return path.endsWith("/column/info") && "3".equals(request.url().queryParameter("id"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":3,\"name\":\"申论范文精读\",\"articleNum\":12,"
                    + "\"interest\":false,\"interestNum\":256}}"
                    : path.endsWith("/column/interest/add") ? "{\"code\":1,\"msg\":\"\",\"data\":true}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        Activity shown = MainAppSupport.start("/moment/column/articleList?sourceId=3", "");
        assertTrue(String.valueOf(shown), shown instanceof ColumnHomeActivity);
        String tree = MainAppSupport.waitForText(shown, "申论范文精读");
        assertTrue(tree, tree.contains("申论范文精读") && tree.contains("#fan_count \"256\""));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "follow_button").performClick();
        // 257 is the served 256 plus the one new fan, so waiting for it confirms the click raised
        // the count on screen, not only that the request went out.
        tree = MainAppSupport.waitForText(shown, "\"257\"");
        assertTrue(sent.toString(), sent.contains("POST /android/column/interest/add id=3"));
        assertTrue(tree, tree.contains("#fan_count \"257\""));
    }
}
