/*
 * Opens the word preview route for ability 3 and exercise 9 and checks that the served words are
 * listed under the ability's name. Three canned answers feed it. The ability exercise gives the
 * name, the exercise gives its sheet of question ids 11 and 12, and the question materials give
 * the words for those ids.
 */
package com.vallenix.android.cet.exercise.ability.word;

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
 * The cet ability exercise's word preview, opened by its route: the words of the exercise's questions are shown under
 * the ability's name before the questions start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordsPreviewRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // This path and the plain exercise path below do not overlap, since here ability comes
            // before exercises, so their order does not matter.
            if (path.endsWith("/android/cet4/ability/exercises/9")) {
                return "{\"abilityId\":3,\"abilityName\":\"Core words\",\"exerciseId\":9}";
            }
            if (path.endsWith("/android/cet4/exercises/9")) {
                return "{\"id\":9,\"status\":0,\"sheet\":{\"id\":70,\"type\":1,\"questionIds\":[11,12]},\"userAnswers\":{}}";
            }
            // As in the word list, the materials come only for the exact comma-joined ids "11,12";
            // any other form leaves the preview without words.
            if (path.endsWith("/exercise/questionMaterials") && "11,12".equals(url.queryParameter("questionIds"))) {
                return "[" + question(11, "abandon") + "," + question(12, "benefit") + "]";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    private static String question(long id, String word) {
        return "{\"id\":" + id + ",\"type\":1,\"content\":\"[p]" + word + "[/p]\",\"accessories\":[{\"type\":1004,"
                + "\"word\":\"" + word + "\",\"phonetic\":\"/x/\",\"paraphrases\":\"meaning of " + word + "\"}]}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void exerciseWordsAreShownUnderTheAbility() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/ability/word/word/preview/3/9", "");
        assertTrue(String.valueOf(shown), shown instanceof WordsPreviewActivity);
        // The last word and the titled bar are both passed to the wait, because the name and the
        // words come from different requests.
        String tree = MainAppSupport.waitForText(shown, "benefit", "#title_bar_title \"Core words\"");
        // The page must show the title and both words and still be open, so neither request's
        // answer made it close.
        assertTrue(tree + asked, tree.contains("#title_bar_title \"Core words\"") && tree.contains("abandon")
                && tree.contains("benefit") && !shown.isFinishing());
    }
}
