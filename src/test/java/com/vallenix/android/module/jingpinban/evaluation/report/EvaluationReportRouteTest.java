/*
 * The stub answers the report path regardless of its parameters and records every URL. The test
 * then asserts separately that the evaluation id from the route reached a request, and that the
 * overview's level, ratio and conclusion were rendered.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An evaluation's report, opened by "/jingpinban/evaluation/report/{evaluationId}": the report is asked
 * for that evaluation and its overall assessment (level, subject correct ratio, conclusions) is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EvaluationReportRouteTest {
    /**
     * Filled by the responder, possibly from another thread, and read by the test thread after the
     * wait.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        // Paired with the serve call at the start of the test.
        MainAppSupport.restoreServer();
    }

    @Test
    public void overallAssessmentIsShown() throws Exception {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // This stub matches on the path only, so the id is checked afterwards against the
            // recorded URLs. The report has an empty subjectReports list and an empty
            // evaluationSuggests list.
            return url.encodedPath().endsWith("/user_prime_lectures/evaluation/report")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"overview\":{\"level\":\"中等偏上\","
                    + "\"conclusions\":[\"言语理解基础扎实\"],\"subjectSetEvaluations\":[{\"title\":\"言语理解\",\"correctRatio\":0.756}]},"
                    + "\"subjectReports\":[],\"evaluationSuggests\":[]}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        // The path segment 31 is expected as user_evaluation_id on some request.
        Activity shown = MainAppSupport.start("/jingpinban/evaluation/report/31", "");
        assertTrue(String.valueOf(shown), shown instanceof EvaluationReportActivity);
        String tree = MainAppSupport.waitForText(shown, "言语理解基础扎实");
        // anyMatch accepts the id on any recorded request, not only on the report request.
        assertTrue(tree + asked, asked.stream().anyMatch(u -> u.contains("user_evaluation_id=31")));
        // correctRatio 0.756 becomes 75.6 percent and is shown rounded as 76% below the subject
        // title after a newline. The level is checked only as the end of a text that follows the
        // fixed level prefix.
        assertTrue(tree, tree.contains("#item_title \"整体评估\"") && tree.contains("你的当前水平为")
                && tree.contains("中等偏上\"") && tree.contains("#ratio_text1 \"言语理解\n76%\"") && tree.contains("\"言语理解基础扎实\""));
    }
}
