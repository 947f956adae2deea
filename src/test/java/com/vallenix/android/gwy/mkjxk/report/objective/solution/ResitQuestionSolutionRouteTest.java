/*
 * Runs the resit-solution route against a fake server for resit exercise 88, whose sheet holds
 * questions 101 and 102. The route asks only for 102, and the test checks that the page shows
 * 102's stem and solution and never 101's stem. The fake logs every requested URL in asked, and a
 * failing assertion prints that log after the view tree.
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiRequest;
import unnamed.Router;

/**
 * A knowledge point's wrong questions of a resit exercise, opened by "/{tiCourse}/exercise/{exerciseId}/resit_question_solution"
 * with the chosen question ids as the key-point detail hands them: the exercise is loaded by its id, and of its two
 * served questions only the chosen one is shown, with its solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResitQuestionSolutionRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void onlyTheChosenQuestionIsShown() throws Exception {
        // A thread-safe list, because the fake may be called off the test thread while the test
        // reads the log.
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Paths are matched by suffix, so the host and any prefix are ignored. The sheet lists
            // both ids, in the order 101 then 102.
            if (path.endsWith("/android/xingce/exercises/88")) {
                return "{\"id\":88,\"status\":1,\"userAnswers\":{},\"sheet\":{\"id\":6,\"name\":\"补考练习\",\"questionIds\":[101,102]}}";
            }
            // Both questions come back in one solutions answer, so dropping 101 has to happen in
            // the screen, not in the fake.
            if (path.endsWith("/android/xingce/universal/auth/solutions")) {
                return "{\"solutions\":[" + question(101, "Which city is the capital?", "Beijing") + ","
                        + question(102, "Which river is the longest?", "The Yangtze") + "]}";
            }
            // Fallback: a path ending in /collects gets an empty JSON array and anything else gets
            // a code-1 envelope with null data, so unmatched calls still get a parseable answer.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        // Emptied just before the route opens, so anything it holds afterwards was recorded after
        // this open.
        MainAppSupport.started.clear();
        // questionIds is a list holding the single Long 102, and index 0 points at the first of
        // those chosen ids.
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/xingce/exercise/88/resit_question_solution").putParam("questionIds", Arrays.asList(102L))
                .putParam("onlyError", true).putParam("index", 0).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof ResitQuestionSolutionActivity);
        // question() builds each solution as the answer plus " is the answer.", so this text can
        // only come from question 102.
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The Yangtze is the answer.\"");
        // The negative check on 101's stem is what shows the filtering. The positive checks alone
        // would also pass if both questions were shown.
        assertTrue(tree + asked, tree.contains("UbbView \"Which river is the longest?\"")
                && tree.contains("StaticUbbView \"The Yangtze is the answer.\"") && !tree.contains("Which city is the capital?"));
    }

    /**
     * Builds a type-1 question whose content and solution are wrapped in [p] tags. The answer is
     * always the first option, and correctAnswer choice "0" points at it. For example,
     * question(102, ..., "The Yangtze") gives the solution "[p]The Yangtze is the answer.[/p]".
     */
    private static String question(int id, String content, String answer) {
        return "{\"id\":" + id + ",\"type\":1,\"content\":\"[p]" + content + "[/p]\",\"accessories\":[{\"type\":101,"
                + "\"options\":[\"" + answer + "\",\"Other\",\"Neither\",\"Both\"]}],\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},"
                + "\"solution\":\"[p]" + answer + " is the answer.[/p]\"}";
    }
}
