/*
 * Serves two categories, and episodes only for lectureId 8 in category 1; every other request gets
 * an empty episodes list. The test starts the system lecture route for lecture 8 and waits for its
 * one episode. It then checks that Listening has a tab and Reading does not, and that the
 * episode's title and a play-status label appear.
 */
package com.vallenix.android.module.yingyu.ke.syslecture;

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
 * The cetke system lecture's episodes (/{keCourse}/system/lecture/detail?lectureId=): a tab for each
 * served category that has episodes, the episodes of the first listed under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SystemLectureEpisodesRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            String path = url.encodedPath();
            // Listening has type 1, the value the episode request below must carry in its category
            // parameter.
            if (path.endsWith("/lecture/categories")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"name\":\"Listening\",\"type\":1},{\"name\":\"Reading\",\"type\":2}]}";
            } else if (path.endsWith("/lecture/episodes") && "8".equals(url.queryParameter("lectureId"))
                    && "1".equals(url.queryParameter("category"))) {
                // playStatus 3, with an end time 3600000 ms, one hour, after the start. The test
                // expects the label "未观看" for this episode.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"lectureId\":8,\"episodes\":[{\"id\":81,\"title\":\"Listening basics\","
                        + "\"playStatus\":3,\"startTime\":1700000000000,\"endTime\":1700003600000,\"teacher\":{\"name\":\"Wang\"}}]}}";
            }
            // Reading's episodes request ends up here and gets an empty list, which is why it has
            // no tab.
            return "{\"code\":1,\"msg\":\"\",\"data\":{\"episodes\":[]}}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void categoriesWithEpisodesAreShown() throws Exception {
        // The lecture id travels as a query parameter, and the stub answers only if it reaches the
        // episodes request as 8.
        Activity shown = MainAppSupport.start("/cet4/system/lecture/detail?lectureId=8", "");
        assertTrue(String.valueOf(shown), shown instanceof SystemLectureEpisodesActivity);
        String tree = MainAppSupport.waitForText(shown, "Listening basics");
        assertTrue(tree + asked, tree.contains("\"Listening\"") && !tree.contains("\"Reading\"")
                && tree.contains("#episode_title \"Listening basics\"") && tree.contains("\"未观看\""));
    }
}
