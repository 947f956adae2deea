package com.vallenix.android.ti.learndata;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ti table's study rank, opened by its route: the user's own rank from the server fills the
 * head (name and place) for the course and day the route names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StudyRankRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void ownRankFillsHead() throws Exception {
        MainAppSupport.serve(url -> {
            String body = url.encodedPath().endsWith("user_study/user_rank")
                    && "xingce".equals(url.queryParameter("tiku_prefix"))
                    && "1700000000000".equals(url.queryParameter("day_time"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"rank\":\"第3名\",\"studyTime\":3600000,"
                    + "\"user\":{\"nickName\":\"小李\"}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            return body;
        });

        Activity shown = MainAppSupport.start("/ti/learnData/rank?tiCourse=xingce&dayTime=1700000000000", "");
        assertTrue(String.valueOf(shown), shown instanceof UserStudyDataRankActivity);
        String tree = MainAppSupport.waitForText(shown, "小李");
        assertTrue(tree, tree.contains("小李") && tree.contains("第3名"));
    }

    /** A rank list answered with no data stops loading and shows its empty footer's text. */
    @Test
    public void rankListWithoutDataShowsEmptyFooter() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("user_study/rank_list") ? "{\"code\":1,\"msg\":\"\",\"data\":null}"
                : "{\"code\":1,\"msg\":\"\",\"data\":{\"rank\":\"第3名\",\"user\":{\"nickName\":\"小李\"}}}");
        Activity shown = MainAppSupport.start("/ti/learnData/rank?tiCourse=xingce&dayTime=1700000000000", "");
        MainAppSupport.waitForText(shown, "小李");
        String tree = MainAppSupport.waitForText(shown, "大家还没开始学习，是个上榜的好机会");
        assertTrue(tree, !tree.contains("#loading visible") && tree.contains("大家还没开始学习，是个上榜的好机会"));
    }
}
