/*
 * The stub returns one episode's marks only for lecture 123's first page. The test opens the list
 * with the lecture id in the path and checks the episode title, task type name and the expand
 * label.
 */
package com.vallenix.android.module.jingpinban.home.ketangmark;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The jingpinban class-mark list, opened by its route as the "mine" tab opens it: the marks served for
 * the lecture are listed by their episode, task type and mark count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KeTangMarkListRouteTest {

    @After
    public void restoreNetwork() {
        // Paired with the serve call at the start of the test.
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedMarksAreListed() throws Exception {
        // Only the first page, start 0, gets the episode; any other request, including a later
        // page, gets an empty list, so paging stops after the first load.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_prime_lectures/task/get_marks")
                && "123".equals(url.queryParameter("user_lecture_id")) && "0".equals(url.queryParameter("start"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"episodeId\":77,\"totalMarkCount\":3,"
                + "\"episode\":{\"id\":77,\"title\":\"言语理解精讲\",\"duration\":3600},"
                + "\"task\":{\"id\":9,\"taskType\":1,\"typeName\":\"直播课\"},"
                + "\"episodeMarks\":[{\"relativeTime\":65,\"mark\":\"主旨题先看转折\"}]}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        // The lecture id 123 is the path segment that must become user_lecture_id.
        Activity shown = MainAppSupport.start("/jingpinban/123/ketang_note_list", "");
        assertTrue(String.valueOf(shown), shown instanceof KeTangMarkListActivity);
        String tree = MainAppSupport.waitForText(shown, "言语理解精讲");
        // The expand label shows totalMarkCount 3, not the size of episodeMarks, which holds one
        // mark.
        assertTrue(tree, tree.contains("#title \"言语理解精讲\"") && tree.contains("#task_type_name \"直播课\"")
                && tree.contains("#count \"展开(3)\""));
    }
}
