/*
 * Checks that the history route opens HistoryEpisodeListActivity and renders one watched episode
 * from a stubbed server. The handler answers two paths, the course map and the history list, and
 * every other path gets an envelope with null data. The test starts the route, waits until both
 * the episode title and the course short name appear, then checks the title, the content title,
 * the course and the week label in the described view tree.
 */
package com.vallenix.android.ke.history;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ke table's watch history, opened by its route: once the courses are known, the episodes the
 * user watched are listed with their lecture and course, under the week they were watched in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HistoryEpisodeListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void watchedEpisodeIsListed() throws Exception {
        // One hour before the test runs, so the watch time is always recent enough for the
        // expected week label; a fixed timestamp would age past that label as real time goes on.
        long watched = System.currentTimeMillis() - 3_600_000L;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String data = path.endsWith("/android/v3/courses/map")
                    ? "{\"1\":{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\",\"status\":\"show\"}}"
                    : path.endsWith("/android/v3/user_episodes/history")
                    ? "[{\"kePrefix\":\"gwy\",\"courseId\":1,\"bizType\":1,\"bizId\":\"8\",\"contentTitle\":\"Essay course\","
                            + "\"episode\":{\"id\":701,\"title\":\"Lesson one: outlines\",\"playStatus\":3,"
                            + "\"episodeWatch\":{\"watchedPercent\":40.0,\"lastWatchedTime\":" + watched + "}}}]"
                    : "null";
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        Activity shown = MainAppSupport.start("/history/episode/list", "");
        assertTrue(String.valueOf(shown), shown instanceof HistoryEpisodeListActivity);
        // Waiting on the course short name as well as the title matters because the history rows
        // need the course map, which comes from a separate request.
        String tree = MainAppSupport.waitForText(shown, "Lesson one: outlines", "#content_course \"公考\"");
        assertTrue(tree, tree.contains("#title \"Lesson one: outlines\"") && tree.contains("#content_title \"Essay course\"")
                && tree.contains("#content_course \"公考\"") && tree.contains("#time \"一周内观看\""));
    }
}
