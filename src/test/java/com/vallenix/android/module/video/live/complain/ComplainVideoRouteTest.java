/*
 * Opens the video complaint route with type 5 and id t9, against a responder that records URLs,
 * serves two reasons and answers everything else with data true. The test selects the second
 * reason by its position, submits, and idles until the page finishes. It then checks that the page
 * closed and that the report URL carried type, id and reason. @After restores the network.
 */
package com.vallenix.android.module.video.live.complain;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * The videolive table's complaint page (/ke/complain/video?type=&id=, as the live, replay and mp4
 * players open it): the served reasons are offered, and submit reports the chosen one for the id
 * the player passed; the page closes on success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ComplainVideoRouteTest {
    /**
     * Thread-safe record of every requested URL, queried after submit.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // An exact path match, so only the tags request gets the reason list, in the order
            // Abuse, Spam.
            if (url.encodedPath().equals("/android/v3/spam/tags")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[\"Abuse\",\"Spam\"]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chosenReasonIsReported() throws Exception {
        Activity shown = MainAppSupport.start("/ke/complain/video?type=5&id=t9", "");
        assertTrue(String.valueOf(shown), shown instanceof ComplainVideoActivity);
        // The quoted text waits for a view whose whole text is Spam, so the list has been bound.
        String tree = MainAppSupport.waitForText(shown, "\"Spam\"");
        assertTrue(tree + asked, tree.contains("\"Abuse\"") && tree.contains("\"Spam\""));
        View decor = shown.getWindow().getDecorView();
        // Reasons are taken from the container named tags. Child 1 is the second reason served,
        // Spam.
        ViewGroup tags = (ViewGroup) LiveTestSupport.findByIdName(decor, "tags");
        // The click goes to the tag_container inside the row, the view expected to handle
        // selection.
        LiveTestSupport.findByIdName(tags.getChildAt(1), "tag_container").performClick();
        LiveTestSupport.findByIdName(decor, "submit").performClick();
        // Keeps idling until the page is finishing or a 5000 limit passes. Success is what closes
        // the page.
        LiveTestSupport.idleUntil(shown::isFinishing, 5000);
        // Parameters are expected in the order biz_type, biz_id, tags, with type 5 and id t9 from
        // the route and Spam from the chosen row.
        assertTrue(asked.toString(), shown.isFinishing() && asked.stream().anyMatch(u -> u.contains("/android/v3/spam/report?biz_type=5&biz_id=t9&tags=Spam")));
    }
}
