/*
 * Serves one question solution, opens the note and favourite solution routes with question id 101
 * in their query, and waits for the solution text. No keypoint lookup is served here. The ids come
 * straight from the route, so the solutions request has to carry questionIds=101 as given.
 */
package com.vallenix.android.split.exercise.objective.browsersolution.routers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.split.exercise.ExerciseContainer;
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
 * The split table's note solution browser (the note, favourite and keypoint solution routes open the same
 * browser), opened by its route with question ids: the served question is shown with its options and solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoteSolutionRouteTest {
    /**
     * Logs every request URL for the assertions and failure messages. JUnit makes a new test
     * instance per test, so each test starts with an empty list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Only this path serves a question, and it does so whatever questionIds the request
            // carries.
            if (path.endsWith("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which river is the longest?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Yangtze\",\"Yellow\",\"Pearl\",\"Huai\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The Yangtze is the longest.[/p]\"}]}";
            }
            // Favourites come back as an empty array, and everything else as null data.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSolutionIsShown() throws Exception {
        // The title is percent-encoded in the route ("My%20notes"). keypointId is passed along,
        // but no keypoint lookup is served.
        Activity shown = MainAppSupport.start("/xingce/note/solution?keypointId=3&questionIds=101&title=My%20notes", "");
        assertTrue(String.valueOf(shown), shown instanceof ExerciseContainer);
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The Yangtze is the longest.\"");
        assertTrue(tree + asked, tree.contains("UbbView \"Which river is the longest?\"")
                && tree.contains("#cet_question_option_content \"Yangtze\"") && tree.contains("StaticUbbView \"The Yangtze is the longest.\"")
                && asked.toString().contains("/universal/solutions?format=ubb&questionIds=101"));
    }

    /** The favourite solution route (FavoriteSolutionRouter) opens the same browser over its question ids. */
    @Test
    public void favouriteSolutionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/question/favorite/solution?keypointId=3&questionIds=101&title=Favourites", "");
        assertTrue(String.valueOf(shown), shown instanceof ExerciseContainer);
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The Yangtze is the longest.\"");
        // This test checks only the question text and the request, not the options or the
        // solution.
        assertTrue(tree + asked, tree.contains("UbbView \"Which river is the longest?\"")
                && asked.toString().contains("/universal/solutions?format=ubb&questionIds=101"));
    }
}
