/*
 * Opens the search-solution route for material 9 against a stubbed server and checks that a
 * SearchSolutionAct shows the served questions. The @Before handler records each requested URL and
 * answers by path. The material's solutions path gets ids 101 and 102, and the universal-solutions
 * path gets both questions with their options, answers and solutions. Anything else gets an empty
 * list for collects or a code-1 envelope with null data. The test waits for the first solution's
 * text, then checks the index bar, the first question and the two requests.
 */
package com.vallenix.android.split.exercise.objective.browsersolution.routers;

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
 * The split table's search result page, opened by its route with the found material's id: the material's
 * question ids are asked of the server and each served question is shown with its solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchSolutionActRouteTest {
    /**
     * Requested URLs in order; a copy-on-write list, so the handler's appends and the test's reads
     * need no locking, and its text is added to the failure message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/xingce/solutions")) {
                return "[{\"id\":101},{\"id\":102}]";
            }
            if (path.endsWith("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which river is the longest?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Yangtze\",\"Yellow\",\"Pearl\",\"Huai\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The Yangtze is the longest.[/p]\"},"
                        + "{\"id\":102,\"type\":1,\"content\":\"[p]Which river is in the north?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Yangtze\",\"Yellow\",\"Pearl\",\"Huai\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"},\"solution\":\"[p]The Yellow River is.[/p]\"}]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void foundMaterialsSolutionsAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/search/solution?materialId=9", "");
        assertTrue(String.valueOf(shown), shown instanceof SearchSolutionAct);
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The Yangtze is the longest.\"");
        // %2C is the encoded comma: the ids are expected as one questionIds value, 101 then 102,
        // in the order the material lookup served them.
        assertTrue(tree + asked, tree.contains("#question_index_bar_total \"/2\"") && tree.contains("UbbView \"Which river is the longest?\"")
                && tree.contains("StaticUbbView \"The Yangtze is the longest.\"")
                && asked.toString().contains("/xingce/solutions?materialId=9")
                && asked.toString().contains("/universal/solutions?format=ubb&questionIds=101%2C102"));
    }
}
