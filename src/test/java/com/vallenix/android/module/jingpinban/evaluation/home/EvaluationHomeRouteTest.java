/*
 * The stub returns a detail for evaluation 31 only when user_evaluation_id matches the id in the
 * route path. The test checks that the evaluation's title, its subject, the subject's counts and
 * the exercise all appear in the tree.
 */
package com.vallenix.android.module.jingpinban.evaluation.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An evaluation, opened by "/jingpinban/evaluation/{evaluationId}": the evaluation is asked by its id
 * and its title, each subject with its finished/total count and the subject's exercises are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EvaluationHomeRouteTest {

    @After
    public void restoreNetwork() {
        // Paired with the serve call at the start of the test.
        MainAppSupport.restoreServer();
    }

    @Test
    public void subjectsAndExercisesAreListed() throws Exception {
        // The route's path segment 31 must reach the request as user_evaluation_id. There is one
        // subject with 1 of 3 finished and one exercise.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_prime_lectures/evaluation/detail")
                && "31".equals(url.queryParameter("user_evaluation_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":31,\"title\":\"入学能力测评\",\"reportStatus\":0,"
                + "\"subjectEvaluations\":[{\"subject\":{\"id\":4,\"title\":\"言语理解\"},\"finishCount\":1,\"totalCount\":3,"
                + "\"evaluationExercises\":[{\"title\":\"片段阅读测验\",\"subTitle\":\"共20题\"}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The evaluation id is carried only in the path, with no query parameters.
        Activity shown = MainAppSupport.start("/jingpinban/evaluation/31", "");
        assertTrue(String.valueOf(shown), shown instanceof EvaluationHomeActivity);
        // The exercise title is the deepest served text, so its appearance means the whole detail
        // was bound.
        String tree = MainAppSupport.waitForText(shown, "片段阅读测验");
        // The counts 1 and 3 are matched as bare quoted texts anywhere in the tree, so this test
        // does not fix which views hold them.
        assertTrue(tree, tree.contains("\"入学能力测评\"") && tree.contains("\"言语理解\"") && tree.contains("\"1\"")
                && tree.contains("\"3\"") && tree.contains("\"片段阅读测验\"") && tree.contains("\"共20题\""));
    }
}
