package com.vallenix.android.yingyu.exercise.tab;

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
 * The yingyu table's mistake book, opened by its route with the ERROR filter: the served mistake
 * keypoint tree's keypoints are listed with their question counts (the
 * number of question ids served).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyExerciseDetailRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/errors/keypoint-tree")
                ? "[{\"id\":71,\"name\":\"Listening mistakes\",\"questionIds\":[1,2,3]},"
                + "{\"id\":72,\"name\":\"Reading mistakes\",\"questionIds\":[4]}]"
                : url.encodedPath().endsWith("/keypoint-tree") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedMistakeKeypointsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/ERROR/questions/keypoint-tree", "");
        assertTrue(String.valueOf(shown), shown instanceof MyExerciseDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "Reading mistakes");
        assertTrue(tree, tree.contains("\"Listening mistakes\"") && tree.contains("\"3题\"")
                && tree.contains("\"Reading mistakes\"") && tree.contains("\"1题\""));
    }
}
