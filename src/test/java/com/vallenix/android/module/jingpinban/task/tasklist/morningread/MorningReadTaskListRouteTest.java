/*
 * Drives the morning-reading task list through its route against canned JSON. The responder
 * answers the stat and daily-task paths, and the test waits for the rendered tree. It then taps
 * the task row and reads the activity that the tap launched. The asked field collects every
 * requested URL and is appended to the assertion message, so a failure shows what the screen
 * requested.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.morningread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The morning reading task list ("/jingpinban/task/list/{lectureId}/22"): the served day's reading
 * task is listed, and tapping it opens the task's article for the user's lecture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MorningReadTaskListRouteTest {
    /**
     * A concurrent list, since the responder may add URLs on a thread other than the one reading
     * them in assertions.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        long today = System.currentTimeMillis();
        // Installed before each test; restoreNetwork undoes it afterwards. The stat reply is given
        // only for type 22, so a list that asked for any other type would get null data and never
        // show the title.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/primelecture/android/user_prime_lectures/stat/single_type") && "22".equals(url.queryParameter("type"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"taskType\":22,"
                        + "\"statPayload\":{\"name\":\"Morning reading\",\"totalCount\":3,\"finishCount\":0}}}";
            }
            // The single daily group carries the current time as its dayTime and holds one task
            // whose payload names article 31.
            if (path.endsWith("/primelecture/android/user_prime_lectures/single_type_daily_tasks")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":" + today + ",\"taskCount\":1,\"finishCount\":0,"
                        + "\"tasks\":[{\"id\":9,\"taskType\":22,\"userPrimeLectureId\":123,\"title\":\"Read the editorial\","
                        + "\"typeName\":\"Reading\",\"payload\":{\"articleId\":31}}]}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void readingTaskOpensItsArticle() throws Exception {
        Activity shown = MainAppSupport.start("/jingpinban/task/list/123/22", "");
        assertTrue(String.valueOf(shown), shown instanceof MorningReadTaskListActivity);
        String tree = MainAppSupport.waitForText(shown, "#task_title \"Read the editorial\"", "#title \"Morning reading\"");
        assertTrue(tree + asked, tree.contains("#title \"Morning reading\"") && tree.contains("#task_title \"Read the editorial\""));
        // The task's whole row takes the tap.
        View row = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "task_title");
        // Climbs from the title text to the view held directly by the RecyclerView, which is the
        // item's root, so the click lands on the row rather than on the text.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent article = shadowOf(shown.getApplication()).getNextStartedActivity();
        // The article route comes from payload articleId 31, and lectureId "123" matches both the
        // route segment and the task's userPrimeLectureId.
        assertEquals("/moment/article/detail/31", article.getStringExtra("com.vallenix.android.router.url"));
        assertEquals("123", article.getStringExtra("lectureId"));
    }
}
