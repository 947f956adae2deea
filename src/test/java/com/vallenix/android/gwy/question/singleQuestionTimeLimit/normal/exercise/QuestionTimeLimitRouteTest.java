/*
 * Runs the single-question time-limit exercise through three entry points: an exercise id, an id
 * whose answers were all saved, and a create path. The stub records each method and URL, serves
 * exercise 66 (also for a POST to the exercise collection), and serves exercise 67 with both
 * answers filled. It answers any questions request with the two questions' content. Each sheet
 * gives 90 s and singleTime 45 over 2 questions, so every question should show a countdown in the
 * 40s. The first test advances the main looper past 45 s and expects the second question under a
 * fresh countdown.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import unnamed.ApiHostProvider;

/**
 * The single-question time-limit exercise route (through the split table's router, the split normal ExerciseActivity):
 * each question counts down its share of the sheet's time, and a question that runs out gives way to the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuestionTimeLimitRouteTest {
    /**
     * Matches any "00:4x" countdown, 40 to 49 seconds left, which fits a fresh 45 s limit after a
     * few seconds of waiting.
     */
    private static final Pattern COUNTDOWN = Pattern.compile("TextView \"00:4\\d\"");
    /**
     * Records "METHOD url" with the full URL, so the create test can look for one exact POST line
     * that includes the backend host.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + request.url());
            // && binds tighter than ||, so this reads as the path for exercise 66, or any POST to
            // the exercise collection; that is how the create path gets exercise 66 back.
            if (path.endsWith("/android/xingce/exercises/66") || path.endsWith("/android/xingce/exercises") && request.method().equals("POST")) {
                // Unlike the other stubs, this body is the exercise itself, not wrapped in the
                // code/msg/data envelope.
                return "{\"id\":66,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Timed questions\",\"type\":3,\"time\":90,"
                        + "\"questionCount\":2,\"questionIds\":[101,102],\"features\":{\"singleTime\":45}},\"userAnswers\":{}}";
            }
            // Same sheet as 66, but userAnswers holds indexes 0 and 1, so both questions already
            // have an answer.
            if (path.endsWith("/android/xingce/exercises/67")) {
                return "{\"id\":67,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Timed questions\",\"type\":3,\"time\":90,"
                        + "\"questionCount\":2,\"questionIds\":[101,102],\"features\":{\"singleTime\":45}},\"userAnswers\":{"
                        + "\"0\":{\"questionId\":101,\"questionIndex\":0,\"answer\":{\"type\":201,\"choice\":\"0\"}},"
                        + "\"1\":{\"questionId\":102,\"questionIndex\":1,\"answer\":{\"type\":201,\"choice\":\"0\"}}}}";
            }
            // Any questions request gets both ids 101 and 102, each with four options.
            if (path.endsWith("/android/xingce/universal/questions")) {
                return "{\"questions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}]},"
                        + "{\"id\":102,\"type\":1,\"content\":\"[p]Which river is longest?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Yangtze\",\"Yellow\",\"Pearl\",\"Huai\"]}]}]}";
            }
            // Requests ending in /collects get an empty array; everything else gets null data.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void eachQuestionRunsUnderItsShareOfTheSheetTime() throws Exception {
        // The number at the end of the route is the exercise id, 66.
        Activity shown = MainAppSupport.start("/xingce/exercise/normal/singleQuestionTimeLimit/66", "");
        assertTrue(String.valueOf(shown), shown instanceof com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.ExerciseActivity);
        // Each question runs under its share of the sheet's time: 90 s over 2 questions.
        String tree = MainAppSupport.waitForText(shown, "TextView \"00:4", "#question_index_bar_index \"1\"",
                "UbbView \"Which city is the capital?\"", "#cet_question_option_content \"Tianjin\"");
        // All four parts must be in one dump: the countdown, index 1, the first stem, and its
        // third option.
        assertTrue(tree + asked, COUNTDOWN.matcher(tree).find() && tree.contains("#question_index_bar_index \"1\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Tianjin\""));

        // When the first question's 45 s run out the exercise moves on to the second, under a fresh 45 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        // The looper was moved 46 s, one past the 45 s limit, so the first question has expired;
        // this waits for the index bar to show 2.
        tree = MainAppSupport.waitForText(shown, "#question_index_bar_index \"2\"");
        // The countdown must be back in the 40s, showing that the second question got its own 45 s
        // rather than what was left of 90.
        assertTrue(tree + asked, tree.contains("#question_index_bar_index \"2\"") && COUNTDOWN.matcher(tree).find());
    }

    /** An exercise whose questions were all answered before reopens on its last question, the index bar showing it. */
    @Test
    public void answeredExerciseReopensOnItsLastQuestion() throws Exception {
        // Exercise 67 has both of its questions answered.
        Activity shown = MainAppSupport.start("/xingce/exercise/normal/singleQuestionTimeLimit/67", "");
        String tree = MainAppSupport.waitForText(shown, "#question_index_bar_index \"2\"");
        // The index bar must read 2 with a total of /2, the last question.
        assertTrue(tree + asked, tree.contains("#question_index_bar_index \"2\"") && tree.contains("#question_index_bar_total \"/2\""));
    }

    /** The create path creates the exercise from the parameters it is given and opens it timed alike. */
    @Test
    public void createdExerciseRunsTimed() throws Exception {
        // createParamsMap is URL-encoded JSON holding keypointId 5 and type 3.
        Activity shown = MainAppSupport.start("/xingce/exercise/normal/singleQuestionTimeLimit/create"
                + "?createParamsMap=%7B%22keypointId%22%3A%225%22%2C%22type%22%3A%223%22%7D", "");
        String tree = MainAppSupport.waitForText(shown, "TextView \"00:4", "UbbView \"Which city is the capital?\"");
        // The exact entry "POST backend/android/xingce/exercises?keypointId=5&type=3" must be
        // recorded, with ApiHostProvider.backend supplying the host part that request.url()
        // includes.
        assertTrue(tree + asked, COUNTDOWN.matcher(tree).find() && tree.contains("UbbView \"Which city is the capital?\"")
                && asked.contains("POST " + ApiHostProvider.backend + "/android/xingce/exercises?keypointId=5&type=3"));
    }
}
