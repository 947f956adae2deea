/*
 * Route test for one task type's list: a fake server answers the type statistics and daily tasks
 * requests, the route is opened for lecture 123 and type 5, and the page title, the counts and the
 * task row are checked.
 */
package com.vallenix.android.module.jingpinban.task.tasklist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One task type's list, opened by its route: the type's served statistics (kept as a JSON payload) name the page
 * and count its tasks, and the served day's task is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbTaskListRouteTest {
    /**
     * Every URL asked, in a thread-safe list, added to the failure message so that a wrong or
     * missing request can be seen.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /**
     * Runs before each test, so the answerer is in place before the route opens; the after-hook
     * removes it again.
     */
    @Before
    public void serve() {
        // Today's time is used as the day, so the single task falls on the current day.
        long today = System.currentTimeMillis();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // Each answer is chosen by path alone, and any other path gets null data.
            if (path.endsWith("/primelecture/android/user_prime_lectures/stat/single_type")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"taskType\":5,"
                        + "\"statPayload\":{\"name\":\"Exercises\",\"totalCount\":4,\"finishCount\":1}}}";
            }
            if (path.endsWith("/primelecture/android/user_prime_lectures/single_type_daily_tasks")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":" + today + ",\"taskCount\":1,\"finishCount\":0,"
                        + "\"tasks\":[{\"id\":9,\"taskType\":5,\"title\":\"Practice set one\",\"typeName\":\"Exercise\"}]}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typeStatisticsAndTasksAreShown() throws Exception {
        // Lecture 123 and task type 5; the same route prefix with type 501 opens
        // BenefitLectureListActivity instead.
        Activity shown = MainAppSupport.start("/jingpinban/task/list/123/5", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbTaskListActivity);
        // Waits until both the title from the statistics and the task row are shown, since the two
        // come from separate requests.
        String tree = MainAppSupport.waitForText(shown, "#title \"Exercises\"", "#task_title \"Practice set one\"");
        // 共4个 comes from totalCount and 已完成1个 from finishCount in statPayload.
        assertTrue(tree + asked, tree.contains("#title \"Exercises\"") && tree.contains("共4个")
                && tree.contains("已完成1个") && tree.contains("#task_title \"Practice set one\""));
    }
}
