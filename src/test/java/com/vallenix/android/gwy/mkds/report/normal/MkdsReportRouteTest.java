/*
 * Checks that the legacy mock-exam report route for exam 77 opens MkdsReportActivity and renders
 * the report served for it: score 72.5, full mark 100 and the paper name from jamName. Only the
 * report path under /android/xingce/jammy/77 gets a body. Every other request gets a success
 * envelope with null data.
 */
package com.vallenix.android.gwy.mkds.report.normal;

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
 * The mkds table's legacy report (/legacy/{tiCourse}/mkds/{mkdsId}/report): the served report's score,
 * full mark and paper name are shown, under one title bar (the report frame's own).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsReportRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // The "xingce" segment and id 77 mirror the route opened in the test, so the two must
            // be changed together or the report is never served.
            if (url.encodedPath().endsWith("/android/xingce/jammy/77/report")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"memberReportFlag\":0,\"sheetQuestionSolutionCdn\":[],\"report\":{\"jamName\":\"Spring mock exam\",\"score\":72.5,\"fullMark\":100,"
                        + "\"exerciseId\":7,\"chapters\":[],\"answers\":[],\"questionAnalyses\":[]}}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/legacy/xingce/mkds/77/report", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsReportActivity);
        String tree = MainAppSupport.waitForText(shown, "Spring mock exam");
        // Splitting on "TitleBar #title_bar " yields exactly two pieces only when the tree holds
        // one such title bar. A second bar nested inside the page would give three pieces and fail
        // the check.
        assertTrue(tree + asked, tree.contains("\"模考报告\"") && tree.contains("#score \"72.5\"") && tree.contains("#total_score \"/100\"")
                && tree.contains("\"Spring mock exam\"") && tree.split("TitleBar #title_bar ").length == 2);
    }
}
