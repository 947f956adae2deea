/*
 * Drives the ability solution route for exercise 7 against a canned handler and reads the shown
 * page as a text tree. The report links the exercise to a previous exercise 6, listing question
 * 201 under the previous report and 101 under the exercise's own. The question, solution and key
 * point paths return both questions in that order. The test waits for the first page's
 * description, then checks its index, its first option and the solution heading.
 */
package com.vallenix.android.cet.exercise.ability.solution;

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
 * The cet ability exercise's solution, opened by its route: the served report's warm-up question comes first, marked
 * as the warm-up, with its options and solution, before the exercise's own questions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AbilitySolutionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/cet4/ability/exercises/7/report")) {
                // preExerciseReportVO answers question 201 and exerciseReportVO answers 101. These
                // are the two questions the page counts, which gives "1/2" on the first page.
                return "{\"abilityExerciseVO\":{\"abilityId\":3,\"abilityName\":\"Long reading\",\"abilityType\":1,\"preExerciseId\":6},"
                        + "\"preExerciseReportVO\":{\"answers\":[{\"questionId\":201}],\"analysis\":[]},"
                        + "\"exerciseReportVO\":{\"answers\":[{\"questionId\":101}],\"analysis\":[]}}";
            }
            if (path.endsWith("/questions")) {
                return "[" + question(201, "Warm up: pick the noun.", "Tree") + "," + question(101, "Cities are planting more trees.", "Urban trees") + "]";
            }
            if (path.endsWith("/pure/solutions")) {
                return "[{\"id\":201,\"solution\":\"[p]Tree is a noun.[/p]\"},{\"id\":101,\"solution\":\"[p]Trees cool the streets.[/p]\"}]";
            }
            // One empty key point list per question, in the same order as the questions.
            if (path.endsWith("/solution/keypoints")) {
                return "[[],[]]";
            }
            // Collect status and user answers get empty arrays; everything else gets the null-data
            // envelope.
            return path.endsWith("/collectStatus") || path.endsWith("/userAnswers") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Builds one question with the given option first of four and a correctAnswer choice of "0".
     * The content is wrapped in [p] markup, and the assertions look only for the inner text.
     */
    private static String question(long id, String content, String option) {
        return "{\"id\":" + id + ",\"type\":1,\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"content\":\"[p]" + content + "[/p]\","
                + "\"accessories\":[{\"type\":101,\"options\":[\"" + option + "\",\"Other\",\"None\",\"All\"]}]}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void warmUpQuestionComesFirst() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/ability/exercise/solution/7", "");
        assertTrue(String.valueOf(shown), shown instanceof AbilitySolutionActivity);
        // The description carries the "热身. " prefix before question 201's content, so waiting for
        // it also means the served questions have been bound.
        String tree = MainAppSupport.waitForText(shown, "#question_desc_ubb \"热身. Warm up: pick the noun.\"");
        assertTrue(tree + asked, tree.contains("#question_index \"1/2\"") && tree.contains("#question_desc_ubb \"热身. Warm up: pick the noun.\"")
                && tree.contains("#cet_question_option_content \"Tree\"") && tree.contains("#section_head_title \"解析\""));
    }
}
