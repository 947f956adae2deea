package com.vallenix.android.ke.favorite;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ke table's favourite episodes, opened by its route: each course of the user becomes a tab
 * and the episodes favoured in it are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FavoriteEpisodeListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void favouredEpisodeIsListed() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String data = path.endsWith("/android/v3/courses")
                    ? "[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\",\"status\":\"show\",\"statusInt\":1}]"
                    : path.endsWith("/android/gwy/v3/favorites/episodes")
                    // Favourites are read field by field (no generated adapter): the title comes as name.
                    ? "[{\"id\":701,\"name\":\"Lesson one: outlines\",\"playStatus\":3}]"
                    : "null";
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        Activity shown = MainAppSupport.start("/favorite/episode/list", "");
        assertTrue(String.valueOf(shown), shown instanceof FavoriteEpisodeListActivity);
        String tree = MainAppSupport.waitForText(shown, "Lesson one: outlines", "TextView \"公考\"");
        assertTrue(tree, tree.contains("TextView \"公考\"") && tree.contains("#title \"Lesson one: outlines\""));
    }
}
