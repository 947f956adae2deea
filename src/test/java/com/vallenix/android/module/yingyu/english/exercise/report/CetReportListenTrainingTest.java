package com.vallenix.android.module.yingyu.english.exercise.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.cet.exercise.listen.question.ListenTrainingQuestionActivity;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A listening exercise's report (one keypoint, 听力) offers its material's sentence training: the
 * listen icon loads the material and opens the training page for the report's paper, so the page
 * gets the paper id it reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetReportListenTrainingTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void listenIconOpensTrainingOfTheReportsPaper() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/android/cet4/exercises/9/report/v2")) {
                return "{\"id\":9,\"name\":\"June listening\",\"paperId\":55,\"questionCount\":10,\"correctCount\":7,"
                        + "\"answers\":[],\"keypoints\":[{\"id\":1,\"name\":\"听力\"}]}";
            }
            if (path.endsWith("/android/cet4/intensiveListen/material")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"sentences\":[{\"id\":1,\"audioUrl\":\"\"}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity report = MainAppSupport.start("/cet4/report?exerciseId=9&materialId=3", "");
        MainAppSupport.waitForText(report, "June listening");
        report.findViewById(R.id.listen_material_icon).performClick();
        // the training page is opened only when the material answer comes; follow takes what is started by then
        LiveTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);

        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof ListenTrainingQuestionActivity);
        assertEquals(55L, ((ListenTrainingQuestionActivity) shown).groupFragment.paperId);
    }
}
