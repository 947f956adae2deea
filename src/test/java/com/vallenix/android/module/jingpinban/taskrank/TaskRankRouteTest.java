/*
 * Opens one day's rank by route with userLectureId and dayTime, then checks the rendered report
 * and list. The responder replies only when user_lecture_id is 31 and day_time is 1700000000000.
 * Both query parameters must therefore reach every request, or each reply carries null data.
 */
package com.vallenix.android.module.jingpinban.taskrank;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One day's task rank, opened by "/jingpinban/taskRank" with dayTime: that day's report and rank list are
 * asked for the class, and the user's name, place and finish counts and each ranked classmate are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskRankRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void dayRankIsShown() throws Exception {
        String user = "{\"id\":5,\"nickName\":\"我自己\"}";
        MainAppSupport.serve(url -> !"31".equals(url.queryParameter("user_lecture_id"))
                || !"1700000000000".equals(url.queryParameter("day_time"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":null}"
                : url.encodedPath().endsWith("/user_ranks/daily_report_detail")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"dayTime\":1700000000000,\"beatRatio\":0.8,\"finishCount\":6,"
                + "\"studyTime\":1200,\"user\":" + user + "}}"
                : url.encodedPath().endsWith("/user_ranks/daily_list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"省考冲刺一班\",\"beatRatio\":0.8,"
                + "\"currentUserRank\":{\"coreFinishCount\":4,\"finishCount\":6,\"rank\":3,\"studyTime\":1200,\"user\":" + user + "},"
                + "\"userRanks\":[{\"coreFinishCount\":9,\"finishCount\":11,\"rank\":1,\"studyTime\":3600,"
                + "\"user\":{\"id\":6,\"nickName\":\"上岸同学\"}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/taskRank?userLectureId=31&dayTime=1700000000000", "");
        assertTrue(String.valueOf(shown), shown instanceof TaskRankActivity);
        // Waits on the classmate's name, which comes only from userRanks, then checks the rest of
        // the tree.
        String tree = MainAppSupport.waitForText(shown, "上岸同学");
        // Worked values: rank 3 is expected as "第3", coreFinishCount 4 and finishCount 6 fill the
        // two count fields, and the classmate's finishCount 11 appears as "11".
        assertTrue(tree, tree.contains("#class_name \"省考冲刺一班\"") && tree.contains("#user_name \"我自己\"")
                && tree.contains("\"第3\"") && tree.contains("#core_task_count \"4\"") && tree.contains("#total_task_count \"6\"")
                && tree.contains("\"上岸同学\"") && tree.contains("\"11\""));
    }
}
