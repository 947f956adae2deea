/*
 * Exercises the shenlun exercise report through two routes: one that names the combine key
 * directly and one that carries only a numeric id. Before each test, the stub records each URL,
 * answers the shenlun combineKey lookup with K77, and answers the combined report with a shenlun
 * sub-report worth 22.5 of 30. The first test also clicks the grading-details button and expects
 * the subjective solution screen for exercise 77. The second expects the key lookup to have been
 * made for id 77.
 */
package com.vallenix.android.gwy.question.exercise.report.shenlun;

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
 * The question table's shenlun exercise report, opened by its route with an exercise key: the served combined
 * report's score is shown, and its grading-details button opens the shenlun analysis of the exercise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunExerciseReportRouteTest {
    /**
     * URLs received by the stub; the copy-on-write list allows appends while the assertions read
     * it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Only the shenlun lookup path is answered with a key; the jingpinban route's id 77 is
            // exchanged for K77 here.
            if (url.encodedPath().endsWith("/android/shenlun/exercises/combineKey")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"combineKey\":\"K77\"}}";
            }
            // ancientExerciseId pairs id 77 with the shenlun prefix; the id is what the solution
            // intent later carries.
            if (url.encodedPath().endsWith("/combine/exercise/getReport")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"exerciseId\":\"K77\",\"ancientExerciseId\":{\"id\":77,\"tikuPrefix\":\"shenlun\"},"
                        + "\"sheetType\":3,\"userAnswers\":{},\"switchVO\":{\"flags\":[],\"requestKey\":\"\"},\"subReports\":["
                        + "{\"type\":0,\"name\":\"Essay summary drill\",\"time\":900,\"submitTime\":0,\"startTime\":0,\"endTime\":0,"
                        + "\"difficulty\":0.5,\"paperId\":0,\"basicType\":\"SCORE_TYPE\",\"basicNameType\":0,\"fullmark\":30.0,\"score\":22.5,"
                        + "\"correctCount\":1,\"questionCount\":2}]}}";
            }
            // Unmatched paths get code 1 with null data.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShownAndOpensAnalysis() throws Exception {
        // The key K77 is in the path itself, and the report request must carry routecs=shenlun.
        Activity shown = MainAppSupport.start("/report/exercise/shenlun/K77", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunExerciseReportActivity);
        String tree = MainAppSupport.waitForText(shown, "#score \"22.5\"");
        // fullmark 30.0 is expected as "/30", and the button must be visible with its
        // grading-details label.
        assertTrue(tree + asked, tree.contains("#score \"22.5\"") && tree.contains("#total_score \"/30\"")
                && tree.contains("\"Essay summary drill\"") && tree.contains("#solution_wrong \"查看批改详情\" visible")
                && asked.toString().contains("getReport?format=ubb&key=K77&routecs=shenlun"));

        // The click goes to the button found by its id name in the window's decor view.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "solution_wrong").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This report hands off to the same solution screen class as the prime-manual report,
        // keyed by the numeric id 77.
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith(".SubjectiveSolutionActivity")
                && String.valueOf(next.getExtras()).contains("exerciseId=77"));
    }

    /** The jingpinban essay report route (ExerciseReportRouteHandler) finds this report by the exercise id. */
    @Test
    public void jingpinbanReportIsFoundByTheExerciseId() throws Exception {
        // The route gives only the numeric id 77.
        Activity shown = MainAppSupport.start("/jingpinban/shenlun/report/77", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunExerciseReportActivity);
        String tree = MainAppSupport.waitForText(shown, "#score \"22.5\"");
        // The assertion requires that id to have been sent to the combineKey lookup.
        assertTrue(tree + asked, tree.contains("#score \"22.5\"") && asked.toString().contains("/exercises/combineKey?exerciseId=77"));
    }
}
