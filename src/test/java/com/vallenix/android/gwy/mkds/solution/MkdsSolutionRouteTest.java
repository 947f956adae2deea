/*
 * Checks that the solution route for exam 77 builds its page from three served answers and shows
 * the single question. The report supplies the sheet bundle URL. The bundle at that URL supplies
 * the paper name, question 101 with four options, correct choice "0", and its solution. The
 * userAnswers request supplies the user's pick, choice "1". The test expects the index bar to read
 * 1 of 1, with the question, the first option and the solution text on screen.
 */
package com.vallenix.android.gwy.mkds.solution;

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
 * The mkds table's solution page, opened by its route as the report page opens it: the served
 * report points at the sheet bundle, whose paper is shown by name with its one question, its options and its solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsSolutionRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/xingce/jammy/77/report")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"memberReportFlag\":0,\"report\":{\"jamName\":\"第一次模考\"},"
                        + "\"sheetQuestionSolutionCdn\":[\"https://cdn.test/jam/77/solution.json\"]}}";
            }
            // Only the path end is matched, so the bundle is served whatever host the app sends
            // the URL from the report to.
            if (path.endsWith("/jam/77/solution.json")) {
                return "{\"sheetVO\":{\"name\":\"第一次模考\",\"type\":1,\"questionIds\":[101]},"
                        + "\"universalExerciseSolutionVO\":{\"solutions\":[{\"id\":101,\"type\":1,"
                        + "\"content\":\"[p]Which city is the capital?[/p]\",\"accessories\":[{\"type\":101,"
                        + "\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},"
                        + "\"solution\":\"[p]The capital is Beijing.[/p]\"}]}}";
            }
            if (path.endsWith("/android/xingce/jams/77/userAnswers")) {
                // Choice "1" differs from the correct choice "0", so the one question carries a
                // wrong user answer.
                return "[{\"questionId\":101,\"answer\":{\"type\":201,\"choice\":\"1\"}}]";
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
        // The course "xingce" and id 77 in this route are what the served paths above are keyed
        // on.
        Activity shown = MainAppSupport.start("/mkds/xingce/solution/77?&token=null", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsSolutionActivity);
        // The served content is wrapped in [p] markup, but the assertions look for the bare text
        // as rendered in the UbbView views.
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The capital is Beijing.\"");
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"第一次模考\"")
                && tree.contains("#question_index_bar_index \"1\"") && tree.contains("#question_index_bar_total \"/1\"")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Beijing\"")
                && tree.contains("StaticUbbView \"The capital is Beijing.\""));
    }
}
