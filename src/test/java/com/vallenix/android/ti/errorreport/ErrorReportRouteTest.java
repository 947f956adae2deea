/*
 * Starts the mistake report through its /cet4/error/report route against a stub that answers the
 * summary call and the keypoint report call. It then waits until the view tree shows both counts
 * and the keypoint tab, and asserts all three together.
 */
package com.vallenix.android.ti.errorreport;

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
 * The ti table's mistake report, opened by its route: the served summary's mistake counts are shown,
 * and each served root keypoint report becomes a tab named after its keypoint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ErrorReportRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Served as bare JSON with no code/msg wrapper: questionCount 37 should appear in
            // #total_error and stubbornWrongQuestionCount 6 in #many_error.
            if (path.endsWith("/cet4/wrong-question-report/summary")) {
                return "{\"questionCount\":37,\"stubbornWrongQuestionCount\":6,\"lastUpdatedDays\":2,\"wrongReportUpdatedTime\":1}";
            } else if (path.endsWith("/cet4/wrong-question-report")) {
                // A single root report, keypoint 5 named "Careful reading" with 12 questions, so
                // exactly one tab title is expected.
                return "{\"wrongKeypointRoortReports\":[{\"keypointId\":5,\"name\":\"Careful reading\",\"questionCount\":12}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSummaryAndKeypointsAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/error/report", "");
        assertTrue(String.valueOf(shown), shown instanceof ErrorReportActivity);
        // Each count is matched with its unit the way the tree prints the label.
        String tree = MainAppSupport.waitForText(shown, "Careful reading", "#total_error \"37< >道\"", "#many_error \"6< >道\"");
        assertTrue(tree, tree.contains("\"Careful reading\"") && tree.contains("#total_error \"37< >道\"")
                && tree.contains("#many_error \"6< >道\""));
    }
}
