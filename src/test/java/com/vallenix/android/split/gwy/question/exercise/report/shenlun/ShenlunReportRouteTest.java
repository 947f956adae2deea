/*
 * Opens the shenlun report route for exercise 77 and checks that ShenlunReportActivity shows the
 * served name, score and full mark. It then clicks the solution_wrong view and checks that the
 * next started activity is SubjectiveSolutionActivity carrying exercise id 77. Only the report v2
 * path is answered, and every other URL gets a null-data success body.
 */
package com.vallenix.android.split.gwy.question.exercise.report.shenlun;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The split table's shenlun report, opened by its route: the served report is shown with its name and score,
 * and its grading-details button opens the shenlun analysis of the exercise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunReportRouteTest {
    /**
     * Copy-on-write, so the callback's appends and the assertion's read cannot clash.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/android/shenlun/exercises/77/report/v2")) {
                // dFullMark is the integer 50 here but is expected as "/50.0" below, so the page
                // shows it as a decimal.
                return "{\"exerciseId\":77,\"name\":\"Essay practice\",\"score\":42,\"dFullMark\":50}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShownAndOpensAnalysis() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/exercise/77/report", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunReportActivity);
        String tree = MainAppSupport.waitForText(shown, "\"Essay practice\"");
        assertTrue(tree + asked, tree.contains("\"Essay practice\"") && tree.contains("#score \"42\"")
                && tree.contains("#total_score \"/50.0\""));

        // Looked up by resource id name, not by text, inside the window's decor view.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "solution_wrong").performClick();
        // Reads the next started intent that Robolectric recorded on the application.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The extras are matched through their string form, so the check relies on the Bundle
        // printing exerciseId=77.
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith(".SubjectiveSolutionActivity")
                && String.valueOf(next.getExtras()).contains("exerciseId=77"));
    }
}
