package com.vallenix.android.module.yingyu.exercise.bridge.prime;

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
 * The prime-manual report (the prime_manual and articleTraining manual report routes open it), opened by its
 * route: the served reviewed report is shown with its name and score, and offers the review details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeRealReportRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/android/xingce/exercises/77/manual-rule/report")) {
                return "{\"exerciseId\":77,\"name\":\"Manual essay drill\",\"score\":15.5,\"fullMark\":20,\"dFullMark\":20,"
                        + "\"coachStatus\":1,\"questionCount\":1,\"elapsedTime\":600}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedReportIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/prime_manual/77/report", "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeRealReportActivity);
        String tree = MainAppSupport.waitForText(shown, "\"Manual essay drill\"");
        assertTrue(tree + asked, tree.contains("\"Manual essay drill\"") && tree.contains("#score \"15.5\"")
                && tree.contains("#total_score \"/20\"") && tree.contains("#solution_wrong \"查看批改详情\" visible"));
    }

    /** The question tables' manual report paths (the exercise as a parameter, or the article training one) open it too. */
    @Test
    public void otherReportPathsShowTheSameReport() throws Exception {
        for (String route : new String[] {"/xingce/prime_manual/report?exerciseId=77", "/xingce/articleTraining/manualReport/77"}) {
            Activity shown = MainAppSupport.start(route, "");
            assertTrue(route + " " + shown, shown instanceof PrimeRealReportActivity);
            String tree = MainAppSupport.waitForText(shown, "\"Manual essay drill\"");
            assertTrue(route + tree + asked, tree.contains("\"Manual essay drill\"") && tree.contains("#score \"15.5\""));
        }
    }
}
