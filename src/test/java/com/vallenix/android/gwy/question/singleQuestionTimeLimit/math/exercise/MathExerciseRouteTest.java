package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import okio.Buffer;

/**
 * The timed math exercise route (the split gwy question table's math ExerciseActivity): the served exercise's first question is shown under
 * its own countdown, the option chosen goes to the server, and the next question follows under its own limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MathExerciseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            Buffer body = new Buffer();
            try {
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            asked.add(request.method() + " " + path + " " + body.readUtf8());
            if (path.equals("/android/math/exercises/77")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":77,\"title\":\"Quick sums\",\"answerStatus\":0,\"questions\":["
                        + "{\"questionType\":1,\"id\":1,\"questionStem\":\"3 + 4 =\",\"disExpression\":{\"expressionElements\":[]},\"timeLimit\":30,\"answer\":{\"type\":201,\"choice\":\"1\"},"
                        + "\"choices\":[{\"index\":0,\"value\":\"6\",\"name\":\"A\"},{\"index\":1,\"value\":\"7\",\"name\":\"B\"}]},"
                        + "{\"questionType\":1,\"id\":2,\"questionStem\":\"5 + 5 =\",\"disExpression\":{\"expressionElements\":[]},\"timeLimit\":20,\"answer\":{\"type\":201,\"choice\":\"0\"},"
                        + "\"choices\":[{\"index\":0,\"value\":\"10\",\"name\":\"A\"},{\"index\":1,\"value\":\"11\",\"name\":\"B\"}]}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void eachQuestionIsTimedAndItsChoiceSent() throws Exception {
        Activity shown = MainAppSupport.start("/exercise/math/77", "");
        assertTrue(String.valueOf(shown), shown instanceof com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise.ExerciseActivity);
        String tree = MainAppSupport.waitForText(shown, "#question_desc \"3 + 4 =\"");
        // Each question counts down its own limit (30 s for the first).
        assertTrue(tree + asked, tree.contains("#title_bar_title \"Quick sums\"") && tree.contains("#question_index \"1/2\"")
                && tree.contains("#question_desc \"3 + 4 =\"") && Pattern.compile("#question_bar_time_text \"00:(30|2\\d)\"").matcher(tree).find()
                && tree.contains("#option_value \"B\""));

        ((ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_options")).getChildAt(1).performClick();
        // The answer goes up at once; two seconds after its reply (from an io thread) the next question starts under
        // its own 20 s. The clock moves on in steps: one idleFor(2100) could pass before the reply posts the move.
        tree = "";
        for (int i = 0; i < 50 && !tree.contains("#question_index \"2/2\""); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tree = MainAppSupport.describe(shown);
        }
        assertTrue(tree + asked, asked.toString().contains("POST /android/math/exercises/answer {\"answer\":{\"choiceAnswerIndex\":1}")
                && asked.toString().contains("\"exerciseId\":77,\"questionId\":1}")
                && tree.contains("#question_index \"2/2\"") && Pattern.compile("#question_bar_time_text \"00:(20|1\\d)\"").matcher(tree).find());
    }
}
