/*
 * Opens an analysis training's rank by route and checks both the requests and the render.
 * user_rank is answered only for user_training_id 66, and rank_list only for analysis_training_id
 * 7. These match userTrainingId and trainingId in the route, and rankTitle is expected to appear
 * as shown text.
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
 * An analysis training's rank, opened by "/jingpinban/analysis/training/rank": the user's own place and score
 * and the training's rank list are asked for and shown under the given title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnalysisTrainingRankRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void ownPlaceAndRanksAreShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_analysis_training/user_rank")
                && "66".equals(url.queryParameter("user_training_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"rank\":4,\"score\":86.25,\"user\":{\"nickName\":\"备考小李\"}}}"
                : url.encodedPath().endsWith("/user_analysis_training/rank_list") && "7".equals(url.queryParameter("analysis_training_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"rank\":1,\"score\":98.5,\"user\":{\"nickName\":\"资料分析王\"}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/analysis/training/rank?userTrainingId=66&trainingId=7"
                + "&rankTitle=资料分析专项排名&hasFinish=true", "");
        assertTrue(String.valueOf(shown), shown instanceof AnalysisTrainingRankActivity);
        // The served score 86.25 is expected as "86.3", one decimal place with the half rounded
        // up; the wait covers every value the assertion then checks.
        String tree = MainAppSupport.waitForText(shown, "资料分析王", "#user_name \"备考小李\"", "#my_rank \"4\"", "\"86.3\"");
        assertTrue(tree, tree.contains("\"资料分析专项排名\"") && tree.contains("#user_name \"备考小李\"")
                && tree.contains("#my_rank \"4\"") && tree.contains("\"86.3\"") && tree.contains("\"资料分析王\""));
    }
}
