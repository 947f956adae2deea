/*
 * The stub returns one day holding one task only when both the lecture id and the task type match
 * the route. The test then checks the header and the task row.
 */
package com.vallenix.android.module.jingpinban.core.single;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One type's unfinished core tasks, opened by "/jingpinban/coreTask/singleType": the class's unfinished
 * tasks of that type are asked by day and listed under "待完成" and the type's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoreTaskSingleTypeRouteTest {

    @After
    public void restoreNetwork() {
        // Paired with the serve call at the start of the test.
        MainAppSupport.restoreServer();
    }

    @Test
    public void unfinishedTasksOfTheTypeAreListed() throws Exception {
        long today = System.currentTimeMillis();
        // Unlike the all-types screen, the data here is a bare array of days with no range
        // wrapper; both user_lecture_id 31 and task_type 5 must be present.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/core_tasks/un_finish_single_core_daily_tasks")
                && "31".equals(url.queryParameter("user_lecture_id")) && "5".equals(url.queryParameter("task_type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":" + today + ",\"taskCount\":1,\"finishCount\":0,"
                + "\"tasks\":[{\"id\":42,\"taskType\":5,\"title\":\"资料分析限时练\",\"typeName\":\"练习\"}]}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The route supplies userLectureId, taskType and typeName; the first two must become the
        // query parameters matched above.
        Activity shown = MainAppSupport.start("/jingpinban/coreTask/singleType?userLectureId=31&taskType=5&typeName=练习", "");
        assertTrue(String.valueOf(shown), shown instanceof CoreTaskSingleTypeActivity);
        String tree = MainAppSupport.waitForText(shown, "资料分析限时练");
        // The header is the fixed prefix followed by the type name, which is the same word in the
        // route and in the served task here.
        assertTrue(tree, tree.contains("#title \"待完成练习\"") && tree.contains("#task_title \"资料分析限时练\""));
    }
}
