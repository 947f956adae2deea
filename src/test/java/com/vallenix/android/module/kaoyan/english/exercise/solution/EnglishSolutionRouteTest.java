/*
 * Checks the English solution page opened by its route for a finished exercise. The @Before
 * handler records each URL and answers by path with the exercise, its two questions on one
 * material, their solutions, their answer statistics and empty keypoints. The single test waits
 * until the stems, material and solutions are rendered. It then waits for the answer summary and
 * compares the served answer with the correct one.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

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
 * The kaoyan English table's solution page, opened by its route: the served exercise's sheet names
 * two questions on one material, shown as one reading page under the sheet's name (material, stems,
 * options, solutions), with the answer summary from the served answer and question statistics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnglishSolutionRouteTest {
    /**
     * Lists every URL requested. Assertion messages print it, so a failure shows which calls were
     * made.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Status 1, with a stored answer of choice "1" to question 301 only. Question 302 is
            // left unanswered.
            if (path.endsWith("/android/kyyy12/exercises/55")) {
                return "{\"id\":55,\"status\":1,\"sheet\":{\"name\":\"2020 English I\",\"type\":1,\"questionIds\":[301,302]},"
                        + "\"userAnswers\":{\"0\":{\"questionId\":301,\"questionIndex\":0,\"answer\":{\"type\":201,\"choice\":\"1\"}}}}";
            }
            if (path.endsWith("/android/kyyy12/questions")) {
                String material = "\"material\":{\"id\":9,\"content\":\"[p]Cities are planting more trees.[/p]\"}";
                // Both questions give choice "0" as the correct answer, so against the stored "1"
                // the summary reads A as correct and B as the user's answer.
                return "[{\"id\":301,\"type\":1,\"content\":\"[p]The word closest to vivid is[/p]\"," + material + ","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"lively\",\"dull\",\"pale\",\"faint\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"}},"
                        + "{\"id\":302,\"type\":1,\"content\":\"[p]Why are trees planted?[/p]\"," + material + ","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"shade\",\"noise\",\"traffic\",\"rain\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"}}]";
            }
            // Solutions come from their own path and are matched to questions by id.
            if (path.endsWith("/android/kyyy12/pure/solutions")) {
                return "[{\"id\":301,\"solution\":\"[p]Vivid means lively.[/p]\"},{\"id\":302,\"solution\":\"[p]For shade.[/p]\"}]";
            }
            // Statistics per question. For 301, 62.5 percent of 8 answers is 5 correct.
            if (path.endsWith("/android/kyyy12/question/meta")) {
                return "[{\"id\":301,\"correctRatio\":62.5,\"answerCount\":8},{\"id\":302,\"correctRatio\":50,\"answerCount\":8}]";
            }
            // One empty keypoint list for each of the two questions, in question order.
            if (path.endsWith("/solution/keypoints")) {
                return "[[],[]]";
            }
            // Collects get an empty list and every other path an empty object.
            return path.endsWith("/collects") ? "[]" : "{}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSolutionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/kyyy12/exercise/55/solution", "");
        assertTrue(String.valueOf(shown), shown instanceof EnglishSolutionActivity);
        // Waits for all the listed texts, since the solutions, material and stems may arrive from
        // separate requests.
        String tree = MainAppSupport.waitForText(shown, "Vivid means lively.", "#question_index_bar_title \"2020 English I\"",
                "#material_ubb \"Cities are planting more trees.\"", "UbbView \"The word closest to vivid is\"",
                "UbbView \"Why are trees planted?\"");
        // "/2" is the total count shown beside the title, one for each id in questionIds.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"2020 English I\"") && tree.contains("#question_index_bar_total \"/2\"")
                && tree.contains("#material_ubb \"Cities are planting more trees.\"")
                && tree.contains("UbbView \"The word closest to vivid is\"") && tree.contains("#option_content \"lively\"")
                && tree.contains("StaticUbbView \"Vivid means lively.\"") && tree.contains("UbbView \"Why are trees planted?\"")
                && tree.contains("StaticUbbView \"For shade.\""));
        // The answer summary of the served answer (B) against the right one (A).
        tree = MainAppSupport.waitForText(shown, "你的答案：B");
        // Choice index 0 is shown as A and index 1 as B.
        assertTrue(tree, tree.contains("#correct_answers \"正确答案：A\"") && tree.contains("#user_answers \"你的答案：B\""));
    }
}
