/*
 * Loads a jam detail in two hops. The jammy report answer names a CDN URL, and the fake answers
 * that URL's path with a bundle carrying the sheet and question 201's solution. The solutions,
 * userAnswers and classic-report endpoints are served too. The test starts the route with jamId=77
 * and paperId=5, then checks the activity type, that a classic-report request carried jamId=77,
 * and that the stem and solution render.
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
 * A mock exam's manual report detail, opened by "/{tiCourse}/jam_analysis/manual_report/detail_jam" with the jam and
 * its paper as the manual report opens it: the jam's sheet comes from its report's solution bundle, the manual report
 * is asked for by jam, and the jam's question is shown with its solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReportDetailJamRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void jamSolutionIsShown() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // An envelope with code 1. sheetQuestionSolutionCdn holds one URL, and the next branch
            // matches it by path only, so the cdn.test host plays no part in matching.
            if (path.endsWith("/android/shenlun/jammy/77/report")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"memberReportFlag\":0,\"report\":{\"jamName\":\"申论模考\"},"
                        + "\"sheetQuestionSolutionCdn\":[\"https://cdn.test/jam/77/solution.json\"]}}";
            }
            // The bundle pairs sheetVO (one question, 201) with universalExerciseSolutionVO, which
            // holds that question's content and solution.
            if (path.endsWith("/jam/77/solution.json")) {
                return "{\"sheetVO\":{\"name\":\"申论模考\",\"type\":3,\"questionIds\":[201]},"
                        + "\"universalExerciseSolutionVO\":{\"solutions\":[{\"id\":201,\"type\":61,"
                        + "\"content\":\"[p]Summarise the material.[/p]\",\"solution\":\"[p]Name the three causes.[/p]\"}]}}";
            }
            // Answers only when the questionIds query is exactly "201". A request listing other or
            // extra ids falls through to the null-data envelope.
            if (path.endsWith("/android/shenlun/universal/auth/solutions") && "201".equals(url.queryParameter("questionIds"))) {
                return "{\"solutions\":[{\"id\":201,\"type\":61,\"content\":\"[p]Summarise the material.[/p]\","
                        + "\"solution\":\"[p]Name the three causes.[/p]\"}]}";
            }
            // An empty array, meaning the user gave no answers.
            if (path.endsWith("/android/shenlun/jams/77/userAnswers")) {
                return "[]";
            }
            // Any path ending in /shenlun/classic/report gets coachStatus 1 and no analyses. The
            // jamId check happens later, against the request log.
            if (path.endsWith("/shenlun/classic/report")) {
                return "{\"coachStatus\":1,\"analyses\":[]}";
            }
            return path.endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/shenlun/jam_analysis/manual_report/detail_jam?jamId=77&paperId=5", "");
        assertTrue(String.valueOf(shown), shown instanceof ReportDetailJamAct);
        String tree = MainAppSupport.waitForText(shown, "\"Name the three causes.\"");
        // A match needs both the report path and jamId=77 in the same URL string, so this report
        // request must carry the jam id.
        assertTrue(tree + asked, asked.stream().anyMatch(a -> a.contains("/shenlun/classic/report") && a.contains("jamId=77"))
                && tree.contains("UbbView \"Summarise the material.\"") && tree.contains("StaticUbbView \"Name the three causes.\""));
    }
}
