package com.vallenix.android.split.gwy.mkds.router;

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
 * The split mkds table's external exercise route: it asks for the jam's weak-keypoint exercise and
 * opens that exercise's page (/{tiCourse}/exercise/{id}: the cet English table's ability question page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExternalExerciseRouterRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/api/xingce/jams/77/member/report/weakkeypointexercise")) {
                return "{\"exerciseId\":5001,\"exerciseState\":0}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void weakKeypointExerciseIsOpened() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/mkds/external/exercise?mkdsId=77", "");
        for (int i = 0; i < 50 && !asked.toString().contains("/ability/exercises"); i++) {
            Thread.sleep(100);
            shown = MainAppSupport.follow("");
        }
        // The router opens /xingce/exercise/5001, which the cet English table (priority 0) gives to its ability question
        // page: that page asks the ability exercise API.
        assertTrue(asked + " " + shown, shown instanceof com.vallenix.android.module.yingyu.english.exercise.ability.CetAbilityQuestionActivity
                && asked.toString().contains("/api/xingce/jams/77/member/report/weakkeypointexercise")
                && asked.toString().contains("/android/xingce/ability/exercises"));
    }
}
