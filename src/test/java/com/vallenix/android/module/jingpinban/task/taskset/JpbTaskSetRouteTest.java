/*
 * Opens a task set by route and checks that the route's ids reach the request and the reply
 * reaches the screen. The responder answers only when user_lecture_id is 123 and task_set_id is
 * 44, the two ids in the route. A wrong id leaves data null, and the wait for the sub-task title
 * then fails.
 */
package com.vallenix.android.module.jingpinban.task.taskset;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A task set, opened by "/jingpinban/taskSet/{lectureId}/{taskSetId}/{type}": the set is asked for that
 * lecture and set, and its type name, title and sub-tasks are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbTaskSetRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void taskSetAndItsTasksAreShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_prime_lectures/task_set_detail")
                && "123".equals(url.queryParameter("user_lecture_id")) && "44".equals(url.queryParameter("task_set_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"typeName\":\"专项突破\",\"title\":\"图形推理专项\","
                + "\"subTasks\":[{\"id\":9,\"taskType\":5,\"title\":\"图形推理第一练\",\"typeName\":\"练习\"}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/taskSet/123/44/1", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbTaskSetActivity);
        String tree = MainAppSupport.waitForText(shown, "图形推理第一练");
        // The served typeName is expected twice, as the page title and as the set's type label,
        // while the served title becomes the subtitle.
        assertTrue(tree, tree.contains("#title \"专项突破\"") && tree.contains("#task_set_type \"专项突破\"")
                && tree.contains("#task_set_subtitle \"图形推理专项\"") && tree.contains("#task_title \"图形推理第一练\""));
    }
}
