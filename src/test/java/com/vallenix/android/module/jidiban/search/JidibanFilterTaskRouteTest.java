/*
 * Checks that the filter-task route for lecture 123 opens JidibanFilterTaskActivity and lists a
 * served task. The stub records every URL and answers two endpoints, and only for user_lecture_id
 * 123: the selection endpoint returns one subject and one user status, and the daily-tasks
 * endpoint, which also requires range=3, returns one day holding one task. Every other request
 * gets null data. The test waits for the task title to show.
 */
package com.vallenix.android.module.jidiban.search;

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
 * The offline class's task filter, opened by "/offline/jingpinban/search/filterTask" for a lecture: the lecture's
 * filter options are asked for, then its daily tasks (three days back from now), and each served task is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JidibanFilterTaskRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void lectureTasksAreListed() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        // The current time is served as the day's dayTime, so the single served day is today.
        long today = System.currentTimeMillis();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Both stubbed answers depend on this check, so a request made with any other lecture
            // id falls through to null data.
            boolean lecture = "123".equals(url.queryParameter("user_lecture_id"));
            return lecture && path.endsWith("/user_prime_lectures/task/query_daily_tasks_selection")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"promotedRates\":[],\"subjects\":[{\"id\":1,\"name\":\"行测\"}],"
                    + "\"userStatuses\":[{\"id\":0,\"name\":\"未完成\"}],\"phases\":[]}}"
                    : lecture && path.endsWith("/user_prime_lectures/task/query_daily_tasks") && "3".equals(url.queryParameter("range"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":" + today + ",\"taskCount\":1,\"finishCount\":0,"
                    + "\"tasks\":[{\"id\":9,\"taskType\":5,\"title\":\"判断推理专项练习\",\"typeName\":\"练习\"}]}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        // The lecture id travels as the lectureId query parameter, and the stub expects it back as
        // user_lecture_id.
        Activity shown = MainAppSupport.start("/offline/jingpinban/search/filterTask?lectureId=123", "");
        assertTrue(String.valueOf(shown), shown instanceof JidibanFilterTaskActivity);
        String tree = MainAppSupport.waitForText(shown, "判断推理专项练习");
        // The recorded URLs are added to the failure message to show which requests were made if
        // the title never appears.
        assertTrue(tree + asked, tree.contains("判断推理专项练习"));
    }
}
