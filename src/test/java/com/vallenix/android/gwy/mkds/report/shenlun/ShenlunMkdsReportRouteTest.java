/*
 * Checks that the legacy shenlun report route for exam 5 opens ShenlunMkdsReportActivity and
 * renders the served report. The expected views are the score 68.5 of 100, the paper name, the
 * taker count taken from jamStat.totalUser, and the entry to the marked answers. Any request other
 * than the report gets a null-data success envelope.
 */
package com.vallenix.android.gwy.mkds.report.shenlun;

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
 * The mkds table's legacy shenlun mock-exam report, opened by its route: the served report's score, full mark, paper
 * name and number of takers are shown, with the way to the marked answers below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunMkdsReportRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // The "shenlun" segment and id 5 mirror the route opened below. This report names the
            // paper under "name", not "jamName" as the other report tests do.
            if (url.encodedPath().endsWith("/android/shenlun/jammy/5/report")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"memberReportFlag\":0,\"sheetQuestionSolutionCdn\":[],\"report\":{\"name\":\"Shenlun mock exam\","
                        + "\"score\":68.5,\"fullMark\":100,\"jamEndTime\":1765000000000,\"jamStat\":{\"totalUser\":1200},"
                        + "\"questionAnalyses\":[],\"answers\":[]}}}";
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
        Activity shown = MainAppSupport.start("/legacy/shenlun/mkds/5/report", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunMkdsReportActivity);
        // The wait is keyed on the quoted paper name. Quoting "1200" in the next check makes it
        // match the taker count as a whole text, not a fragment of a longer number.
        String tree = MainAppSupport.waitForText(shown, "\"Shenlun mock exam\"");
        assertTrue(tree + asked, tree.contains("#score \"68.5\"") && tree.contains("#total_score \"/100\"")
                && tree.contains("\"Shenlun mock exam\"") && tree.contains("\"1200\"") && tree.contains("#solution_wrong \"查看批改详情\""));
    }
}
