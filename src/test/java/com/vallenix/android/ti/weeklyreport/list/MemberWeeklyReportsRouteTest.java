/*
 * Opens the member weekly-report list by its route, with every request answered by a fixed stub.
 * It then checks the shown summary fields, and checks that recreating the activity leaves exactly
 * one fragment in its content view.
 */
package com.vallenix.android.ti.weeklyreport.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The member weekly-report list, opened by its route: the served reports show the latest week's
 * summary: rank, questions answered, correct rate and forecast score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MemberWeeklyReportsRouteTest {
    /**
     * Installs the stub client before each test. The weekly-report path gets a one-report JSON
     * array, and any other URL gets an object with code 1 and null data.
     */
    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/vipweekreports")
                ? "[{\"week\":202650,\"rankIndex\":37,\"answerCount\":60,\"correctCount\":45,\"totalTime\":1800,"
                + "\"score\":512.5,\"quizName\":\"CET-4\"}]"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        // Puts the app's own network client back, so later tests in this JVM don't get the stub.
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportsAreShown() throws Exception {
        // An empty privacy answer leaves any privacy dialog unanswered; the path opens through the
        // router.
        Activity shown = MainAppSupport.start("/cet4/member/weekly-reports", "");
        assertTrue(String.valueOf(shown), shown instanceof MemberWeeklyReportsActivity);
        // Polls up to 50 times, 100 ms apart, until the forecast score appears; that tree then
        // serves all the checks below.
        String tree = MainAppSupport.waitForText(shown, "#forecast_score \"512.5\"");
        // The correct rate is correct answers over answered ones in percent: 45 of 60 gives 0.75,
        // shown as 75.
        assertTrue(tree, tree.contains("#rank \"37\"") && tree.contains("#ti_count \"60\"")
                && tree.contains("#correct_rate \"75\"")
                && tree.contains("#forecast_score \"512.5\""));
    }

    @Test
    public void rotatedListShowsOneReportScreen() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/member/weekly-reports", "");
        MainAppSupport.waitForText(shown, "#forecast_score \"512.5\"");
        // The last stack entry is the controller of the shown list activity.
        ActivityController<? extends Activity> page = MainAppSupport.stack.get(MainAppSupport.stack.size() - 1);
        page.recreate();
        FragmentActivity rotated = (FragmentActivity) page.get();
        // As the reports come again after the rotation.
        LiveTestSupport.idleFor(1000);
        // Only fragments placed in the content view count, so a restored fragment plus a newly
        // added one would give 2.
        assertEquals(MainAppSupport.describe(rotated), 1, rotated.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == android.R.id.content).count());
    }
}
