/*
 * A responder installed before each test answers three lecture paths. The detail path gives the
 * title, the teacher and a notice location. The overall stat path gives an empty list, and the
 * daily tasks path gives one task for today. The test opens the home for lecture 123 and waits
 * until texts from the detail and the daily tasks are all on screen before checking the header,
 * teacher, message count and today row. Recorded URLs are appended to failure messages.
 */
package com.vallenix.android.module.jingpinban.home;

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
 * The paid small-class home, opened by its route: the served lecture's title and own teacher head the page,
 * and today's served task is listed under the today row with its teacher joined to its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbHomeRouteTest {
    /**
     * Written by the responder and read by the test thread for failure messages, hence a
     * concurrent list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // Today's time stamp puts the served day under the today row.
        long today = System.currentTimeMillis();
        // Matching is by path only; query parameters are not checked, so the recorded URLs are the
        // way to see what was sent.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The detail gives the title bar text from studyTitle and the teacher row from
            // teacherShowName. The message count badge comes from newMsgCount 3.
            if (path.endsWith("/primelecture/android/user_prime_lectures/detail")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":123,\"studyTitle\":\"Study plan\","
                        + "\"exclusiveTeachers\":{\"teachers\":[{\"teacherShowName\":\"Teacher Wang\",\"inCharge\":true,"
                        + "\"newMsgCount\":3,\"teacher\":{\"id\":7,\"name\":\"Wang\"}}]},"
                        + "\"lecture\":{\"id\":5,\"title\":\"Lecture\"},\"noticeLocationVO\":{\"location\":3,\"locationId\":\"123\"}}}";
            }
            // An empty stats list, so no service statistics are shown.
            if (path.endsWith("/primelecture/android/user_prime_lectures/stat/overall")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"userPrimeServiceStats\":[]}}";
            }
            // One day with taskCount 1 and one task whose taskTeacher is Li.
            if (path.endsWith("/primelecture/android/user_prime_lectures/task/query_daily_tasks")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":" + today + ",\"taskCount\":1,\"finishCount\":0,"
                        + "\"tasks\":[{\"id\":9,\"taskType\":2,\"title\":\"Read chapter one\",\"typeName\":\"Reading\","
                        + "\"taskTeacher\":\"Li\"}]}]}";
            }
            // Every other request gets null data.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void lectureTeacherAndTodayTaskAreShown() throws Exception {
        // The lecture id 123 is carried in the route path.
        Activity shown = MainAppSupport.start("/jingpinban/home/123", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbHomeActivity);
        // The wait needs all four texts, because the detail and the daily tasks arrive from
        // separate requests that may be bound at different times.
        String tree = MainAppSupport.waitForText(shown, "#task_title \"Li | Read chapter one\"",
                "#title_bar_title \"Study plan\"", "#subject \"Teacher Wang\"", "#message_count \"3\"");
        // The task title joins taskTeacher and the task title with " | ", giving "Li | Read
        // chapter one". The today total 1 comes from taskCount.
        assertTrue(tree + asked, tree.contains("#title_bar_title \"Study plan\"")
                && tree.contains("#subject \"Teacher Wang\"") && tree.contains("#message_count \"3\"")
                && tree.contains("#today_title \"今日任务\"") && tree.contains("#day_task_status_total \"1\"")
                && tree.contains("#task_title \"Li | Read chapter one\"") && tree.contains("#task_type_name \"Reading\""));
    }
}
