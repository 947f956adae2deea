/*
 * Opens an analysis training by route and checks its detail render. Only the detail path with
 * user_training_id 66, the route's id, gets data; its one module has status 5 and no steps. The
 * test waits for the training title and then expects a tab label beginning with the checked text.
 */
package com.vallenix.android.module.jingpinban.training.analysis;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An analysis training, opened by "/jingpinban/analysistraining/{userAnalysisTrainingId}": its detail
 * is asked for by user_training_id, and the training's title and a tab for its module are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnalysisTrainingRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void trainingDetailIsShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_analysis_training/detail")
                && "66".equals(url.queryParameter("user_training_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":66,\"analysisTraining\":{\"id\":2,\"title\":\"材料分析专训\"},"
                + "\"userAnalysisTrainingModules\":[{\"id\":3,\"status\":5,\"analysisTrainingModule\":{\"id\":4,\"title\":\"审题\"},"
                + "\"userAnalysisTrainingSteps\":[]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/analysistraining/66", "");
        assertTrue(String.valueOf(shown), shown instanceof AnalysisTrainingActivity);
        String tree = MainAppSupport.waitForText(shown, "材料分析专训");
        assertTrue(tree, tree.contains("#tab_text \"题目"));
    }
}
