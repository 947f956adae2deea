/*
 * Opens the cet4 exercise questions route for exercise 9 with a two-question sheet and checks the
 * question bar. The handler answers exercise 9 with question ids 101 and 102, and both the
 * questions and pure solutions endpoints with the two questions built by question(). One test
 * opens the answer card and looks for one cell per question. The other opens the more menu and
 * looks for the favourite entry.
 */
package com.vallenix.android.module.yingyu.english.exercise.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.PopupWindow;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cet English question screen's bar (/{course}/exercise/questions): it carries the bar's buttons; its
 * answer-card button opens the answer card with one cell per question of the sheet, its more button the question's menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishExerciseBarRouteTest {
    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/android/cet4/exercises/9")) {
                return "{\"id\":9,\"status\":0,\"sheet\":{\"id\":70,\"name\":\"June paper\",\"time\":1800,\"questionIds\":[101,102]},"
                        + "\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/cet4/questions") || path.endsWith("/android/cet4/pure/solutions")) {
                // Question 101's right option is "quiet" and 102's is "quick", both at index 1,
                // which matches choice "1".
                return "[" + question(101, "calm", "quiet") + "," + question(102, "fast", "quick") + "]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Builds a single-choice question whose content names word, with answer as the second of four
     * options, the one that choice "1" marks right.
     */
    private static String question(long id, String word, String answer) {
        return "{\"id\":" + id + ",\"type\":1,\"content\":\"[p]The word closest to " + word + " is[/p]\","
                + "\"accessories\":[{\"type\":101,\"options\":[\"angry\",\"" + answer + "\",\"loud\",\"wild\"]}],"
                + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"}}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void answerCardButtonOpensTheAnswerCard() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/exercise/questions?exerciseId=9", "");
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"quiet\"");
        // The mark and more buttons must be visible before the answer card is opened.
        assertTrue(tree, tree.contains("#question_bar_mark visible") && tree.contains("#question_bar_more visible"));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_bar_answercard").performClick();
        // Gives the click 300 ms to show its dialog.
        LiveTestSupport.idleFor(300);
        String card = "";
        // Scans every dialog shown so far and keeps the tree of a showing answer card; if none is
        // showing, card stays empty and the assertion fails with an empty message.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CetAnswerCardDialog && dialog.isShowing()) {
                card = LiveTestSupport.tree(dialog.getWindow().getDecorView());
            }
        }
        // Cells "1" and "2" correspond to the sheet's two question ids.
        assertTrue(card, card.contains("#answer_card_item_option \"1\"") && card.contains("#answer_card_item_option \"2\""));
    }

    @Test
    public void moreButtonOpensTheQuestionMenu() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/exercise/questions?exerciseId=9", "");
        MainAppSupport.waitForText(shown, "#cet_question_option_content \"quiet\"");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_bar_more").performClick();
        LiveTestSupport.idleFor(300);
        // The more button's menu is a PopupWindow, taken as the latest one the application opened;
        // a null menu makes the assertion fail with "no menu".
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String items = menu == null ? "no menu" : LiveTestSupport.tree(menu.getContentView());
        assertTrue(items, menu != null && menu.isShowing() && items.contains("#favorite visible")
                && items.contains("#favorite_text \"收藏本题\""));
    }
}
