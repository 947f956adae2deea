/*
 * Two tests open the writing report for exercise 9 against a stub that serves only that report
 * path and a code-1 null-data envelope everywhere else. The first checks the score and full mark
 * as they are formatted on screen and that the activity is not finishing; the second recreates the
 * activity and counts WriteSolutionFragment instances so that recreation leaves exactly one.
 * restoreServer runs after each test.
 */
package com.vallenix.android.cet.exercise.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The cet_exercise table's writing report, opened by its route: the served report's score and full
 * mark are shown and the page stays open. The served report carries its analysis list and answers,
 * which the page reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WriteSolutionRouteTest {

    @Before
    public void serve() {
        // Only exercise 9's report path matches, so the route must carry exerciseId=9; analysis is
        // empty and answers holds a single entry for question 77.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/exercises/9/report/v2")
                ? "{\"exerciseId\":9,\"score\":12.5,\"fullMark\":15,\"analysis\":[],"
                + "\"answers\":[{\"questionId\":77}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedScoreIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/new/write/solution?exerciseId=9", "");
        assertTrue(String.valueOf(shown), shown instanceof WriteSolutionActivity);
        String tree = MainAppSupport.waitForText(shown, "12.50");
        // Score 12.5 is expected with two decimals as "12.50" and fullMark 15 with one as "总分
        // 15.0"; the isFinishing check catches the page closing itself after the report loads.
        assertTrue(tree, tree.contains("\"12.50\"") && tree.contains("\"总分 15.0\"") && !shown.isFinishing());
    }

    @Test
    public void rotatedPageShowsOneSolution() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/new/write/solution?exerciseId=9", "");
        MainAppSupport.waitForText(shown, "12.50");
        // The last controller on MainAppSupport.stack is taken as the page just started, so
        // recreate acts on that page.
        ActivityController<? extends Activity> page = MainAppSupport.stack.get(MainAppSupport.stack.size() - 1);
        // ActivityController.recreate tears the activity down and rebuilds it as a configuration
        // change would; get() afterwards returns the new instance.
        page.recreate();
        FragmentActivity rotated = (FragmentActivity) page.get();
        // Waiting for the score again gives the rebuilt page time to load before its fragments are
        // counted.
        String tree = MainAppSupport.waitForText(rotated, "12.50");
        int solutions = 0;
        for (Fragment fragment : rotated.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WriteSolutionFragment) {
                solutions++;
            }
        }
        // A count of 2 would mean a fragment restored from saved state plus a freshly added one.
        assertEquals(tree, 1, solutions);
    }
}
