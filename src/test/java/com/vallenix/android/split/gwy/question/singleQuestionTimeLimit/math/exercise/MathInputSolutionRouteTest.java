/*
 * Opens the timed math solution route for exercise 78, whose single question is a fill-in. It
 * checks that SolutionActivity shows the stem and the correct answer 7, and that the tree holds
 * neither of the two placeholder texts. Only the exact path of exercise 78 is answered with the
 * exercise, and every other request gets a null-data success body.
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
 * The timed math solution route (the split table's math SolutionActivity) on a fill-in question: the served
 * question's stem and its correct answer are shown on the input page, once each (no placeholder texts beside them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MathInputSolutionRouteTest {
    /**
     * Copy-on-write, so the callback's appends and the assertion's read cannot clash.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Compared with equals, not endsWith, so any prefix before /android or any extra
            // segment falls through to the null-data body.
            if (url.encodedPath().equals("/android/math/exercises/78")) {
                // The expression is a text part followed by an element with inputLength 1. The
                // answerValue 7 is what the correct-answer line is expected to show.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":78,\"title\":\"Fill the gap\",\"answerStatus\":2,"
                        + "\"report\":{\"questionCount\":1,\"correctCount\":0,\"finishedTime\":0,\"elapsedTime\":20,\"answerCount\":0},"
                        + "\"questions\":[{\"questionType\":2,\"id\":5,\"questionStem\":\"Fill in 3 + 4\",\"timeLimit\":30,"
                        + "\"disExpression\":{\"expressionElements\":[{\"type\":1,\"value\":\"3 + 4 = \"},{\"type\":3,\"inputType\":1,\"inputLength\":1}]},"
                        + "\"answer\":{\"answerValue\":\"7\"}}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedInputQuestionIsShownOnce() throws Exception {
        Activity shown = MainAppSupport.start("/exercise/math/solution/78", "");
        assertTrue(String.valueOf(shown), shown instanceof SolutionActivity);
        // Waits for the stem text alone, without an id prefix.
        String tree = MainAppSupport.waitForText(shown, "Fill in 3 + 4");
        // The correct-answer line is the served answerValue 7 after a fixed prefix. The two
        // negated checks reject placeholder texts appearing next to the served ones.
        assertTrue(tree + asked, tree.contains("#question_desc \"Fill in 3 + 4\"")
                && tree.contains("#question_correct_answer \"正确答案：7\"")
                && !tree.contains("\"question desc\"") && !tree.contains("\"question correct answer\""));
    }
}
