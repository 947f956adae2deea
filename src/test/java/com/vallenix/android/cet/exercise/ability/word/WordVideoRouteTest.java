/*
 * Opens the word video route for ability 3 and exercise 9. It checks that the served ability name
 * titles the page and the served video description is shown, then clicks next and follows the
 * started activity. The handler answers only the ability exercise path for 9; everything else gets
 * an envelope with null data.
 */
package com.vallenix.android.cet.exercise.ability.word;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
 * The cet ability exercise's word video, opened by its route: the ability's name and video notes are shown, and going
 * on opens the word preview of the same exercise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordVideoRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/android/cet4/ability/exercises/9")) {
                return "{\"abilityId\":3,\"abilityName\":\"Core words\",\"exerciseId\":9,"
                        + "\"videoVO\":{\"videoUrl\":\"https://cdn.test/words3.mp4\",\"videoDesc\":\"[p]Learn the words first.[/p]\"}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void videoNotesAreShownBeforeThePreview() throws Exception {
        // The route's last two segments, 3 and 9, match the abilityId and exerciseId the handler
        // serves.
        Activity shown = MainAppSupport.start("/cet4/ability/word/video/3/9", "");
        assertTrue(String.valueOf(shown), shown instanceof WordVideoActivity);
        String tree = MainAppSupport.waitForText(shown, "Learn the words first.");
        assertTrue(tree + asked, tree.contains("#title_bar_title \"Core words\"") && tree.contains("Learn the words first."));
        // Clicking next must both start the word preview and finish the video page;
        // MainAppSupport.started is printed if either check fails.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "next_btn").performClick();
        Activity next = MainAppSupport.follow("");
        assertTrue(String.valueOf(MainAppSupport.started), next instanceof WordsPreviewActivity && shown.isFinishing());
    }
}
