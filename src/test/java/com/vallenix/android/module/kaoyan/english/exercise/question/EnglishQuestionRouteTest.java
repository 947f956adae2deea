/*
 * Checks the English question page opened by its routes, against a stubbed server, for both what
 * is shown and what is sent. The @Before handler records each request as method, URL and body in
 * asked, then answers by path: exercise 66 lists questions 401 and 402, the two questions share
 * material 9, collects get an empty list and anything else an empty object. Each test starts a
 * route, waits for text in the rendered view tree, and asserts on that tree and on asked. @After
 * puts the network back.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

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

import okio.Buffer;

import unnamed.ApiHostProvider;

/**
 * The kaoyan English table's question page, opened by its route: the served exercise's two questions
 * on one material are shown as one reading page (material, stems, options), and a chosen option is
 * uploaded with the exercise's answers when the page is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnglishQuestionRouteTest {
    /**
     * Holds every request as "METHOD url body". It is a copy-on-write list because the handler may
     * add to it from another thread while the test reads it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            String body = "";
            // Only requests with a body, such as the answer upload, have it read into an okio
            // Buffer so the assertions can match its JSON. The leading space keeps the body apart
            // from the URL.
            if (request.body() != null) {
                try {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    body = " " + buffer.readUtf8();
                } catch (java.io.IOException e) {
                    // writeTo declares IOException, which the handler lambda cannot throw, so it
                    // is wrapped in an unchecked exception.
                    throw new IllegalStateException(e);
                }
            }
            asked.add(request.method() + " " + request.url() + body);
            // The fetch by id and the create request, whose path ends in /exercises, get the same
            // exercise 66. This lets the create route show the same questions.
            if (path.endsWith("/android/kyyy12/exercises/66") || path.endsWith("/android/kyyy12/exercises")) {
                return "{\"id\":66,\"status\":0,\"sheet\":{\"name\":\"2021 English II\",\"type\":1,\"questionIds\":[401,402]},"
                        + "\"userAnswers\":{}}";
            }
            if (path.endsWith("/android/kyyy12/questions")) {
                String material = "\"material\":{\"id\":9,\"content\":\"[p]The meeting was brief but useful.[/p]\"}";
                return "[{\"id\":401,\"type\":1,\"content\":\"[p]The word closest to brief is[/p]\"," + material + ","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"long\",\"short\",\"wide\",\"deep\"]}]},"
                        + "{\"id\":402,\"type\":1,\"content\":\"[p]The meeting was[/p]\"," + material + ","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"useful\",\"useless\",\"long\",\"late\"]}]}]";
            }
            // Unmatched paths get "{}", a body that still parses as JSON.
            return path.endsWith("/collects") ? "[]" : "{}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedQuestionIsShownAndAnswerSent() throws Exception {
        Activity shown = MainAppSupport.start("/kyyy12/exercise/66", "");
        // The activity's string is the failure message, so a wrong page names itself.
        assertTrue(String.valueOf(shown), shown instanceof EnglishQuestionActivity);
        String tree = MainAppSupport.waitForText(shown, "The word closest to brief is",
                "#question_index_bar_title \"2021 English II\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"2021 English II\"")
                && tree.contains("UbbView \"The word closest to brief is\"") && tree.contains("#option_content \"short\"")
                && tree.contains("#material_ubb \"The meeting was brief but useful.\"") && tree.contains("UbbView \"The meeting was\""));

        View decor = shown.getWindow().getDecorView();
        ((ViewGroup) LiveTestSupport.findByIdName(decor, "option_container").getParent().getParent().getParent()).getChildAt(1).performClick();
        // Gives the click 500 ms to be handled before the page is paused.
        LiveTestSupport.idleFor(500);
        // Pausing the activity is the step that makes the page send its kept answer.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown);
        // Waits up to 5000 ms for a request containing /incr, because the upload is asynchronous.
        LiveTestSupport.idleUntil(() -> asked.toString().contains("/incr"), 5000);
        // Leaving the page uploads the kept answer; option B is choice "1".
        assertTrue(asked.toString(), asked.toString().contains("POST " + ApiHostProvider.backend + "/android/kyyy12/async/exercises/66/incr")
                && asked.toString().contains("\"questionId\":401") && asked.toString().contains("\"choice\":\"1\""));
    }

    @Test
    public void createRouteMakesTheExercise() throws Exception {
        // The create route carries no exercise id, so the page must first make an exercise.
        Activity shown = MainAppSupport.start("/kyyy12/exercise/create", "");
        String tree = MainAppSupport.waitForText(shown, "The word closest to brief is");
        // No form given: the default one (keypoint 0, type 3) creates the exercise whose questions are shown.
        assertTrue(tree + asked, asked.stream().anyMatch(r -> r.startsWith("POST " + ApiHostProvider.backend + "/android/kyyy12/exercises?")
                && r.contains("type=3")) && tree.contains("#option_content \"short\""));
    }
}
