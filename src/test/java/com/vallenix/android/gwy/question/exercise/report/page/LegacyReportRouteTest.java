/*
 * Covers two older routes that carry only a numeric exercise id and must both end on the exercise
 * report. Before each test, the stub records each URL, answers the combineKey lookup with K77, and
 * answers the combined report with one sub-report scoring 64.5. Each test opens its route, waits
 * for the score, and checks the rendered tree against the recorded requests. Those requests show
 * that the id was exchanged for a key.
 */
package com.vallenix.android.gwy.question.exercise.report.page;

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
 * The legacy report routes (LegacyReportRouter), opened with an exercise id and no sheet: the exercise report
 * opens, asks the server for the exercise's combine key and shows the combined report served for that key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LegacyReportRouteTest {
    /**
     * Every URL the stub receives, in order, readable while the handler may still be appending.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Matched on a suffix without the tiku prefix, so the lookup is answered whatever
            // prefix comes before it.
            if (path.endsWith("/exercises/combineKey")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"combineKey\":\"K77\"}}";
            }
            // Matched by path only, so the stub never checks which key is sent; the key is
            // verified through asked instead.
            if (path.endsWith("/combine/exercise/getReport")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"exerciseId\":\"K77\",\"ancientExerciseId\":{\"id\":77,\"tikuPrefix\":\"xingce\"},"
                        + "\"sheetType\":3,\"userAnswers\":{},\"switchVO\":{\"flags\":[],\"requestKey\":\"\"},\"subReports\":["
                        + "{\"type\":0,\"name\":\"Old practice\",\"time\":600,\"submitTime\":0,\"startTime\":0,\"endTime\":0,"
                        + "\"difficulty\":0.5,\"paperId\":0,\"basicType\":\"SCORE_TYPE\",\"basicNameType\":0,\"fullmark\":100.0,\"score\":64.5,"
                        + "\"correctCount\":5,\"questionCount\":8}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void reportIsFoundByTheExerciseId() throws Exception {
        // The path gives the prefix xingce and the id 77, but no sheet.
        Activity shown = MainAppSupport.start("/legacy/report/xingce/77", "");
        assertTrue(String.valueOf(shown), shown instanceof ExerciseReportActivity);
        String tree = MainAppSupport.waitForText(shown, "#score \"64.5\"");
        // Both requests must appear in asked: combineKey with exerciseId=77, and getReport with
        // the returned key K77 and routecs=xingce.
        assertTrue(tree + asked, tree.contains("#score \"64.5\"") && tree.contains("\"Old practice\"")
                && asked.toString().contains("/exercises/combineKey?exerciseId=77")
                && asked.toString().contains("getReport?format=ubb&key=K77&routecs=xingce"));
    }

    /** The article training report route (ReportRouteHandler) hands its exercise id to the same report. */
    @Test
    public void articleTrainingReportIsFoundByTheExerciseId() throws Exception {
        // Here the id sits inside the path, before /report.
        Activity shown = MainAppSupport.start("/xingce/articleTraining/exercise/77/report", "");
        assertTrue(String.valueOf(shown), shown instanceof ExerciseReportActivity);
        String tree = MainAppSupport.waitForText(shown, "#score \"64.5\"");
        // Only the key lookup is checked; the shown score already shows that the report was
        // fetched.
        assertTrue(tree + asked, tree.contains("#score \"64.5\"") && asked.toString().contains("/exercises/combineKey?exerciseId=77"));
    }
}
