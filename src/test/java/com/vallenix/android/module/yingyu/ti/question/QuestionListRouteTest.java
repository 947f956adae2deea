package com.vallenix.android.module.yingyu.ti.question;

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
 * The ti table's keypoint question list (its route opens this cet screen), opened by its route: each
 * served child keypoint becomes a tab named after it. The served meta carries the keypoint itself
 * ("my"), which the page reads when there are no children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuestionListRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/category/5/meta")
                ? "{\"my\":{\"id\":5,\"name\":\"Vocabulary\",\"count\":30,\"hasChild\":true},\"children\":["
                + "{\"id\":51,\"name\":\"Word forms\",\"count\":12},{\"id\":52,\"name\":\"Collocations\",\"count\":18}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedKeypointsBecomeTabs() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/keypoint/5/question/list", "");
        assertTrue(String.valueOf(shown), shown instanceof QuestionListActivity);
        String tree = MainAppSupport.waitForText(shown, "Collocations");
        assertTrue(tree, tree.contains("Word forms") && tree.contains("Collocations") && !shown.isFinishing());
    }

    /** The yingyu table's keypoint link ("/{course}/keypoints/{keyPointId}") is handed on to this list. */
    @Test
    public void keypointLinkOpensItsQuestionList() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/keypoints/5", "");
        assertTrue(String.valueOf(shown), shown instanceof QuestionListActivity);
        String tree = MainAppSupport.waitForText(shown, "Collocations");
        assertTrue(tree, tree.contains("Word forms") && tree.contains("Collocations"));
    }
}
