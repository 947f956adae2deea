package com.vallenix.android.cet.exercise.ability.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cet_exercise table's ability exercise report, opened by its route (as CetReportOpener opens it):
 * the served report's title, right ratio, time and question count are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AbilityReportRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/ability/exercises/5/report")
                ? "{\"title\":\"听力能力练习\",\"rightRatio\":0.876,\"elapsedTime\":45,\"forecastScore\":512,"
                + "\"forecastDiffScore\":12,\"showStar\":false,"
                + "\"exerciseReportVO\":{\"questionCount\":8,\"answers\":[]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/cet4/ability/exercise/report/1/5", "");
        assertTrue(String.valueOf(shown), shown instanceof ReportActivity);
        String tree = MainAppSupport.waitForText(shown, "87%");
        assertTrue(tree, tree.contains("\"听力能力练习\"") && tree.contains("\"87%\"")
                && tree.contains("45秒") && tree.contains("8题"));
    }
}
