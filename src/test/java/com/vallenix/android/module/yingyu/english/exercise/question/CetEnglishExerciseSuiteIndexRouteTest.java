/*
 * Checks that the index bar counts questions inside a passage's own pager. Both served questions
 * share one material and so share one passage page. At first the bar must read "1" of "/2"; after
 * the inner pager is turned to item 1, it must read "2" of "/2".
 */
package com.vallenix.android.module.yingyu.english.exercise.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cet English question screen (/{course}/exercise/questions) with two questions on one passage: turning to the
 * passage's second question numbers it "2" in the index bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishExerciseSuiteIndexRouteTest {
    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/android/cet4/exercises/9")) {
                return "{\"id\":9,\"status\":0,\"sheet\":{\"id\":70,\"name\":\"June paper\",\"time\":1800,\"questionIds\":[101,102]},"
                        + "\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/cet4/questions") || path.endsWith("/android/cet4/pure/solutions")) {
                return "[" + question(101, "calm", "quiet") + "," + question(102, "fast", "quick") + "]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    private static String question(long id, String word, String answer) {
        // The same material id 55 on both questions groups them under one passage.
        return "{\"id\":" + id + ",\"type\":1,\"content\":\"[p]The word closest to " + word + " is[/p]\","
                + "\"material\":{\"id\":55,\"content\":\"[p]A calm man walked fast.[/p]\"},"
                + "\"accessories\":[{\"type\":101,\"options\":[\"angry\",\"" + answer + "\",\"loud\",\"wild\"]}],"
                + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"}}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void passagesSecondQuestionIsNumberedTwo() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/exercise/questions?exerciseId=9", "");
        String tree = MainAppSupport.waitForText(shown, "A calm man walked fast.");
        // The total already reads "/2" on the first question: it counts the sheet's two questions
        // even though they share a single passage page.
        assertTrue(tree, tree.contains("#question_index_bar_index \"1\" visible") && tree.contains("#question_index_bar_total \"/2\""));
        // The passage's own pager holds its two questions; the second one is number 2 of the sheet.
        ((ViewPager2) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_viewpager")).setCurrentItem(1, false);
        // Waits until the bar has caught up with the inner pager's turn.
        tree = MainAppSupport.waitForText(shown, "#question_index_bar_index \"2\" visible");
        assertTrue(tree, tree.contains("#question_index_bar_index \"2\" visible") && tree.contains("#question_index_bar_total \"/2\""));
    }
}
