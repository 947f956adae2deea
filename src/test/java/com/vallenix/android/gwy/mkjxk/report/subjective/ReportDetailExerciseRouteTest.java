/*
 * Starts the manual-report detail route for essay exercise 77 against a fake server that serves
 * the exercise, its one question 201 with a solution, and a classic report. The test checks three
 * things: the activity type, that some classic-report request carried exerciseId=77, and that the
 * question's stem and solution render. Every requested URL is kept in asked and printed when an
 * assertion fails.
 */
package com.vallenix.android.gwy.mkjxk.report.subjective;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A manual report's detail page, opened by "/{tiCourse}/jam_analysis/manual_report/detail_exercise" with the exercise
 * as the manual report opens it: the exercise's manual report is asked for by exercise, and the exercise's question
 * is shown with its solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReportDetailExerciseRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void reviewedExerciseSolutionIsShown() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Sheet type 3 with one question id, 201, and no user answers.
            if (path.endsWith("/android/shenlun/exercises/77")) {
                return "{\"id\":77,\"status\":1,\"sheet\":{\"id\":9,\"name\":\"申论人工批改\",\"type\":3,"
                        + "\"questionCount\":1,\"questionIds\":[201]},\"userAnswers\":{}}";
            }
            // Matching contains plus endsWith accepts any segment between universal/ and
            // /solutions.
            if (path.contains("/android/shenlun/universal/") && path.endsWith("/solutions")) {
                return "{\"solutions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\","
                        + "\"solution\":\"[p]Name the three causes.[/p]\"}]}";
            }
            // A report with coachStatus 1 and an empty analyses list, just enough for the page to
            // load.
            if (path.endsWith("/shenlun/classic/report")) {
                return "{\"coachStatus\":1,\"analyses\":[]}";
            }
            // Unmatched paths get an empty array for /collects and a null-data envelope for
            // everything else.
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/shenlun/jam_analysis/manual_report/detail_exercise?exerciseId=77", "");
        assertTrue(String.valueOf(shown), shown instanceof ReportDetailExerciseAct);
        // Waits until the solution text appears, since it arrives only after the solutions request
        // is answered.
        String tree = MainAppSupport.waitForText(shown, "\"Name the three causes.\"");
        // The request check runs on the full URL strings, query included, so exerciseId=77 must
        // appear literally in some classic-report request.
        assertTrue(tree + asked, asked.stream().anyMatch(a -> a.contains("/shenlun/classic/report") && a.contains("exerciseId=77"))
                && tree.contains("UbbView \"Summarise the material.\"") && tree.contains("StaticUbbView \"Name the three causes.\""));
    }
}
