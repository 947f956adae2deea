/*
 * Opens a training's exercise record by route and checks its render. Only get_exercises with
 * user_training_id 77, from the route's query, is answered. The reply holds one step with one
 * exercise that reached the standard.
 */
package com.vallenix.android.module.jingpinban.training.record;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A training's exercise record, opened by "/jingpinban/training/record" with a userTrainingId: the
 * record is asked for by user_training_id, and each step's title with its exercises (title,
 * reached or not) is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RecordRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void stepExercisesAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_refine_training/get_exercises")
                && "77".equals(url.queryParameter("user_training_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"stepExercises\":[{\"id\":21,\"title\":\"第二步 专项练习\",\"exercises\":"
                + "[{\"title\":\"第1次练习\",\"reachStandard\":true,\"exercise\":{\"questionCount\":10,\"correctCount\":8,\"elapsedTime\":300}}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/training/record?userTrainingId=77", "");
        assertTrue(String.valueOf(shown), shown instanceof RecordActivity);
        String tree = MainAppSupport.waitForText(shown, "第1次练习");
        // reachStandard true is expected to render as the reached label, next to the step's title.
        assertTrue(tree, tree.contains("第二步 专项练习") && tree.contains("已达标"));
        // Worked: 10 questions with 8 correct give 8 / 10 = 80%, so the line carries both the
        // count and the rate.
        assertTrue(tree, tree.contains("10题，正确率80%"));
    }
}
