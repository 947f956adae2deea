/*
 * Opens a weekly report by route with currentWeek and lastWeek, against a stub that records URLs
 * and answers the members detail call and the vipReports/week call for two week pairs. The first
 * test expects 202650,202649 asked together in one ids value and checks the rank and a dated
 * title. The second serves 202648,202647 with a single week and checks the correct rate and the
 * keypoint praise.
 */
package com.vallenix.android.ti.weeklyreport.detail;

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
 * A member's weekly report, opened by its route with the week and the week before: both weeks' reports are asked for
 * in one request and the week's report is shown under its dates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WeeklyReportRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/members/detail")) {
                // A member answer with a future expireTime; both tests also expect the page not to
                // be finishing.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"member\":true,\"memberType\":7,\"expireTime\":1893456000000}}";
            }
            // ids must be exactly the current week then the week before, comma-joined; any other
            // order, or two separate requests, falls through to the null answer.
            if (path.endsWith("/vipReports/week") && "202650,202649".equals(url.queryParameter("ids"))) {
                // rankIndex 37 of week 202650 is what #rank should show; the second entry is the
                // week before.
                return "[{\"week\":202650,\"rankIndex\":37,\"answerCount\":60,\"correctCount\":45,\"totalTime\":1800,\"score\":512.5},"
                        + "{\"week\":202649,\"rankIndex\":52,\"answerCount\":40,\"correctCount\":20,\"totalTime\":1200,\"score\":480}]";
            }
            // Only the current week's report comes back for this pair.
            if (path.endsWith("/vipReports/week") && "202648,202647".equals(url.queryParameter("ids"))) {
                // An "other" keypoint (id 0), which the chart leaves out, before the one keypoint it draws.
                return "[{\"week\":202648,\"rankIndex\":12,\"answerCount\":17,\"correctCount\":15,\"totalTime\":600,\"score\":60,"
                        + "\"meta\":{\"answerCount\":10,\"correctCount\":5},\"keypoints\":["
                        + "{\"id\":0,\"name\":\"其他\",\"answerCount\":5,\"correctCount\":3},"
                        + "{\"id\":1,\"name\":\"言语\",\"answerCount\":12,\"correctCount\":12}]}]";
            }
            // Every unmatched call gets null data.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void weekReportIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/member/weekly-report/detail?currentWeek=202650&lastWeek=202649", "");
        assertTrue(String.valueOf(shown), shown instanceof WeeklyReportActivity);
        String tree = MainAppSupport.waitForText(shown, "#rank \"37\"");
        // The title must read NN.NN-NN.NN周报; a pattern is used rather than fixed dates, and (?s)
        // lets .* run across the tree's lines.
        assertTrue(tree + asked, tree.matches("(?s).*#title_bar_title \"\\d\\d\\.\\d\\d-\\d\\d\\.\\d\\d周报\".*")
                && tree.contains("#rank \"37\"") && !shown.isFinishing());
    }

    @Test
    public void chartedKeypointsPraiseIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/member/weekly-report/detail?currentWeek=202648&lastWeek=202647", "");
        // The rate comes from the top-level counts, 15 correct of 17 answered = 0.882 → 88.2%, not
        // from meta's 5 of 10.
        String tree = MainAppSupport.waitForText(shown, "#correct_rate \"本周正确率达到了88.2%\"");
        // Keypoint 0 is left out of the chart; the one charted keypoint, 言语, got 12 of 12 right,
        // so the weak-point list shows its no-mistakes text.
        assertTrue(tree + asked, tree.contains("#weak_point_list_empty \"你真棒，该考点没有错题"));
    }
}
