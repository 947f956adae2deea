/*
 * Starts the gwy extra-set list for lecture 8 against a stub that answers only the episode_sets
 * path with two sets and null data for anything else, then checks the title and the episode count
 * of both rows.
 */
package com.vallenix.android.ke.my.detail.extra;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A lecture's extra episode sets (/{kePrefix}/lecture/{lectureId}/extra_episode_set/list): each served set by title and count. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExtraEpisodeSetListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSetsAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/gwy/v3/my/lectures/8/episode_sets")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":31,\"title\":\"申论拓展课\",\"episodeCount\":12},"
                + "{\"id\":32,\"title\":\"面试拓展课\",\"episodeCount\":3}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/gwy/lecture/8/extra_episode_set/list", "");
        assertTrue(String.valueOf(shown), shown instanceof ExtraEpisodeSetListActivity);
        // Waiting on the second set's title means the list holds more than its first row before
        // the checks run.
        String tree = MainAppSupport.waitForText(shown, "\"面试拓展课\"");
        // episodeCount is shown with a unit suffix: 12 becomes "12节" and 3 becomes "3节", each
        // taken from its own set.
        assertTrue(tree, tree.contains("#title \"申论拓展课\"") && tree.contains("#episode_count \"12节\"")
                && tree.contains("#title \"面试拓展课\"") && tree.contains("#episode_count \"3节\""));
    }
}
