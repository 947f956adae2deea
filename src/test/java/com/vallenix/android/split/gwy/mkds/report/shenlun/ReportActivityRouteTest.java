/*
 * Opens the shenlun mkds report route for jam 77 and checks that this package's ReportActivity
 * shows the served score, paper name and taker count, with the button to the correction details.
 * The handler serves data versions, a jam list where 77 is running, the shenlun report in a code-1
 * envelope and the jam's details.
 */
package com.vallenix.android.split.gwy.mkds.report.shenlun;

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
 * The split mkds table's shenlun report, opened by its route: the served report's score, paper name
 * and number of takers are shown, with the button to the correction details.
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
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"running\":[{\"id\":77,\"pd\":0,\"s\":1022}]}";
            }
            if (path.endsWith("/android/shenlun/jams/77/report")) {
                // totalUser 1200 under jamStat is the taker count that the tree must show as a
                // plain '1200'.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"name\":\"申论模考\",\"score\":68.5,\"fullMark\":100,"
                        + "\"jamStat\":{\"totalUser\":1200}}}";
            }
            if (path.endsWith("/jams/cdn/77/v3/1")) {
                return "{\"id\":77,\"subject\":\"申论模考\"}";
            }
            // This handler has no '/collects' case: every other path gets the code-1 envelope with
            // null data.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedShenlunReportIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/mkds/77/report", "");
        assertTrue(String.valueOf(shown), shown instanceof ReportActivity);
        String tree = MainAppSupport.waitForText(shown, "#score \"68.5\"");
        // fullMark 100 is expected as '/100', and score 68.5 verbatim.
        assertTrue(tree + asked, tree.contains("#score \"68.5\"") && tree.contains("#total_score \"/100\"")
                && tree.contains("\"申论模考\"") && tree.contains("\"1200\"") && tree.contains("\"查看批改详情\""));
    }
}
