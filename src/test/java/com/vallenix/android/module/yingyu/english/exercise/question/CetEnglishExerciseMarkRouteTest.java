/*
 * Checks that the question bar's mark follows the question shown inside a passage, not the passage
 * page as a whole. Both questions share one material, so they sit on one passage with an inner
 * pager. The test turns to the second question, confirms the mark starts unselected, and clicks it
 * to select it. It then turns back to the first question, where the same mark view must be visible
 * and unselected.
 */
package com.vallenix.android.module.yingyu.english.exercise.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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
 * The cet English question screen (/{course}/exercise/questions) with two questions on one passage: the question
 * bar's mark acts on the question shown, so marking the passage's second question leaves the first unmarked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishExerciseMarkRouteTest {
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
        // The shared material id 55 puts both questions on one passage page.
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
    public void markFollowsThePassagesQuestion() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/exercise/questions?exerciseId=9", "");
        MainAppSupport.waitForText(shown, "A calm man walked fast.");
        View root = shown.getWindow().getDecorView();
        ViewPager2 passage = (ViewPager2) LiveTestSupport.findByIdName(root, "question_viewpager");
        // Item 1 is the zero-based second question.
        passage.setCurrentItem(1, false);
        // Waiting for index "2" confirms the bar has followed the inner pager before the mark is
        // read.
        MainAppSupport.waitForText(shown, "#question_index_bar_index \"2\" visible");
        View mark = LiveTestSupport.findByIdName(root, "question_bar_mark");
        // The mark must start unselected, otherwise the click's effect could not be seen.
        assertTrue("second question marked before the click", !mark.isSelected());
        mark.performClick();
        // Checked right after the click with no idle, so the click must set the selected state at
        // once.
        assertTrue("mark click not taken", mark.isSelected());

        // The same mark view is read again after turning back, so the screen must reset its
        // selected state for the first question on this view.
        passage.setCurrentItem(0, false);
        String tree = MainAppSupport.waitForText(shown, "#question_index_bar_index \"1\" visible");
        assertTrue("the first question shows the second's mark\n" + tree,
                tree.contains("#question_bar_mark visible") && !mark.isSelected());
    }
}
