package com.vallenix.android.module.jingpinban.task.single;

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
 * One task of the class, opened by its route: the served task's card is shown with its status and advice, and a
 * finished task's teacher row, folded on cards, is opened for this single card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbSingleTaskRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/primelecture/android/user_prime_lectures/task_detail") && "31".equals(url.queryParameter("id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":31,\"taskType\":5,\"status\":10,\"statusShowName\":\"Finished\","
                        + "\"title\":\"Logic drill\",\"typeName\":\"Exercise\",\"suggest\":\"Redo the wrong ones\","
                        + "\"teacher\":{\"id\":7,\"name\":\"Teacher Wang\"}}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void finishedTaskCardShowsItsTeacher() throws Exception {
        Activity shown = MainAppSupport.start("/jingpinban/lecture/123/task/31", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbSingleTaskActivity);
        // #teacher_views is visible in the card's layout before the task comes, so wait for the task's title too
        String tree = MainAppSupport.waitForText(shown, "#teacher_views visible", "#task_title \"Logic drill\"");
        assertTrue(tree + asked, tree.contains("#task_title \"Logic drill\"") && tree.contains("#task_status \"Finished\"")
                && tree.contains("#task_desc \"Redo the wrong ones\"") && tree.contains("#teacher_name \"Teacher Wang\"")
                && tree.contains("#teacher_views visible"));
    }
}
