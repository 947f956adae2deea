/*
 * Opens a master teacher's page by route and checks what it renders and how it pages the teacher's
 * tasks. The first test uses the responder set in serve, which lists two teachers but answers
 * tasks only for teacher 8, the route's teacherId. The second test replaces that responder with
 * one that builds task pages from the start and len parameters and records each start.
 */
package com.vallenix.android.module.jingpinban.teacher;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The class's master teachers, opened by the route on the asked teacher: that teacher's page shows the name, the
 * brief split into tags, and the teacher's served live-class task with its comment and handout actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MasterTeacherRouteTest {
    /**
     * Every requested URL, appended to the first test's failure message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/primelecture/android/prime_lectures/master_teachers")) {
                // Teacher 8's brief has two parts joined by "、", and the test expects one tag
                // button for each part.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"teachers\":[{\"id\":7,\"name\":\"Teacher Wang\",\"brief\":\"Essays\"},"
                        + "{\"id\":8,\"name\":\"Teacher Li\",\"brief\":\"Logic coach、Ten years\"}]}}";
            }
            // Tasks are served only for teacher_id 8, so showing the live class proves the page
            // asked for the teacher named in the route, not the first one in the list.
            if (path.endsWith("/primelecture/android/prime_lectures/master_teacher_tasks") && "8".equals(url.queryParameter("teacher_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":31,\"taskType\":1,\"title\":\"Live class on logic\",\"subTitle\":\"Tonight\"}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void askedTeacherAndTaskAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/jingpinban/123/master_teacher?teacherId=8", "");
        assertTrue(String.valueOf(shown), shown instanceof MasterTeacherActivity);
        String tree = MainAppSupport.waitForText(shown, "#title \"Live class on logic\"", "#teacher_name \"Teacher Li\"",
                "ShadowButton \"Logic coach\"", "ShadowButton \"Ten years\"");
        // The served task has no handout, and its material action is expected to show the
        // placeholder text.
        assertTrue(tree + asked, tree.contains("#teacher_name \"Teacher Li\"") && tree.contains("ShadowButton \"Logic coach\"")
                && tree.contains("ShadowButton \"Ten years\"") && tree.contains("#title \"Live class on logic\"")
                && tree.contains("#subtitle \"Tonight\"") && tree.contains("#action_material \"暂无讲义\""));
    }

    @Test
    public void nextPageOfTasksStartsAfterTheFirstPage() throws Exception {
        List<Integer> starts = new CopyOnWriteArrayList<>();
        // Installing a new responder here overrides the one from serve for this test only.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/primelecture/android/prime_lectures/master_teachers")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"teachers\":[{\"id\":8,\"name\":\"Teacher Li\",\"brief\":\"Logic coach\"}]}}";
            }
            if (!path.endsWith("/primelecture/android/prime_lectures/master_teacher_tasks")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":null}";
            }
            int start = Integer.parseInt(url.queryParameter("start"));
            starts.add(start);
            StringBuilder data = new StringBuilder();
            // Returns items from start up to min(30, start + len) - 1. With start 0 and len 20
            // that is Task 0 to Task 19 with ids 100 to 119; at start 20 only the ten left, up to
            // 29.
            for (int i = start; i < Math.min(30, start + Integer.parseInt(url.queryParameter("len"))); i++) {
                data.append(data.length() == 0 ? "" : ",").append("{\"id\":").append(100 + i)
                        .append(",\"taskType\":1,\"title\":\"Task ").append(i).append("\"}");
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[" + data + "]}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/123/master_teacher?teacherId=8", "");
        MainAppSupport.waitForText(shown, "#title \"Task 0\"");
        // Ten upward swipes on the content pager reach the list's end, so a further page is
        // requested.
        MainAppSupport.steps(String.join(";", Collections.nCopies(10, "swipe:teacher_content_pager=up")), shown);
        // The second page asks for the tasks right after the first page's twenty.
        assertTrue(String.valueOf(starts), starts.size() > 1 && starts.get(1) == 20);
    }
}
