/*
 * Opens the mock-exam lecture's resit route for exercise 77 against a fake server that serves an
 * unfinished exercise with one question under one chapter. The test checks that the chapter name,
 * the stem, the first option, a full 30:00 clock and a visible submit button all appear. The fake
 * goes in via @Before and logs every URL in asked for failure messages.
 */
package com.vallenix.android.gwy.mkjxk.resit.question;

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
 * The mock-exam lecture's resit, opened by its route as the lecture page opens it: the served exercise's
 * question is shown under its chapter, on a clock that counts down the sheet's whole time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkjxExerciseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/xingce/exercises/77")) {
                // Status 0 and a sheet time of 1800 seconds. The single chapter counts 1 question,
                // matching the one id in questionIds.
                return "{\"id\":77,\"status\":0,\"userAnswers\":{},\"sheet\":{\"id\":5,\"name\":\"Resit paper\",\"time\":1800,"
                        + "\"questionIds\":[101],\"chapters\":[{\"name\":\"Common sense\",\"desc\":\"\",\"questionCount\":1}]}}";
            }
            // Served from the questions endpoint, not solutions, so the payload carries options
            // but no correct answer or solution.
            if (path.endsWith("/android/xingce/universal/auth/questions")) {
                return "{\"questions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which planet is largest?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Jupiter\",\"Mars\",\"Venus\",\"Earth\"]}]}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void resitQuestionIsShownOnCountdown() throws Exception {
        // The route carries both 66 and 77, but the fake only matches exercise 77.
        Activity shown = MainAppSupport.start("/xingce/mkjx/66/resit/77/question", "");
        assertTrue(String.valueOf(shown), shown instanceof MkjxExerciseActivity);
        // The wait covers all three texts. 1800 seconds is 30 minutes, so the clock reads "30:00"
        // when it starts from the sheet's whole time.
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Jupiter\"",
                "#chapter_name \"Common sense\"", "TextView \"30:00\"");
        // The check includes a visible submit bar on the question page.
        assertTrue(tree + asked, tree.contains("#chapter_name \"Common sense\"")
                && tree.contains("UbbView \"Which planet is largest?\"") && tree.contains("#cet_question_option_content \"Jupiter\"")
                && tree.contains("TextView \"30:00\"") && tree.contains("#question_bar_submit visible"));
    }
}
