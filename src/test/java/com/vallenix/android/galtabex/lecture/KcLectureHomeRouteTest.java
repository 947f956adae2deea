/*
 * Starts the my-lectures route against a stub whose course list serves a gwy and a dxyy course. It
 * then checks that the page is KcLectureHomeActivity with a tab labelled English and none labelled
 * Civil. Requests go into asked, so a failure shows what the page fetched.
 */
package com.vallenix.android.galtabex.lecture;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The galtabex table's my-lectures page (/lecture/mine, priority 0 over the ke and cetke pages): of the
 * served courses only the college-English (dxyy) one gets a tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KcLectureHomeRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/android/v3/courses")) {
                // These are the same two courses the hidden-lecture stub serves, and every other
                // path answers code 1 with null data.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"Civil service\",\"shortName\":\"Civil\",\"prefix\":\"gwy\","
                        + "\"status\":\"show\",\"statusInt\":1},{\"id\":2,\"name\":\"College English\",\"shortName\":\"English\","
                        + "\"prefix\":\"dxyy\",\"status\":\"show\",\"statusInt\":1}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void onlyTheDxyyCourseGetsATab() throws Exception {
        Activity shown = MainAppSupport.start("/lecture/mine", "");
        assertTrue(String.valueOf(shown), shown instanceof KcLectureHomeActivity);
        String tree = MainAppSupport.waitForText(shown, "\"English\"");
        // Matching the label with its quotes means "Civil service" or other text containing the
        // word does not fail the check; only a view whose text is exactly Civil does.
        assertTrue(tree + asked, tree.contains("\"English\"") && !tree.contains("\"Civil\""));
    }
}
