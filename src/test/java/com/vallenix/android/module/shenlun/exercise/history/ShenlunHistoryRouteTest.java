/*
 * Installs its responder inside the test rather than in a @Before hook, and restores the network
 * in @After. The responder answers only the brief reports path with one marked exercise. The test
 * then waits for the paper name and checks the rounded score text.
 */
package com.vallenix.android.module.shenlun.exercise.history;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shenlun table's exercise history, opened by its route: a served, marked paper is listed with its score. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunHistoryRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void markedPaperIsListedWithScore() throws Exception {
        // The response has one entry with status 1 and score 72.46, and cursor -1 in the envelope.
        // Every other path gets null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/shenlun/exercises/briefReports")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"cursor\":-1,\"datas\":[{\"exerciseId\":31,\"status\":1,"
                + "\"paperName\":\"2024年国考申论副省级\",\"score\":72.46,\"reviewTime\":1765000000000}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/shenlun/exercise/history", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunExerciseHistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "2024年国考申论副省级");
        // 72.46 is expected as "72.5分", so the page shows the score to one decimal place: 72.46
        // rounds to 72.5.
        assertTrue(tree, tree.contains("2024年国考申论副省级") && tree.contains("\"72.5分\""));
    }
}
