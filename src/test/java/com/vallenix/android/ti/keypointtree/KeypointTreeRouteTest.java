package com.vallenix.android.ti.keypointtree;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ti table's keypoint tree of wrong questions (its route's page, started with the route's path
 * values): the served tree's keypoints that hold questions are listed by name with their counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KeypointTreeRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/android/xingce/errors/keypoint-tree")
                    ? "[{\"id\":11,\"name\":\"言语理解\",\"questionIds\":[1,2,3],\"level\":0,\"children\":[]},"
                    + "{\"id\":12,\"name\":\"数量关系\",\"questionIds\":[],\"level\":0}]"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedKeypointsAreListed() throws Exception {
        // In one build the yingyu table's route of the same path (priority 1) wins, so the page is
        // started as the ti route starts it: its path values as extras.
        Activity shown = Robolectric.buildActivity(HistoryDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), HistoryDetailActivity.class)
                .putExtra("tiCourse", "xingce").putExtra("filter", "ERROR")).setup().get();
        String tree = MainAppSupport.waitForText(shown, "#home_keypoint_title");
        // A keypoint without questions is left out.
        assertTrue(tree + asked, tree.contains("#home_keypoint_title \"言语理解\"")
                && tree.contains("#question_count \"3道\"") && !tree.contains("数量关系"));
    }
}
