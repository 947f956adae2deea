/*
 * Opens the timed math report route for exercise 77 and checks the cards built from the served
 * exercise. The stub answers the math exercise path with answerStatus 2, a report of 1 correct out
 * of 2, and a sheet average of 1.5. It also serves both questions with their right answers and the
 * user's answers. The test waits for the correct count, checks the labels, the question total and
 * the average, and expects the wrong-answers button to be enabled.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The timed math report route (the split gwy question table's math ReportActivity): the served math exercise is turned into report
 * cards that show how many answers were right, with the wrong-answers button on when any was wrong.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MathExerciseReportRouteTest {
    /**
     * URLs received by the stub, shown with the tree when an assertion fails.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Matched with equals on the whole path rather than a suffix, so only this exact
            // exercise path gets data.
            if (path.equals("/android/math/exercises/77")) {
                // Question 1's user choice 1 matches its answer, while question 2's user choice 1
                // differs from answer 0. That gives one right and one wrong, agreeing with
                // correctCount 1.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":77,\"title\":\"Quick sums\",\"answerStatus\":2,"
                        + "\"report\":{\"questionCount\":2,\"correctCount\":1,\"finishedTime\":0,\"elapsedTime\":40,\"answerCount\":2},"
                        + "\"sheetStat\":{\"highestCorrectCount\":2,\"averageCorrectCount\":1.5},\"questions\":["
                        + "{\"questionType\":1,\"id\":1,\"questionStem\":\"3 + 4 =\",\"disExpression\":{\"expressionElements\":[]},\"timeLimit\":30,"
                        + "\"answer\":{\"type\":201,\"choice\":\"1\"},\"userAnswer\":{\"questionId\":1,\"answer\":{\"type\":201,\"choice\":\"1\"}},"
                        + "\"choices\":[{\"index\":0,\"value\":\"6\",\"name\":\"A\"},{\"index\":1,\"value\":\"7\",\"name\":\"B\"}]},"
                        + "{\"questionType\":1,\"id\":2,\"questionStem\":\"5 + 5 =\",\"disExpression\":{\"expressionElements\":[]},\"timeLimit\":20,"
                        + "\"answer\":{\"type\":201,\"choice\":\"0\"},\"userAnswer\":{\"questionId\":2,\"answer\":{\"type\":201,\"choice\":\"1\"}},"
                        + "\"choices\":[{\"index\":0,\"value\":\"10\",\"name\":\"A\"},{\"index\":1,\"value\":\"11\",\"name\":\"B\"}]}]}}";
            }
            // Every other path gets code 1 with null data.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void correctCountAndWrongAnswersButtonAreShown() throws Exception {
        // The report is read from the same exercise path the stub serves, with id 77 taken from
        // the route.
        Activity shown = MainAppSupport.start("/exercise/math/report/77", "");
        assertTrue(String.valueOf(shown), shown instanceof com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.ReportActivity);
        // The score slot here holds the correct count, 1, rather than a points score.
        String tree = MainAppSupport.waitForText(shown, "#score \"1\"");
        // The total shows the question count in a full-width bracketed label, and the plain
        // TextView reading 1.5 is the served averageCorrectCount.
        assertTrue(tree + asked, tree.contains("#score_title_view \"答对\"") && tree.contains("#score \"1\"")
                && tree.contains("#total_score \"（共2题）\"") && tree.contains("\"Quick sums\"") && tree.contains("TextView \"1.5\""));
        // One of the two answers is wrong, so the wrong-answers button is on.
        assertTrue(tree, LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "solution_wrong").isEnabled());
    }
}
