/*
 * A single test stubs the unfinished daily tasks request for lecture 123 with one ranged response,
 * then checks the range header and the task row. Any other URL gets null data.
 */
package com.vallenix.android.module.jingpinban.core;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The unfinished core tasks, opened by "/jingpinban/coreTask" with a userLectureId: that lecture's
 * unfinished core tasks are asked for and listed by day under the served range's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoreTaskRouteTest {

    @After
    public void restoreNetwork() {
        // Paired with the serve call at the start of the test.
        MainAppSupport.restoreServer();
    }

    @Test
    public void unfinishedCoreTasksAreListed() throws Exception {
        // The current time is used as the day, so the served day is always today whenever the test
        // runs.
        long today = System.currentTimeMillis();
        // Both the path and user_lecture_id must match; the range object wraps the list of days,
        // each with its own tasks.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/core_tasks/un_finish_core_daily_tasks")
                && "123".equals(url.queryParameter("user_lecture_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"rangeType\":1,\"rangeTypeName\":\"近7天\",\"hasNextRange\":false,"
                + "\"dailyTasks\":[{\"dayTime\":" + today + ",\"taskCount\":1,\"finishCount\":0,"
                + "\"tasks\":[{\"id\":9,\"taskType\":5,\"title\":\"判断推理核心练习\",\"typeName\":\"练习\"}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The route's userLectureId of 123 is expected to reach the request as user_lecture_id.
        Activity shown = MainAppSupport.start("/jingpinban/coreTask?userLectureId=123", "");
        assertTrue(String.valueOf(shown), shown instanceof CoreTaskActivity);
        String tree = MainAppSupport.waitForText(shown, "判断推理核心练习");
        // The range name comes from rangeTypeName, and the type and title come from the single
        // task.
        assertTrue(tree, tree.contains("#curr_range_name \"近7天\"") && tree.contains("#task_type_name \"练习\"")
                && tree.contains("#task_title \"判断推理核心练习\""));
    }
}
