/*
 * Checks that the union report route for jam 77 opens UnionMkdsReportActivity and shows the served
 * score against the full mark. The served callback records each requested URL in a shared list and
 * answers three paths. Anything else gets a success body with null data. The test waits for the
 * score text before asserting, and the handler is restored after each test.
 */
package com.vallenix.android.split.gwy.mkds.report.union;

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
 * The split mkds table's union report, opened by its route with the jam id in the path: the served
 * union report's score is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UnionMkdsReportActivityRouteTest {
    /**
     * Copy-on-write, so appends from the served callback and reads in the assertion messages never
     * throw a concurrent modification error, whichever thread the callback runs on.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The jam list answers only when the jamIds query is exactly 77; any other id falls
            // through to the null-data body.
            if (path.endsWith("/jams/v3/jamList") && "77".equals(url.queryParameter("jamIds"))) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":1022}]}";
            }
            if (path.endsWith("/android/xingce/jams/77/report")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"jamName\":\"联合模考\",\"score\":131.5,\"fullMark\":200,\"pd\":3}}";
            }
            // The cdn path carries the same 77 and 3 as the served id and pd, so changing either
            // value means changing this path too.
            if (path.endsWith("/jams/cdn/77/3/v3/1")) {
                return "{\"id\":77,\"subject\":\"联合模考\"}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedUnionReportIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/mkds/union/77/report", "");
        assertTrue(String.valueOf(shown), shown instanceof UnionMkdsReportActivity);
        String tree = MainAppSupport.waitForText(shown, "#score \"131.5\"");
        // The served fullMark of 200 is expected as "/200" under total_score, and the requested
        // URLs are appended to the failure message so a missing request shows up.
        assertTrue(tree + asked, tree.contains("#score_title_view \"得分\"") && tree.contains("#score \"131.5\"")
                && tree.contains("#total_score \"/200\""));
    }
}
