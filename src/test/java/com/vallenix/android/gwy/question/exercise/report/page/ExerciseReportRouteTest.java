/*
 * Checks that the exercise report route renders a served combined report. Before the test, the
 * stub records each URL and answers the combined-report path with one score-type sub-report worth
 * 87.5 of 100. The test opens the route for key K55 and waits for that score. The assertions cover
 * the score title, the score, the total shown as "/100", and the sub-report name.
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
 * The question table's exercise report, opened by its route: the served combined report's score is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExerciseReportRouteTest {
    /**
     * URLs received by the stub, kept so they can be shown in a failure message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The basic info's count-or-score type is read by its name (CountScoreType has no value marker).
            if (path.endsWith("/combine/exercise/getReport")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"exerciseId\":\"K55\",\"ancientExerciseId\":{\"id\":55,\"tikuPrefix\":\"xingce\"},"
                        + "\"sheetType\":3,\"userAnswers\":{},\"switchVO\":{\"flags\":[],\"requestKey\":\"\"},\"subReports\":["
                        + "{\"type\":0,\"name\":\"Daily practice\",\"time\":600,\"submitTime\":0,\"startTime\":0,\"endTime\":0,"
                        + "\"difficulty\":0.5,\"paperId\":0,\"basicType\":\"SCORE_TYPE\",\"basicNameType\":0,\"fullmark\":100.0,\"score\":87.5,"
                        + "\"correctCount\":7,\"questionCount\":8}]}}";
            }
            // Requests ending in /collects are answered with a bare empty JSON array; every other
            // unmatched path gets the null-data envelope.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedScoreIsShown() throws Exception {
        // tiCourse=xingce in the query repeats the prefix already given in the path.
        Activity shown = MainAppSupport.start("/report/exercise/xingce/K55?tiCourse=xingce", "");
        assertTrue(String.valueOf(shown), shown instanceof ExerciseReportActivity);
        String tree = MainAppSupport.waitForText(shown, "#score \"87.5\"");
        // fullmark 100.0 is expected as "/100" with no decimal, and the score title must read as
        // the score label for the SCORE_TYPE sub-report.
        assertTrue(tree + asked, tree.contains("#score_title_view \"得分\"") && tree.contains("#score \"87.5\"")
                && tree.contains("#total_score \"/100\"") && tree.contains("\"Daily practice\""));
    }
}
