/*
 * Builds the my-lecture activity with kePrefix cet and lectureId 9 as string extras and answers
 * its requests by path. It serves the lecture, a summary naming episode set 91, an empty flat
 * episode list, an empty offline-class config and one episode node under set 91. The test then
 * checks the episode title and the lecture title, each under its own view id.
 */
package com.vallenix.android.module.yingyu.ke.lecturedetail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cetke table's my-lecture page, opened by class name with its route's path variables as string
 * extras (its /{kePrefix}/lecture/{lectureId}/episode/list route is the galtabex table's, found
 * first): the served lecture's title and episodes are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetMyLectureDetailTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedEpisodesAreListed() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // The summary's mainEpisodeSetId of 91 matches the set id in the episode_nodes path,
            // so the node is reached only if the page uses the summary's value. Any path not
            // listed gets null.
            String data = path.endsWith("/android/cet/v3/lectures/9") ? "{\"id\":9,\"title\":\"Band four listening\"}"
                    : path.endsWith("/android/cet/v3/my/lectures/9/summary") ? "{\"mainEpisodeSetId\":91}"
                    : path.endsWith("/android/cet/v3/my/lectures/9/episodes") ? "[]"
                    : path.endsWith("/offline_classes/config/get_by_biz") ? "{}"
                    : path.endsWith("/android/cet/v3/my/lectures/9/episode_sets/91/episode_nodes")
                    ? "{\"episodeSetId\":91,\"total\":1,\"episodeNodes\":[{\"nodeType\":3,"
                            + "\"payload\":{\"id\":702,\"title\":\"Lesson one: long talks\"}}]}"
                    : "null";
            // Each answer is inserted raw as the data field of a code-1 envelope, so "[]", "{}"
            // and "null" stay valid JSON.
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        // lectureId is a String extra, not an int, the same type as the route's path variables.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CetMyLectureDetailActivity.class)
                .putExtra("kePrefix", "cet").putExtra("lectureId", "9");
        Activity shown = Robolectric.buildActivity(CetMyLectureDetailActivity.class, intent).setup().get();
        // Both texts are given because the lecture title and the episode come from separate
        // requests.
        String tree = MainAppSupport.waitForText(shown, "\"Lesson one: long talks\"", "#lecture_title \"Band four listening\"");
        assertTrue(tree, tree.contains("#lecture_title \"Band four listening\"")
                && tree.contains("#title \"Lesson one: long talks\""));
    }
}
