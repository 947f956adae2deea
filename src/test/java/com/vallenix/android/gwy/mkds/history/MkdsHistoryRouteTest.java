/*
 * Covers two parts of the mkds history. First, the xingce route, run against a stub that serves
 * one label and one finished report, must show the label name, subject, score and taker count.
 * Second, a LineChart given an empty MkdsHistoryRender inside a plain host activity must take a
 * height of 220 dp. Requested URLs are kept in asked for failure messages.
 */
package com.vallenix.android.gwy.mkds.history;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import unnamed.DensityUtils;

/**
 * The mkds table's mock-exam history (/mkds/{tiCourse}/history): the served current label and the
 * latest finished report (subject, score, takers) are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsHistoryRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Only the label-history path returns data. Its currentLabelId is 7, and the single
            // brief report scores 72.5 of a full mark of 100, with totalUser 1200.
            if (url.encodedPath().endsWith("/jammy/label/history")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"currentLabelId\":7,\"jamLabelList\":[{\"id\":7,\"name\":\"Provincial exam\"}],"
                        + "\"jamBriefReportList\":[{\"avgScore\":60.0,\"fullMark\":100.0,\"jamEndTime\":0,\"jamId\":31,\"provinceId\":0,"
                        + "\"reportStatus\":1,\"score\":72.5,\"scoreRank\":0.5,\"subject\":\"Spring mock exam\",\"totalUser\":1200,\"uniJamId\":0}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void latestReportOfTheLabelIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/mkds/xingce/history", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsHistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "Spring mock exam");
        // At least one request must carry labelId=0 even though 7 is served as current, and
        // totalUser 1200 must appear as 共1200人参加.
        assertTrue(tree + asked, asked.toString().contains("labelId=0") && tree.contains("\"Provincial exam\"")
                && tree.contains("\"Spring mock exam\"") && tree.contains("\"72.5\"") && tree.contains("共1200人参加"));
    }

    @Test
    public void chartTakesTheHeightOfTheLoadedHistory() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        LineChart chart = new LineChart(host);
        // The WRAP_CONTENT height leaves the chart to choose its own height, which is what the
        // final assertion measures.
        root.addView(chart, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        chart.setRender(new MkdsHistoryRender(List.of(), 0, 100.0, index -> Unit.INSTANCE));
        // The first idle lays out the empty chart, and this second one lets any layout queued
        // after setRender run before the height is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected 220 dp is converted with DensityUtils.dp2px, so the comparison is in pixels
        // at the test's display density.
        assertEquals(DensityUtils.dp2px(220f), chart.getHeight());
    }
}
