/*
 * Opens the subjective manual report route with numeric exerciseId 77 and jamId 5, and checks the
 * two-step lookup it triggers. The stub answers the xingce combineKey request with K77, then
 * answers the combined-report request with one sub-report carrying paperId 66. The test waits for
 * score 71.5 and checks that the report request carried reportSource=1. It then clicks the details
 * button, which must start the jam report details screen with jamId 5 from the route and paperId
 * 66 from the served report.
 */
package com.vallenix.android.gwy.question.exercise.report.manual;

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
 * The question table's subjective manual (mock exam) report, opened by its route with an exercise id: the
 * combined report of the exercise's key is shown, and its details button opens the jam's report details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubjectiveManualReportRouteTest {
    /**
     * Each URL the stub receives, appended from whichever thread runs the handler; the
     * copy-on-write list allows that while the test reads it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // First hop: the numeric id from the route is exchanged for the combine key K77.
            if (path.endsWith("/android/xingce/exercises/combineKey")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"combineKey\":\"K77\"}}";
            }
            // Second hop: the report itself, matched by path only; its paperId 66 is what later
            // travels into the details intent.
            if (path.endsWith("/combine/exercise/getReport")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"exerciseId\":\"K77\",\"ancientExerciseId\":{\"id\":77,\"tikuPrefix\":\"xingce\"},"
                        + "\"sheetType\":3,\"userAnswers\":{},\"switchVO\":{\"flags\":[],\"requestKey\":\"\"},\"subReports\":["
                        + "{\"type\":0,\"name\":\"Essay mock exam\",\"time\":3600,\"submitTime\":0,\"startTime\":0,\"endTime\":0,"
                        + "\"difficulty\":0.5,\"paperId\":66,\"basicType\":\"SCORE_TYPE\",\"basicNameType\":0,\"fullmark\":100.0,\"score\":71.5,"
                        + "\"correctCount\":3,\"questionCount\":5}]}}";
            }
            // Any other path gets a success envelope with null data.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShownAndOpensDetails() throws Exception {
        // exerciseId 77 is what the key lookup needs; jamId 5 is checked only in the outgoing
        // intent.
        Activity shown = MainAppSupport.start("/xingce/jam_analysis/subjective_manual_report?exerciseId=77&jamId=5", "");
        assertTrue(String.valueOf(shown), shown instanceof SubjectiveManualReportActivity);
        String tree = MainAppSupport.waitForText(shown, "#score \"71.5\"");
        // Unlike the prime-manual report, this request must end with reportSource=1 after routecs,
        // and the button shows its report-details label.
        assertTrue(tree + asked, tree.contains("#score \"71.5\"") && tree.contains("\"Essay mock exam\"")
                && tree.contains("#solution_wrong \"查看报告详情\" visible")
                && asked.toString().contains("getReport?format=ubb&key=K77&routecs=xingce&reportSource=1"));

        // solution_wrong is found by its id name in the decor view, and the click's started intent
        // is read from the application shadow.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "solution_wrong").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The two extras come from different sources: jamId from the opening route, paperId from
        // subReports[0].
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith(".ReportDetailJamAct")
                && String.valueOf(next.getExtras()).contains("jamId=5") && String.valueOf(next.getExtras()).contains("paperId=66"));
    }
}
