/*
 * Checks that a cell on the answer card reaches a question inside a passage. Both served questions
 * carry the same material, so they share one passage page with its own inner pager. The test waits
 * for the passage text, opens the answer card from the question bar and finds the shown
 * CetAnswerCardDialog. It then clicks the view that handles clicks for the cell reading "2". After
 * the click, the passage's inner pager must stand on its second item.
 */
package com.vallenix.android.module.yingyu.english.exercise.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cet English question screen (/{course}/exercise/questions) with two questions on one passage: the answer
 * card's cell "2" turns the passage's own pager to its second question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishExerciseJumpRouteTest {
    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // A sheet with no chapters, so the two questions are laid out without title pages.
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
        // Both questions carry material id 55 with the same content, which is what puts them on
        // one shared passage.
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
    public void answerCardCellTurnsThePassageToItsQuestion() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/exercise/questions?exerciseId=9", "");
        MainAppSupport.waitForText(shown, "A calm man walked fast.");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_bar_answercard").performClick();
        // The idle lets the dialog come up before the shown dialogs are searched.
        LiveTestSupport.idleFor(300);
        View cell = null;
        // Goes through every dialog Robolectric has recorded as shown; isShowing skips dismissed
        // ones, and if several match, the last one's cell is kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CetAnswerCardDialog && dialog.isShowing()) {
                cell = clickable(dialog.getWindow().getDecorView(), "2");
            }
        }
        // Fails when no cell was found; performClick returns true only if a click listener ran.
        assertTrue("no cell 2", cell != null && cell.performClick());
        LiveTestSupport.idleFor(300);
        ViewPager2 passage = (ViewPager2) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_viewpager");
        // Waiting for index "2" gives the inner pager time to move before its item is read.
        String tree = MainAppSupport.waitForText(shown, "#question_index_bar_index \"2\" visible");
        // Item 1 is the zero-based second question; the message starts with the actual item, so a
        // failure shows where the pager stopped.
        assertTrue(passage.getCurrentItem() + tree, passage.getCurrentItem() == 1);
    }

    /** The view that takes clicks for the text view showing text. */
    private static View clickable(View view, String text) {
        // Only a TextView whose text equals the given text exactly counts as a match, not one that
        // merely contains it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View at = view;
            // Climbs from the text view to the nearest ancestor that has a click listener; at the
            // root the parent is not a View, so the result becomes null.
            while (at != null && !at.hasOnClickListeners()) {
                at = at.getParent() instanceof View ? (View) at.getParent() : null;
            }
            return at;
        }
        // Searches depth-first in child order and returns the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in this subtree shows the text.
        return null;
    }
}
