/*
 * Opens the collections browse route for questions 101 and 102 at index 1 under the title Saved.
 * It serves both questions and their solutions, with empty key points, answers and collects. The
 * test waits for the counter to reach "2/2", then checks the title and that the page stays open.
 */
package com.vallenix.android.cet.exercise.history;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cet_exercise table's collections browse, opened by its route with the collected questions' ids,
 * a start index and a title: the solutions open at the asked question under the given title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BrowseSolutionRouteTest {
    /**
     * ids is the percent-encoded list [101,102]. Index 1 picks the second entry, 102, and the
     * counter shows it as "2/2", so the index counts from zero.
     */
    private static final String ROUTE = "/cet4/exercise/collections?ids=%5B101%2C102%5D&index=1&title=Saved";

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/questions")) {
                return "[" + question(101, "Cities are planting more trees.") + ","
                        + question(102, "Rivers are cleaner than before.") + "]";
            }
            if (path.endsWith("/pure/solutions")) {
                return "[{\"id\":101,\"solution\":\"[p]Trees cool the streets.[/p]\"},"
                        + "{\"id\":102,\"solution\":\"[p]Factories moved away.[/p]\"}]";
            }
            if (path.endsWith("/solution/keypoints")) {
                return "[[],[]]";
            }
            // Collects and user answers get empty arrays; the rest get the null-data envelope.
            return path.endsWith("/collects") || path.endsWith("/user-answers") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * Both questions share the same four options and correct choice; only the id and the content
     * differ.
     */
    private static String question(long id, String content) {
        return "{\"id\":" + id + ",\"type\":1,\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},"
                + "\"content\":\"[p]" + content + "[/p]\",\"accessories\":[{\"type\":101,"
                + "\"options\":[\"Urban trees\",\"City traffic\",\"River water\",\"Bird songs\"]}]}";
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void opensAtTheAskedQuestionUnderTheTitle() throws Exception {
        Activity shown = MainAppSupport.start(ROUTE, "");
        assertTrue(String.valueOf(shown), shown instanceof BrowseSolutionActivity);
        String tree = MainAppSupport.waitForText(shown, "\"2/2\"");
        assertTrue(tree, tree.contains("\"2/2\"") && tree.contains("\"Saved\"") && !shown.isFinishing());
    }
}
