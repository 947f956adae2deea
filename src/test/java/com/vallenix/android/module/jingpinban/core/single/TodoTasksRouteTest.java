/*
 * A responder installed before each test returns one unfinished task only for the not-set daily
 * tasks path with course xingce and lecture 123. The route carries both values in its path
 * segments. Every requested URL is recorded and appended to the failure message, so a mismatch
 * shows what was actually asked.
 */
package com.vallenix.android.module.jingpinban.core.single;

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
 * The class's to-do tasks, opened by its route with the title it is given: the course's served unfinished tasks
 * are listed by day under that title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TodoTasksRouteTest {
    /**
     * A concurrent list, because the responder may run on a network thread while the test thread
     * reads the list for its message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // The day is stamped with the current time so that it is always today.
        long today = System.currentTimeMillis();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Every URL is recorded before matching, including ones that fall through to the null
            // response.
            asked.add(url.toString());
            // Both the course prefix and the lecture id must come from the route path
            // "/xingce/jingpinban/123/tasks".
            if (path.endsWith("/primelecture/android/user_prime_lectures/task/not_set_daily_tasks")
                    && "xingce".equals(url.queryParameter("tiku_prefix")) && "123".equals(url.queryParameter("user_lecture_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":" + today + ",\"taskCount\":1,\"finishCount\":0,"
                        + "\"tasks\":[{\"id\":41,\"taskType\":5,\"title\":\"Unfinished drill\",\"typeName\":\"Exercise\"}]}]}";
            }
            // A success envelope with null data, so unmatched requests give an empty screen
            // instead of an error.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void unfinishedTasksAreListedUnderTitle() throws Exception {
        // The title query parameter is the only source of the header text.
        Activity shown = MainAppSupport.start("/xingce/jingpinban/123/tasks?title=Homework", "");
        assertTrue(String.valueOf(shown), shown instanceof TodoTasksActivity);
        // The full id-tagged text is awaited, so the same words appearing elsewhere in the tree do
        // not end the wait.
        String tree = MainAppSupport.waitForText(shown, "#task_title \"Unfinished drill\"");
        assertTrue(tree + asked, tree.contains("#title \"Homework\"") && tree.contains("#task_title \"Unfinished drill\"")
                && tree.contains("#task_type_name \"Exercise\""));
    }
}
