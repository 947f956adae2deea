/*
 * Reaches the yard answer card as a user does: the yard exercise route starts against a stub
 * server, its answer card button is tapped, and the card that opens must show the served book's
 * name, chapter tab and section. Setup stubs the book and solutions endpoints, and teardown
 * restores the server.
 */
package com.vallenix.android.module.jingpinban.yard.answercard;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.module.jingpinban.yard.question.YardExerciseActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The yard book's answer card, opened by "/{tiCourseSet}/yard/answerCard/{yardId}/{bookId}" from the yard exercise's
 * answer card button: the book served to the exercise titles the card, its chapter is a tab, and the chapter's
 * section is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnswerCardRouteTest {

    @Before
    public void serve() {
        // Cleared so the answer card manager starts fresh for this test instead of being carried
        // over from an earlier one.
        AnswerCardManager.instance = null;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // One chapter, one section and one drill holding question 101; bookId 3 matches the
            // last segment of the exercise route.
            if (path.endsWith("/android/xingce/yard/book")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"bookId\":3,\"name\":\"言语题本\",\"chapters\":[{\"name\":\"片段阅读\","
                        + "\"children\":[{\"name\":\"主旨概括\",\"children\":[{\"name\":\"转折关系\",\"questionCount\":1,"
                        + "\"questionResultInfo\":[{\"questionId\":101,\"resultStatus\":10}]}]}]}]}}";
            }
            if (path.endsWith("/android/xingce/universal/auth/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which river is longest?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Yangtze\",\"Yellow\",\"Pearl\",\"Huai\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The Yangtze is longest.[/p]\"}]}";
            }
            // Collection requests get an empty array, and any other request gets a success wrapper
            // with null data.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void bookChapterAndSectionAreShown() throws Exception {
        Activity exercise = MainAppSupport.start("/xingce/yard/question/88/3", "");
        assertTrue(String.valueOf(exercise), exercise instanceof YardExerciseActivity);
        MainAppSupport.waitForText(exercise, "#cet_question_option_content \"Yangtze\"");

        // The answer card button is tapped only after the first option has appeared, so by then
        // the exercise has loaded its book.
        LiveTestSupport.findByIdName(exercise.getWindow().getDecorView(), "question_bar_answercard").performClick();
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof AnswerCardActivity);
        String tree = MainAppSupport.waitForText(shown, "主旨概括");
        // The fixture holds no 第一章 text, so the subtitle comes from the chapter being first in the
        // list.
        assertTrue(tree, tree.contains("#title_bar_title \"言语题本\"") && tree.contains("#title \"片段阅读\"")
                && tree.contains("#subtitle \"第一章\"") && tree.contains("#title2 \"主旨概括\""));
    }
}
