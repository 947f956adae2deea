package com.vallenix.android.module.yingyu.english.exercise.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cet English table's exercise report, opened by its route with the exercise's id: the exercise's report is asked
 * for and shown (right answers over the question count, the exercise's name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetEnglishReportRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/exercises/9/report/v2")
                ? "{\"id\":9,\"name\":\"June reading\",\"questionCount\":10,\"correctCount\":7,\"answers\":[]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/cet4/report?exerciseId=9", "");
        assertTrue(String.valueOf(shown), shown instanceof CetEnglishReportActivity);
        String tree = MainAppSupport.waitForText(shown, "June reading");
        assertTrue(tree, tree.contains("\"7\"") && tree.contains("\"/10\"") && tree.contains("June reading"));
    }

    @Test
    public void reportWithoutAnswersShowsItsSummary() throws Exception {
        // A paper report that carries no answers array: its summary card still shows the question count.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/exercises/9/report/v2")
                ? "{\"id\":9,\"name\":\"June reading\",\"paperId\":31,\"questionCount\":10,\"correctCount\":0}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/cet4/report?exerciseId=9", "");
        assertTrue(String.valueOf(shown), shown instanceof CetEnglishReportActivity);
        String tree = MainAppSupport.waitForText(shown, "一共");
        assertTrue(tree, tree.contains("June reading") && tree.contains("一共"));
    }
}
