/*
 * Opens the mkds history route and checks what HistoryActivity shows for two sets of served
 * reports. In the first, the handler serves data versions, an empty waiting-report list and one
 * labelled report for jam 77 started a day ago. There the page must show the label, the title and
 * the score. In the second, the test serves its own stubs with one report that has no jamLabel,
 * and the page must stay open with its no-record view visible.
 */
package com.vallenix.android.split.gwy.mkds.history;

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
 * The split mkds table's history page, opened by its route: the user's served jam reports are shown
 * under their label, the latest one by subject and score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HistoryActivityRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // One day back, ending two hours after that, so the served report lies fully in the past.
        long start = System.currentTimeMillis() - 86_400_000L;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/jams/v3/dataVersionOnly")) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"uv\":3}";
            }
            if (path.endsWith("/jams/waitingReportList/v2")) {
                return "{\"combineJamIds\":[],\"jamBreifReports\":[]}";
            }
            if (path.endsWith("/jams/VersionLabelJams")) {
                // uv 3 here equals the uv from dataVersionOnly; the jamLabel name is what the
                // label row must show, and score 62.5 is expected with a suffix after it.
                return "{\"uv\":3,\"jamBriefReports\":[{\"id\":77,\"subject\":\"第一次模考\",\"score\":62.5,\"fullMark\":100,"
                        + "\"avgScore\":55.0,\"attend\":true,\"status\":1022,\"startTime\":" + start + ",\"endTime\":" + (start + 7_200_000L)
                        + ",\"jamLabel\":{\"id\":1,\"name\":\"国考模考\"}}]}";
            }
            if (path.endsWith("/jams/cdn/77/v3/1")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":77,\"subject\":\"第一次模考\"}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportsAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/mkds/history", "");
        assertTrue(String.valueOf(shown), shown instanceof HistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "\"第一次模考\"");
        assertTrue(tree + asked, tree.contains("#history_label_text \"国考模考\"") && tree.contains("#mkds_title \"第一次模考\"")
                && tree.contains("#mkds_mine_score \"62.5分\""));
    }

    /**
     * Reports that carry no label: the page stays open and shows its no-record state. (A label version of
     * its own, so the reports that the other case keeps are not read back.)
     */
    @Test
    public void unlabelledReportShowsEmptyState() throws Exception {
        // These stubs record nothing in asked, so the failure message below carries only the tree.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/jams/v3/dataVersionOnly") ? "{\"jv\":1,\"dv\":5,\"lv\":2,\"uv\":3}"
                : url.encodedPath().endsWith("/jams/waitingReportList/v2") ? "{\"combineJamIds\":[],\"jamBreifReports\":[]}"
                : url.encodedPath().endsWith("/jams/VersionLabelJams") ? "{\"uv\":3,\"jamBriefReports\":[{\"id\":78,\"subject\":\"第二次模考\","
                + "\"score\":40.0,\"fullMark\":100,\"attend\":true,\"status\":1022,\"startTime\":1,\"endTime\":2}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/xingce/mkds/history", "");
        String tree = MainAppSupport.waitForText(shown, "\"暂无模考记录\"");
        // isFinishing is checked so that a page which closed itself on the unlabelled report fails
        // even if its tree had the text.
        assertTrue(tree, shown instanceof HistoryActivity && !shown.isFinishing()
                && tree.contains("#load_fail_container visible") && tree.contains("#desc_no_running \"暂无模考记录\" visible"));
    }
}
