/*
 * Route test for the task statistics screen: a fake server answers the statistics and daily tasks
 * requests, the route is opened for lecture 123 and type 1, and the header figures, the chart
 * title and the day's task must all appear.
 */
package com.vallenix.android.module.jingpinban.task.statistics;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One task type's statistics, opened by "/jingpinban/task/statistics/{lectureId}/{taskType}": the type's
 * served statistics name the page and fill its header (finished/total, the type's figures, its chart), and the served day's task is listed below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskStatisticsRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void statisticsAndTasksAreShown() throws Exception {
        // The current time, so the served day and its daily stat fall on today.
        long today = System.currentTimeMillis();
        // The answerer checks only the path and ignores lecture id 123 and type 1, so this test
        // covers how the screen uses the answers, not the request parameters.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/user_prime_lectures/stat/single_type")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"taskType\":1,"
                        + "\"statPayload\":{\"name\":\"直播课\",\"totalCount\":4,\"finishCount\":1,\"liveCount\":2,"
                        + "\"episodeListenTime\":3600000,\"dailyStats\":[{\"dayTime\":" + today + ",\"studyTime\":3600000}]}}}";
            }
            if (path.endsWith("/user_prime_lectures/single_type_daily_tasks")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":" + today + ",\"taskCount\":1,\"finishCount\":0,"
                        + "\"tasks\":[{\"id\":9,\"taskType\":1,\"title\":\"资料分析精讲\",\"typeName\":\"直播课\"}]}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/task/statistics/123/1", "");
        assertTrue(String.valueOf(shown), shown instanceof TaskStatisticsActivity);
        String tree = MainAppSupport.waitForText(shown, "资料分析精讲");
        // finishCount 1 of totalCount 4 shows as 1/4 and liveCount 2 as 2次, each in a #data_value
        // view; dailyStats give the chart headed 听课时长统计图, and statPayload's name titles the page.
        assertTrue(tree, tree.contains("#title \"直播课\"") && tree.contains("#data_value \"1/4\"")
                && tree.contains("#data_value \"2次\"") && tree.contains("\"听课时长统计图\"") && tree.contains("#task_title \"资料分析精讲\""));
    }
}
