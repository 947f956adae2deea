/*
 * Serves a lesson arrangement task with one theme, plus that theme's days and lesson times, then
 * opens the arrangement home, taps the theme row and checks the reservation page that follows. The
 * day and time endpoints answer only when both task id 505 and theme id 71 are sent. The page
 * therefore shows its served title and remaining places only if it passes both ids on.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A theme's reservation page, opened by "/jingpinban/lessonArrangement/themeReservation" from a lesson arrangement's
 * theme: the theme's days and the chosen day's lesson times are asked for, and its title, lesson length and the
 * served times with their free places are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ThemeLectureHomeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void themeDaysAndTimesAreShown() throws Exception {
        long now = System.currentTimeMillis();
        // The offered day is one day ahead and the task ends seven days ahead, so both stay in the
        // future whenever the test runs.
        long day = now + 86400000L;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            boolean theme = "505".equals(url.queryParameter("user_task_id")) && "71".equals(url.queryParameter("reservation_theme_id"));
            // lessonDuration 2700000 ms is 45 minutes, and the single interval spans exactly that
            // from the day's start. 2 of its 4 places remain and needShowRemaining is true, which
            // gives the 剩2 text.
            return path.endsWith("/user_lesson_arrangement_task/user_task_detail")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":505,\"title\":\"面试课排课\",\"endTime\":" + (now + 7 * 86400000L)
                    + ",\"status\":0,\"inchargeTeacher\":{\"id\":3,\"name\":\"李老师\",\"brief\":\"面试讲师\"},"
                    + "\"userReservations\":[{\"reservationId\":1,\"title\":\"结构化必选\",\"needSelectCount\":1,\"selectedCount\":0,"
                    + "\"type\":0,\"themes\":[{\"reservationThemeId\":71,\"status\":0,\"title\":\"自我介绍打磨\",\"level\":1}]}]}}"
                    : theme && path.endsWith("/user_lesson_arrangement_task/theme_interval_days")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"自我介绍打磨（一对一）\",\"themeId\":71,\"lessonDuration\":2700000,"
                    + "\"themeBrief\":\"<p>先讲结构</p>\",\"dayTimes\":[{\"intervalDayTime\":" + day + ",\"hasLesson\":false}]}}"
                    : theme && path.endsWith("/user_lesson_arrangement_task/theme_day_intervals")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"dayTime\":" + day + ",\"intervals\":[{\"intervalId\":9,\"startTime\":" + day
                    + ",\"endTime\":" + (day + 2700000L) + ",\"totalCount\":4,\"remainingCount\":2,\"needShowRemaining\":true}]}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity home = MainAppSupport.start("/jingpinban/lessonArrangement/505", "");
        MainAppSupport.waitForText(home, "自我介绍打磨");
        ((View) LiveTestSupport.findByIdName(home.getWindow().getDecorView(), "theme_title").getParent()).performClick();
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof ThemeLectureHomeActivity);
        String tree = MainAppSupport.waitForText(shown, "剩2");
        // The lesson length is checked only through its 课程时长： label, not through a formatted
        // 45-minute value.
        assertTrue(tree, tree.contains("#title \"自我介绍打磨（一对一）\"") && tree.contains("课程时长：") && tree.contains("剩2"));
    }
}
