/*
 * Opens a refine training by route and checks its header and current step. Only the detail path
 * with user_training_id 77, the route's id, gets data. The single step's payload is itself a JSON
 * string, not an object.
 */
package com.vallenix.android.module.jingpinban.training.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A refine training, opened by "/jingpinban/training/{userTrainingId}": its detail is asked for by
 * user_training_id, and the teacher with the training's title, the suggestion and the current step's
 * title are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrainingRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void trainingDetailIsShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_refine_training/detail")
                && "77".equals(url.queryParameter("user_training_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":77,\"suggest\":\"先看讲解再做练习\","
                + "\"teacher\":{\"id\":3,\"name\":\"王老师\"},\"training\":{\"id\":5,\"title\":\"言语精练\",\"questionRule\":1},"
                + "\"steps\":[{\"id\":11,\"status\":5,\"statusTitle\":\"进行中\",\"trainingStep\":"
                + "{\"id\":21,\"type\":1,\"title\":\"第一步 方法讲解\",\"payload\":\"{}\"}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/training/77", "");
        assertTrue(String.valueOf(shown), shown instanceof TrainingActivity);
        String tree = MainAppSupport.waitForText(shown, "先看讲解再做练习");
        // The teacher's name and the training's title are expected joined by " · " as one string.
        assertTrue(tree, tree.contains("王老师 · 言语精练") && tree.contains("第一步 方法讲解"));
    }
}
