/*
 * Starts the legacy wrong-question practice route in Robolectric against a stubbed server and
 * checks that the question renders without its solution. It then clicks an option and checks both
 * the solution display and the answer upload. serve installs a request-level stub before each test
 * that logs the method, path and body of every request into asked; restoreNetwork removes it after
 * each test. The test polls that log because the upload can arrive after the solution is already
 * on screen.
 */
package com.vallenix.android.exercise.objective.exercise.practice.wrong;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The wrong-question practice route (the split gwy question table's WrongPracticeActivity, by its /legacy path (the
 * plain path goes to the cet English table's practice screen), opened with the question ids: the question is shown,
 * and the option chosen goes to the server and brings up the served solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WrongPracticeRouteTest {
    /**
     * Thread-safe, because the stub appends from request threads while the test thread polls and
     * prints the list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // The body is copied into an okio Buffer so its text can be logged. A request without
            // a body, such as a GET, leaves the buffer empty and logs an empty string.
            Buffer body = new Buffer();
            try {
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (IOException e) {
                // An IOException while copying fails that stubbed request with an unchecked
                // exception instead of logging a partial body.
                throw new IllegalStateException(e);
            }
            // Entries read like "POST /path body". That form is what the polling loop and the
            // final assertion search for.
            asked.add(request.method() + " " + path + " " + body.readUtf8());
            if (path.endsWith("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The capital is Beijing.[/p]\"}]}";
            }
            if (path.endsWith("/android/xingce/question/meta")) {
                return "[{\"id\":101,\"correctRatio\":45}]";
            }
            if (path.endsWith("/solution/keypoints")) {
                return "[[]]";
            }
            // The answer-update POST has no reply of its own and falls through to the generic
            // envelope; only its appearance in the log is checked.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chosenOptionIsSentAndTheSolutionShown() throws Exception {
        Activity shown = MainAppSupport.start("/legacy/xingce/question/wrong/practice?questionIds=101&title=Wrong%20questions", "");
        assertTrue(String.valueOf(shown), shown instanceof com.vallenix.android.split.gwy.question.practice.WrongPracticeActivity);
        String tree = MainAppSupport.waitForText(shown, "#cet_question_option_content \"Tianjin\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Wrong questions\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && !tree.contains("The capital is Beijing."));

        ((ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "cet_question_option").getParent().getParent())
                .getChildAt(2).performClick();
        tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The capital is Beijing.\"");
        // the solution is drawn before the answer goes up from an io thread
        for (int i = 0; i < 30 && !asked.toString().contains("POST /android/xingce/wrong/answer/update"); i++) {
            Thread.sleep(100);
        }
        // The posted body must carry choice "2" for the third child that was clicked, while the
        // served correct choice is "0".
        assertTrue(tree + asked, tree.contains("StaticUbbView \"The capital is Beijing.\"")
                && asked.toString().contains("POST /android/xingce/wrong/answer/update")
                && asked.toString().contains("\"choice\":\"2\""));
    }
}
