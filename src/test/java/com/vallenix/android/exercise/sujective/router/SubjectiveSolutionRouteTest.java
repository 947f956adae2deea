/*
 * Opens the shenlun analysis route with exercise id 77 in Robolectric against a URL-stubbed
 * server. It checks that the solution page shows the sheet name, the question stem and its
 * solution text. The stub serves the exercise, a solutions reply and a questions reply, and logs
 * each URL; restoreNetwork removes the stub after each test.
 */
package com.vallenix.android.exercise.sujective.router;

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
 * The shenlun analysis (also the prime_manual analysis route), opened by its route as the shenlun report's
 * button opens it: the served exercise's question is shown with its reference solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubjectiveSolutionRouteTest {
    /**
     * Thread-safe log of requested URLs, printed on failure.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The id in this path matches exerciseId=77 from the route's query.
            if (path.endsWith("/android/shenlun/exercises/77")) {
                return "{\"id\":77,\"status\":1,\"sheet\":{\"id\":9,\"name\":\"Essay shenlun\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[201]},\"userAnswers\":{}}";
            }
            // Matches any path that contains the universal shenlun prefix and ends in /solutions,
            // so the segment between the two does not matter.
            if (path.contains("/android/shenlun/universal/") && path.endsWith("/solutions")) {
                return "{\"solutions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\","
                        + "\"solution\":\"[p]Name the three causes.[/p]\"}]}";
            }
            // The questions path is answered too, with the same stem as the solutions reply.
            if (path.endsWith("/android/shenlun/universal/auth/questions")) {
                return "{\"questions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\"}]}";
            }
            // Paths ending in /collects get an empty list, and everything else gets a generic
            // envelope.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSolutionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/analysis?exerciseId=77", "");
        assertTrue(String.valueOf(shown), shown instanceof SubjectiveSolutionActivity);
        // Waits on the solution text and the title, which come from separate replies. The stem is
        // then expected in a UbbView and the solution in a StaticUbbView.
        String tree = MainAppSupport.waitForText(shown, "\"Name the three causes.\"",
                "#question_index_bar_title \"Essay shenlun\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Essay shenlun\"")
                && tree.contains("UbbView \"Summarise the material.\"") && tree.contains("StaticUbbView \"Name the three causes.\""));
    }
}
