/*
 * Opens the prime-manual image exercise route for exercise 77 in Robolectric against a URL-stubbed
 * server. It checks the answer page and its title, then opens the question pane and checks the
 * stem. The stub serves the exercise with a one-question sheet plus that question's content, and
 * logs every URL. restoreNetwork removes the stub after each test.
 */
package com.vallenix.android.exercise.sujective.router;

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
 * The prime-manual image exercise, opened by its route: the served exercise opens for answering under its
 * sheet name, with the served question on its pane.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ManualSubjectiveExerciseRouteTest {
    /**
     * Thread-safe log of requested URLs, appended by the stub and printed on failure.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The id in this path matches the 77 at the end of the route. The sheet lists question
            // 201, the one the questions reply below returns.
            if (path.endsWith("/android/xingce/exercises/77")) {
                return "{\"id\":77,\"status\":0,\"sheet\":{\"id\":9,\"name\":\"Manual essay\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[201]},\"userAnswers\":{}}";
            }
            // The question content is served from the xingce auth questions path.
            if (path.endsWith("/android/xingce/universal/auth/questions")) {
                return "{\"questions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\"}]}";
            }
            // Paths ending in /collects get an empty list, and every other unmatched path gets a
            // generic envelope.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedExerciseIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/prime_manual/exercise/image/77", "");
        assertTrue(String.valueOf(shown), shown instanceof ManualSubjectiveExerciseAct);
        // Waits for both the answer input and the title. The input's hint text is then matched
        // exactly in the assertion below.
        String tree = MainAppSupport.waitForText(shown, "#keyboard_view", "#question_index_bar_title \"Manual essay\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Manual essay\"") && tree.contains("#keyboard_view \"输入答案...\""));
        // The stem is only looked for after the question pane is opened by clicking question_view.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "question_view").performClick();
        tree = MainAppSupport.waitForText(shown, "StaticUbbView \"Summarise the material.\"");
        assertTrue(tree + asked, tree.contains("StaticUbbView \"Summarise the material.\""));
    }
}
