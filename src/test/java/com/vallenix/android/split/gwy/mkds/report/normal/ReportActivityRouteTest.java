/*
 * Opens the mkds report through two routes for jam 77 and checks that each starts a ReportActivity
 * showing the served report. The handler serves data versions, a jam list where 77 is running, the
 * report in a code-1 envelope and the jam's details. The test repeats the same checks for each
 * route.
 */
package com.vallenix.android.split.gwy.mkds.report.normal;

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
 * The split mkds table's report page, opened by its route: the served report's score, paper name and
 * answer summary items are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReportActivityRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/jams/v3/dataVersionOnly")) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1}";
            }
            if (path.endsWith("/jams/v3/jamList")) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":1022}]}";
            }
            if (path.endsWith("/android/xingce/jams/77/report")) {
                // questionCount 2 with correctCount 1 leaves one right and one wrong, the two
                // count texts the test expects; score 62.5 and fullMark 100 give '62.5' and
                // '/100'.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"jamName\":\"第一次模考\",\"score\":62.5,\"fullMark\":100,\"pd\":3,"
                        + "\"questionCount\":2,\"correctCount\":1,\"elapsedTime\":600,"
                        + "\"answers\":[{\"questionId\":101,\"status\":1},{\"questionId\":102,\"status\":-1}],"
                        + "\"chapters\":[{\"name\":\"常识判断\",\"questionCount\":2}]}}";
            }
            if (path.endsWith("/jams/cdn/77/3/v3/1")) {
                return "{\"id\":77,\"subject\":\"第一次模考\"}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShown() throws Exception {
        // The second path takes the exam as a parameter (mkdsId, or jamId as here).
        for (String route : new String[] {"/xingce/mkds/77/report", "/xingce/report/mkds?jamId=77"}) {
            // Each round starts a fresh activity on the same stubs.
            Activity shown = MainAppSupport.start(route, "");
            assertTrue(route + " " + shown, shown instanceof ReportActivity);
            String tree = MainAppSupport.waitForText(shown, "\"第一次模考\"");
            // The count texts hold a line break between the label and the number; each route leads
            // its failure message, so the two runs can be told apart.
            assertTrue(route + tree + asked, tree.contains("#score_title_view \"得分\"") && tree.contains("#score \"62.5\"")
                    && tree.contains("#total_score \"/100\"") && tree.contains("\"第一次模考\"")
                    && tree.contains("TextView \"答对\n1< >题\"") && tree.contains("TextView \"答错\n1< >题\""));
        }
    }
}
