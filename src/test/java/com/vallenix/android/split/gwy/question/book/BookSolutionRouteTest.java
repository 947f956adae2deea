/*
 * Opens the book solution route for question 101 and checks that BookSolutionActivity renders the
 * served stem, the first option and the solution text. The served callback records each URL and
 * answers the universal solutions and keypoints paths. Collects gets an empty array, and the rest
 * get a null-data success body. The handler is restored after the test.
 */
package com.vallenix.android.split.gwy.question.book;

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
 * The split table's book solution page, opened by its route with a question id: the served question is shown
 * with its options and solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BookSolutionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Matched by path alone, so the solution is served whatever question ids the query
            // carries.
            if (path.endsWith("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which river is the longest?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Yangtze\",\"Yellow\",\"Pearl\",\"Huai\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The Yangtze is the longest.[/p]\"}]}";
            }
            if (path.endsWith("/solution/keypoints")) {
                // A list holding one empty list, so there are no keypoints for the single
                // question.
                return "[[]]";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSolutionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/question/book_solution?questionId=101", "");
        assertTrue(String.valueOf(shown), shown instanceof BookSolutionActivity);
        // Waits for the solution text, then checks the stem and the first option in the same
        // returned tree dump.
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The Yangtze is the longest.\"");
        assertTrue(tree + asked, tree.contains("UbbView \"Which river is the longest?\"") && tree.contains("#cet_question_option_content \"Yangtze\"")
                && tree.contains("StaticUbbView \"The Yangtze is the longest.\""));
    }
}
