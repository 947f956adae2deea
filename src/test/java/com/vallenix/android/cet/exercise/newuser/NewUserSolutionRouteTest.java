/*
 * Opens the new-user exercise solution for exercise 77 and checks that the reported question is
 * shown with its option and its solution section. The canned server chains the answers: the
 * daily-task report names question 101, and the questions, solutions and keypoints answers each
 * cover that one id. Every requested URL is recorded, so the test can check that solutions were
 * asked for by the reported id.
 */
package com.vallenix.android.cet.exercise.newuser;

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
 * The cet table's new-user exercise solution, opened by its route: the served daily-task report gives the
 * question ids, whose questions are shown with their options and solution sections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewUserSolutionRouteTest {
    /**
     * A copy-on-write list, so the serve lambda can add URLs while the test reads and prints them.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The report's answers carry questionId 101; the route's 77 is the exercise id in this
            // path.
            if (path.endsWith("/android/cet4/dailyTask/exercises/77/report")) {
                return "{\"exerciseReportVO\":{\"answers\":[{\"questionId\":101}],\"analysis\":[]}}";
            }
            if (path.endsWith("/questions")) {
                return "[{\"id\":101,\"type\":1,\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},"
                        + "\"content\":\"[p]Cities are planting more trees.[/p]\",\"accessories\":[{\"type\":101,"
                        + "\"options\":[\"Urban trees\",\"City traffic\",\"River water\",\"Bird songs\"]}]}]";
            }
            if (path.endsWith("/pure/solutions")) {
                return "[{\"id\":101,\"solution\":\"[p]Trees cool the streets.[/p]\"}]";
            }
            if (path.endsWith("/solution/keypoints")) {
                // One empty keypoint list, one for each of the single question.
                return "[[]]";
            }
            // Collect status and user answers get empty arrays; any other path gets null data.
            return path.endsWith("/collectStatus") || path.endsWith("/userAnswers") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void reportedQuestionsAreShownWithTheirSolutions() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/new/user/exercise/solution/77", "");
        assertTrue(String.valueOf(shown), shown instanceof NewUserSolutionActivity);
        // The "1. " prefix and the "1/1" index come from this being question one of one.
        String tree = MainAppSupport.waitForText(shown, "#question_desc_ubb \"1. Cities are planting more trees.\"");
        // The request list is added to the message so a failure shows what was asked; ids=101
        // proves the solutions were asked for by the reported question.
        assertTrue(tree + asked, tree.contains("#question_index \"1/1\"") && tree.contains("#question_desc_ubb \"1. Cities are planting more trees.\"")
                && tree.contains("#cet_question_option_content \"Urban trees\"") && tree.contains("#section_head_title \"解析\"")
                && asked.toString().contains("/cet4/pure/solutions?ids=101"));
    }
}
