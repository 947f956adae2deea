/*
 * Opens the quick-ask solution route for ask 42 twice: first plainly, so the ask is fetched from
 * the user_quick_questions path, then with the same ask passed URL-encoded in the quickAskQuestion
 * parameter. The stub serves ASK as that path's data, the solution for question 101, an empty
 * array on collects paths and a code-1 null-data envelope elsewhere, recording every URL. Both
 * runs must show the solution text; the second must not request the ask.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The quick-ask solution route (the split gwy question table's router, on the split ExerciseContainer), opened with
 * the ask id: the served ask's question is shown with its solution (an ask handed over in the request is not fetched).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuickAskSolutionRouteTest {
    /**
     * questionId 101 is the id the solutions request must carry; the user's choice "2" differs
     * from the served correct choice "0".
     */
    private static final String ASK = "{\"tikuPrefix\":\"xingce\",\"questionId\":101,\"encodeCheckInfo\":\"ck\","
            + "\"userAnswer\":{\"questionId\":101,\"answer\":{\"type\":201,\"choice\":\"2\"}}}";
    /**
     * Cleared between the two runs, so the second check sees only the second run's requests.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The capital is Beijing.[/p]\"}]}";
            }
            // equals rather than endsWith, so only the exact path with the primelecture prefix and
            // id 42 serves the ask.
            if (path.equals("/primelecture/android/user_quick_questions/42")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":" + ASK + "}";
            }
            // Collect paths get a bare empty JSON array rather than the envelope.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void askedQuestionIsShownWithItsSolution() throws Exception {
        Activity shown = MainAppSupport.start("/quickAsk/solution/42", "");
        // The route must land on the split ExerciseContainer, whose name is written out in full
        // because it sits outside this package.
        assertTrue(String.valueOf(shown), shown instanceof com.vallenix.android.split.exercise.ExerciseContainer);
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The capital is Beijing.\"");
        // The index bar title joins a fixed label with the ask's question id 101, and the
        // solutions request must ask for ubb format with questionIds=101.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"快速提问101\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("StaticUbbView \"The capital is Beijing.\"")
                && asked.toString().contains("/universal/solutions?format=ubb&questionIds=101"));

        // An ask handed over in the request is shown as it is, without asking the server for it.
        asked.clear();
        // URLEncoder form-encodes ASK as UTF-8 so its braces, quotes and colons travel as a single
        // query value.
        shown = MainAppSupport.start("/quickAsk/solution/42?quickAskQuestion=" + URLEncoder.encode(ASK, "UTF-8"), "");
        tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The capital is Beijing.\"");
        // No user_quick_questions request in asked shows that the ask passed in the route was used
        // as it stands.
        assertTrue(tree + asked, tree.contains("StaticUbbView \"The capital is Beijing.\"")
                && !asked.toString().contains("user_quick_questions"));
    }
}
