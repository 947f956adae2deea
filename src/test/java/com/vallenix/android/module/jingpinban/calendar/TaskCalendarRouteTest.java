/*
 * Checks that the week-plan route for user lecture 42 opens TaskCalendarActivity and shows the
 * timetable's texts, the teacher and a day's task. The stub is installed in @Before, so it is in
 * place before the activity starts. The timetable is served only for user_lecture_id 42. The
 * day-tasks endpoint answers for any day by echoing that day back with one task. The test waits
 * for every expected text, then asserts each one by its view id.
 */
package com.vallenix.android.module.jingpinban.calendar;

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
 * The class's week plan, opened by its route: the served timetable gives the study advice, the progress
 * hint and the teacher, and the day's served task is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskCalendarRouteTest {
    /**
     * A fresh list for each test collects every requested URL, and the final assertion reports it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/user_prime_lectures/week_timetable") && "42".equals(url.queryParameter("user_lecture_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"leaningSuggest\":\"Study two hours a day\",\"latestProcessHint\":\"Three tasks behind\","
                        + "\"teacher\":{\"newMsgCount\":150,\"inCharge\":true,\"teacher\":{\"id\":7,\"name\":\"Teacher Wang\",\"brief\":\"Essay coach\"}}}}";
            }
            // Echoing the requested day_time as dayTime gives whatever day the page asks for a
            // task of its own.
            if (path.endsWith("/user_prime_lectures/day_tasks")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"dayTime\":" + url.queryParameter("day_time")
                        + ",\"taskCount\":1,\"tasks\":[{\"id\":9,\"title\":\"Read chapter one\",\"taskType\":1,\"publishTime\":0}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void weekPlanIsShown() throws Exception {
        // 30L keeps the product in long: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, which is past
        // int's largest value of 2,147,483,647, so int arithmetic would overflow.
        long end = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        // A lecture span from 0 to thirty days ahead puts the current time inside it.
        Activity shown = MainAppSupport.start("/jingpinban/42/task/week?lectureStartTime=0&lectureEndTime=" + end, "");
        assertTrue(String.valueOf(shown), shown instanceof TaskCalendarActivity);
        String tree = MainAppSupport.waitForText(shown, "Read chapter one", "#week_flag \"Study two hours a day\"",
                "#task_tip \"Three tasks behind\"", "#teacher_name \"Teacher Wang\"", "#teacher_project \"Essay coach\"");
        // The served newMsgCount of 150 is expected to show as 99+, while each served text is
        // matched under its view id.
        assertTrue(tree + asked, tree.contains("#week_flag \"Study two hours a day\"") && tree.contains("#task_tip \"Three tasks behind\"")
                && tree.contains("#teacher_name \"Teacher Wang\"") && tree.contains("#teacher_project \"Essay coach\"")
                && tree.contains("#new_msg_count \"99+\"") && tree.contains("#task_title \"Read chapter one\""));
    }
}
