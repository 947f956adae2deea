/*
 * Checks that the solution route opens the solution screen for a handed-in exercise and fills it
 * from the served data. Exercise 55 has status 1 and a user answer of choice "1", while the served
 * question's correct choice is "0" and it carries solution text. Every requested URL is recorded,
 * so a failing assertion lists what was asked for. The screen must show the question, its first
 * option, the solution text and the sheet's name in the index bar.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cet English table's solution route (CetSolutionRouterV2 -> CetEnglishSolutionActivity): the handed-in exercise's
 * question is shown with its options and the served solution text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishSolutionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Keeps the full URL with its query, so the failure message shows which ids were asked
            // for.
            asked.add(url.toString());
            if (path.endsWith("/android/cet4/exercises/55")) {
                // userAnswers is keyed by the question's index "0"; the user's choice "1" differs
                // from the correct choice "0".
                return "{\"id\":55,\"status\":1,\"sheet\":{\"id\":9,\"name\":\"Daily practice\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[101]},"
                        + "\"userAnswers\":{\"0\":{\"questionId\":101,\"questionIndex\":0,\"answer\":{\"type\":201,\"choice\":\"1\"}}}}";
            }
            if (path.endsWith("/android/cet4/pure/solutions") || path.endsWith("/android/cet4/questions")) {
                return "[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The capital is Beijing.[/p]\"}]";
            }
            // Keypoints get an array holding one empty array, so the screen has a keypoint entry
            // with nothing in it.
            if (path.endsWith("/solution/keypoints")) {
                return "[[]]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSolutionIsShown() throws Exception {
        // the router starts the solution screen by class: it must be in the manifest
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity shown = MainAppSupport.start("/cet4/exercise/55/solution", "");
        assertTrue(String.valueOf(shown), shown instanceof CetEnglishSolutionActivity);
        // Waits for both the solution text and the sheet title, since they may arrive at different
        // times.
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The capital is Beijing.\"",
                "#question_index_bar_title \"Daily practice\"");
        // The recorded URLs are appended to the message to show which requests were made.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Daily practice\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Beijing\"")
                && tree.contains("StaticUbbView \"The capital is Beijing.\""));
    }
}
