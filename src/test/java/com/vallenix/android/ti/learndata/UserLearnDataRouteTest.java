/*
 * Opens the study data page by /ti/learnData against a stub in which only the user_study/detail
 * call returns data and every other call gets null data. One test checks that the served hint,
 * rank and countdown reach the page. The other checks that the day's time distribution falls back
 * to its empty image.
 */
package com.vallenix.android.ti.learndata;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ti table's study data page, opened by its route: the served day's countdown, rank and hint
 * head the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserLearnDataRouteTest {

    @Before
    public void serve() {
        // leaveDay is served as the string "45", and the test matches it as quoted text in the
        // tree.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_study/detail")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"leaveDay\":\"45\",\"rank\":\"Top 12%\",\"studyTime\":3600,"
                + "\"totalStudyDays\":20,\"weekStudyTime\":7200,\"userTimeHint\":\"Studied more than most today\"}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedStudyDataIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/ti/learnData", "");
        assertTrue(String.valueOf(shown), shown instanceof UserLearnDataActivity);
        // Waiting on the hint alone proves the detail answer was applied; the assertion after it
        // then requires rank and countdown too.
        String tree = MainAppSupport.waitForText(shown, "Studied more than most today");
        assertTrue(tree, tree.contains("\"Studied more than most today\"") && tree.contains("\"Top 12%\"")
                && tree.contains("\"45\""));
    }

    @Test
    public void dayWithoutEventStatsShowsTheEmptyDistribution() throws Exception {
        Activity shown = MainAppSupport.start("/ti/learnData", "");
        // No stub branch serves event stats, so once the distribution heading is drawn, its
        // section must show the empty image.
        String tree = MainAppSupport.waitForText(shown, "今日学习时长分布");
        assertTrue(tree, tree.contains("#empty_img"));
    }
}
