/*
 * Opens the timed math solution route for exercise 77, which has two choice questions, and checks
 * the first page. That page must show the title, the index 1/2, the first stem, its choice 7 and
 * its correct answer. Only the second question carries a userAnswer, so the first is the
 * unanswered one whose correct answer is expected. Only the exact path of exercise 77 is answered,
 * and everything else gets a null-data success body.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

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
 * The timed math solution route (the split table's math SolutionActivity): the served math exercise is shown
 * by title, one question a page, with its stem, its choices and, for an unanswered question, the correct answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MathSolutionRouteTest {
    /**
     * Copy-on-write, so the callback's appends and the assertion's read cannot clash.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Compared with equals, so only this exact path returns the exercise.
            if (path.equals("/android/math/exercises/77")) {
                // questionCount 2 matches the two served questions, and the index below expects
                // 1/2. In the first question, choiceAnswerIndex 1 selects the choice with index 1
                // and value 7, which the correct-answer line shows. The second question's user
                // answer equals its correct index 0.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":77,\"title\":\"Quick sums\",\"answerStatus\":2,"
                        + "\"report\":{\"questionCount\":2,\"correctCount\":1,\"finishedTime\":0,\"elapsedTime\":40,\"answerCount\":2},"
                        + "\"questions\":["
                        + "{\"questionType\":1,\"id\":1,\"questionStem\":\"3 + 4 =\",\"disExpression\":{\"expressionElements\":[]},\"timeLimit\":30,"
                        + "\"answer\":{\"choiceAnswerIndex\":1},"
                        + "\"choices\":[{\"index\":0,\"value\":\"6\",\"name\":\"6\"},{\"index\":1,\"value\":\"7\",\"name\":\"7\"}]},"
                        + "{\"questionType\":1,\"id\":2,\"questionStem\":\"5 + 5 =\",\"disExpression\":{\"expressionElements\":[]},\"timeLimit\":20,"
                        + "\"answer\":{\"choiceAnswerIndex\":0},\"userAnswer\":{\"questionId\":2,\"answer\":{\"choiceAnswerIndex\":0}},"
                        + "\"choices\":[{\"index\":0,\"value\":\"10\",\"name\":\"10\"},{\"index\":1,\"value\":\"11\",\"name\":\"11\"}]}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedQuestionsAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/exercise/math/solution/77", "");
        assertTrue(String.valueOf(shown), shown instanceof SolutionActivity);
        // Waits on the first stem's text, so the first page is bound before the checks.
        String tree = MainAppSupport.waitForText(shown, "3 + 4 =");
        // The last check rejects a placeholder stem left beside the served one.
        assertTrue(tree + asked, tree.contains("#title_bar_title \"Quick sums\"") && tree.contains("#question_index \"1/2\"")
                && tree.contains("#question_desc \"3 + 4 =\"")
                && tree.contains("#option_value \"7\"") && tree.contains("#question_correct_answer \"正确答案：7\"")
                && !tree.contains("#question_desc \"question desc\""));
    }
}
