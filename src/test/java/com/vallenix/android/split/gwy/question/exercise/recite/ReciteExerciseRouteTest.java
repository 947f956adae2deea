/*
 * Checks both recite exercise routes. Opening exercise 77 must show ReciteExerciseActivity with
 * the chapter name, the stem and the options. The create route must POST the given parameters and
 * show the created exercise's question. The handler sees whole requests and records the method and
 * URL of each. It serves the same exercise body for exercise 77 and for a POST to exercises, and
 * also answers the solution-and-material and keypoints paths.
 */
package com.vallenix.android.split.gwy.question.exercise.recite;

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

import unnamed.ApiHostProvider;

/**
 * The split table's recite exercise, opened by its route (ReciteExerciseRouter sends it to the legacy recite
 * page unless the gray switch is on): the served exercise is shown under its chapter name, its question with its options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReciteExerciseRouteTest {
    /**
     * Copy-on-write, so the handler's appends and the test's reads in assertions cannot clash.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + request.url());
            // && binds tighter than ||, so the POST check applies only to the bare exercises path;
            // exercise 77 is served for any method.
            if (path.endsWith("/android/xingce/exercises/77") || path.endsWith("/android/xingce/exercises") && request.method().equals("POST")) {
                return "{\"id\":77,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Recite rivers\",\"type\":1,"
                        + "\"questionCount\":1,\"questionIds\":[101],\"chapters\":[{\"name\":\"Rivers\",\"questionCount\":1}]},\"userAnswers\":{}}";
            }
            // Served as a bare array of one question, which both tests display.
            if (path.endsWith("/android/xingce/questionIds/solutionAndMaterial")) {
                return "[{\"id\":101,\"type\":1,\"content\":\"[p]Which river is the longest?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Yangtze\",\"Yellow\",\"Pearl\",\"Huai\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The Yangtze is the longest.[/p]\"}]";
            }
            // One empty list, so the single question has no keypoints.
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
    public void servedQuestionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/exercise/recite/77", "");
        assertTrue(String.valueOf(shown), shown instanceof ReciteExerciseActivity);
        // Waits on both the stem and the chapter title "Rivers".
        String tree = MainAppSupport.waitForText(shown, "\"Which river is the longest?\"",
                "#question_index_bar_title \"Rivers\"");
        // Checks the first and the last of the four options, Yangtze and Huai.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Rivers\"") && tree.contains("UbbView \"Which river is the longest?\"")
                && tree.contains("#cet_question_option_content \"Yangtze\"") && tree.contains("#cet_question_option_content \"Huai\""));
    }

    /** The create path creates the recite exercise from the parameters it is given and shows its question. */
    @Test
    public void createdExerciseIsShown() throws Exception {
        // createParamsMap is a URL-encoded JSON object holding keypointId "5" and type "1", which
        // must come back as the query of the POST asserted below.
        Activity shown = MainAppSupport.start("/xingce/exercise/recite/create"
                + "?createParamsMap=%7B%22keypointId%22%3A%225%22%2C%22type%22%3A%221%22%7D", "");
        assertTrue(String.valueOf(shown), shown instanceof ReciteExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "\"Which river is the longest?\"");
        // The expected URL starts with ApiHostProvider.backend, so the POST must reach that host
        // with both parameters in its query.
        assertTrue(tree + asked, tree.contains("UbbView \"Which river is the longest?\"")
                && asked.toString().contains("POST " + ApiHostProvider.backend + "/android/xingce/exercises?keypointId=5&type=1"));
    }
}
