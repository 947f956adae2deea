/*
 * One test stubs the history request for lecture 123 with a single task studied just now, opens
 * the route with lectureId 123, and checks that the task's title appears.
 */
package com.vallenix.android.module.jingpinban.history;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The study history, opened by "/jingpinban/studyHistory" with a lectureId: the lecture's studied
 * tasks are asked for by user_lecture_id and listed with their titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StudyHistoryRouteTest {

    @After
    public void restoreNetwork() {
        // Paired with the serve call at the start of the test.
        MainAppSupport.restoreServer();
    }

    @Test
    public void studiedTasksAreListed() throws Exception {
        // The studied time is the current moment, so the entry is dated today.
        long now = System.currentTimeMillis();
        // Only a request with user_lecture_id 123 gets the task; any other gets null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/task/history_tasks")
                && "123".equals(url.queryParameter("user_lecture_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":9,\"taskType\":5,\"title\":\"资料分析专项练习\","
                + "\"typeName\":\"练习\",\"studiedTime\":" + now + "}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The route parameter is named lectureId, but the request must carry it as
        // user_lecture_id.
        Activity shown = MainAppSupport.start("/jingpinban/studyHistory?lectureId=123", "");
        assertTrue(String.valueOf(shown), shown instanceof StudyHistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "资料分析专项练习");
        // Reaching this line already implies the title appeared; the assert repeats the check so
        // that a failure prints the tree.
        assertTrue(tree, tree.contains("资料分析专项练习"));
    }
}
