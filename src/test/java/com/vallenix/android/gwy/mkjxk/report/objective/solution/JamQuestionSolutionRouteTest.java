/*
 * Checks that the jam_question_solution route for exam 77 shows only the question ids it is
 * handed. The served sheet holds questions 101 and 102, and both are answered with choice "1"
 * against correct choice "0". The route gets only 102, with onlyError set and gotoIndex 0. The
 * test expects 102's content and solution on screen and no trace of 101's content.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.solution;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.ApiRequest;
import unnamed.Router;

/**
 * A knowledge point's wrong questions of a mock exam, opened by "/{tiCourse}/mkds/{mkdsId}/jam_question_solution"
 * with the chosen question ids as the key-point detail hands them: of the exam's two served questions only the
 * chosen one is shown, with its solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JamQuestionSolutionRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void onlyTheChosenQuestionIsShown() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/android/xingce/jammy/77/report")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"memberReportFlag\":0,\"report\":{\"jamName\":\"第一次模考\"},"
                        + "\"sheetQuestionSolutionCdn\":[\"https://cdn.test/jam/77/solution.json\"]}}";
            }
            if (path.endsWith("/jam/77/solution.json")) {
                // Both solutions come from question below, with different texts, so the assertions
                // can tell the two apart.
                return "{\"sheetVO\":{\"name\":\"第一次模考\",\"type\":1,\"questionIds\":[101,102]},"
                        + "\"universalExerciseSolutionVO\":{\"solutions\":[" + question(101, "Which city is the capital?", "Beijing")
                        + "," + question(102, "Which river is the longest?", "The Yangtze") + "]}}";
            }
            if (path.endsWith("/android/xingce/jams/77/userAnswers")) {
                // Both answers are wrong, so being answered right is not what keeps question 101
                // off the page.
                return "[{\"questionId\":101,\"answer\":{\"type\":201,\"choice\":\"1\"}},"
                        + "{\"questionId\":102,\"answer\":{\"type\":201,\"choice\":\"1\"}}]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        MainAppSupport.started.clear();
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/xingce/mkds/77/jam_question_solution").putParam("questionIds", Arrays.asList(102L))
                .putParam("onlyError", true).putParam("gotoIndex", 0).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof JamQuestionSolutionActivity);
        // Waits for question 102's solution, which question builds as its answer followed by " is
        // the answer.".
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The Yangtze is the answer.\"");
        // Question 101's content must be absent anywhere in the tree, not only in the current
        // page's views.
        assertTrue(tree, tree.contains("UbbView \"Which river is the longest?\"") && tree.contains("StaticUbbView \"The Yangtze is the answer.\"")
                && !tree.contains("Which city is the capital?"));
    }

    /**
     * Builds one single-choice question as JSON: content and solution wrapped in [p], four options
     * with the given answer first, and correct choice "0" pointing at that first option. For
     * example, question(102, "Which river is the longest?", "The Yangtze") gives the options The
     * Yangtze, Other, Neither and Both, and the solution "The Yangtze is the answer.".
     */
    private static String question(int id, String content, String answer) {
        return "{\"id\":" + id + ",\"type\":1,\"content\":\"[p]" + content + "[/p]\",\"accessories\":[{\"type\":101,"
                + "\"options\":[\"" + answer + "\",\"Other\",\"Neither\",\"Both\"]}],\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},"
                + "\"solution\":\"[p]" + answer + " is the answer.[/p]\"}";
    }
}
