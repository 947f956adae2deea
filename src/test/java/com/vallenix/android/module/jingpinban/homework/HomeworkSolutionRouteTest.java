/*
 * A responder installed before each test chains two steps. The sheet request gives the page title
 * and one question encode carrying a check value and course prefix. The solutions request is
 * answered only under that prefix's path with that check value as checkId. The favorites path gets
 * a bare empty array, and everything else gets null data. The test opens the browse route and
 * waits for both the solution text and the bar title before checking the question, options, count
 * and favorite button.
 */
package com.vallenix.android.module.jingpinban.homework;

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
 * A homework's questions browsed with their solutions, opened by its route: the served sheet names the page and
 * its question, whose solution is fetched under the sheet's check info and shown with the bar's favorite button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeworkSolutionRouteTest {
    /**
     * Filled from the responder and printed with failure messages; a concurrent list because
     * requests may be recorded on another thread.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // Matching is by path, and by checkId for solutions; all requested URLs are recorded
        // first.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The sheet lists one question, 101, whose encodeCheckInfo and tikuPrefix decide the
            // solutions request below.
            if (path.endsWith("/primelecture/android/user_prime_lectures/task/sheet")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"Homework one\",\"questionEncodes\":"
                        + "[{\"questionId\":101,\"encodeCheckInfo\":\"chk\",\"tikuPrefix\":\"xingce\"}]}}";
            }
            // Solutions are served only when the path uses the sheet's prefix and checkId equals
            // the sheet's check value, so the solution appears only if the sheet's values were
            // carried over.
            if (path.endsWith("/android/xingce/universal/auth/solutions") && "chk".equals(url.queryParameter("checkId"))) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"[p]Which city is the capital?[/p]\","
                        + "\"accessories\":[{\"type\":101,\"options\":[\"Beijing\",\"Shanghai\",\"Tianjin\",\"Chongqing\"]}],"
                        + "\"correctAnswer\":{\"type\":201,\"choice\":\"0\"},\"solution\":\"[p]The capital is Beijing.[/p]\"}]}";
            }
            // The favorites path gets a bare JSON array, not the success envelope used elsewhere.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSheetIsShownWithSolutions() throws Exception {
        // The route carries the course prefix and 55 in its path.
        Activity shown = MainAppSupport.start("/jingpinban/browseQuestion/xingce/55", "");
        assertTrue(String.valueOf(shown), shown instanceof HomeworkSolutionActivity);
        // The wait needs both texts, because the title comes from the sheet and the solution comes
        // from the later request.
        String tree = MainAppSupport.waitForText(shown, "StaticUbbView \"The capital is Beijing.\"",
                "#question_index_bar_title \"Homework one\"");
        // The total "/1" follows from the single question encode. The question and solution texts
        // are shown with their [p] tags removed, and Tianjin, the third option, is checked as one
        // rendered option.
        assertTrue(tree + asked, tree.contains("#question_index_bar_title \"Homework one\"")
                && tree.contains("#question_index_bar_total \"/1\"") && tree.contains("#question_bar_favorite visible")
                && tree.contains("UbbView \"Which city is the capital?\"") && tree.contains("#cet_question_option_content \"Tianjin\"")
                && tree.contains("StaticUbbView \"The capital is Beijing.\""));
    }
}
