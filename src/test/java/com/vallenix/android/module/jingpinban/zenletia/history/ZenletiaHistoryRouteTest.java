package com.vallenix.android.module.jingpinban.zenletia.history;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The jingpinban lesson-choice history (type 500), opened by its route: the choice tasks served for
 * the lecture are listed, a submitted one to be viewed and an open one to be chosen, and counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZenletiaHistoryRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void choiceTasksAreListedByStatus() throws Exception {
        long later = System.currentTimeMillis() + 86_400_000L;
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_lesson_arrangement_task/user_tasks")
                && "123".equals(url.queryParameter("user_prime_lecture_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":5,\"title\":\"三月选课\",\"endTime\":" + later + ",\"status\":5},"
                + "{\"id\":6,\"title\":\"四月选课\",\"endTime\":" + later + ",\"status\":1}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/task/list/123/500", "");
        assertTrue(String.valueOf(shown), shown instanceof ZenletiaHistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "四月选课");
        // each row: its status, then its title
        int viewed = tree.indexOf("#status_string \"查看\"");
        int open = tree.indexOf("#status_string \"去选择\"");
        assertTrue(tree, tree.contains("#title \"精品选课\"") && viewed >= 0 && viewed < tree.indexOf("三月选课")
                && tree.indexOf("三月选课") < open && open < tree.indexOf("四月选课"));
    }
}
