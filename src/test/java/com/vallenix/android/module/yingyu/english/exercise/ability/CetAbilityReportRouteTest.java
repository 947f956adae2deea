package com.vallenix.android.module.yingyu.english.exercise.ability;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cet English table's ability exercise report (CetAbilityReportRouter), opened by its route (as CetReportOpener opens
 * it): the ability report is asked for with the ability's exercise id, and its score panel shows the served right ratio,
 * question count and time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetAbilityReportRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/ability/exercises/5/report")
                ? "{\"title\":\"听力能力练习\",\"rightRatio\":0.75,\"elapsedTime\":45,"
                + "\"exerciseReportVO\":{\"id\":5,\"name\":\"Listening ability\",\"questionCount\":8,\"correctCount\":6,\"answers\":[]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/cet4/ability/exercise/report/1/5", "");
        assertTrue(String.valueOf(shown), shown instanceof CetAbilityReportActivity);
        String tree = MainAppSupport.waitForText(shown, "75 %");
        // The ability's score panel: right ratio, question count and time.
        assertTrue(tree, tree.contains("#stat_correct_ratio \"75 %") && tree.contains("#stat_question_num \"8 题")
                && tree.contains("#stat_time \"45 秒"));
    }
}
