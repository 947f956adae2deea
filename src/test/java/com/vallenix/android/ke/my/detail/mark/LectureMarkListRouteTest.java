/*
 * Tests the gwy lecture-mark list for lecture 5 in two cases. @Before installs a URL-logging stub
 * that answers the by_lecture marks path with lecture_id 5 with one episode and every other
 * request with an empty list; the second test replaces that stub with one that refuses every call
 * with code 0. @After restores the real server for both.
 */
package com.vallenix.android.ke.my.detail.mark;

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
 * The ke table's lecture marks (/{kePrefix}/lecture/{lectureId}/mark/list): asked by lecture_id, each
 * served episode listed with its teacher and mark count, and the edit menu offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LectureMarkListRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // totalMarkCount is 2 while episodeMarks holds one mark, so the expand label is
            // expected to show the total, 2, not the length of the served list.
            if (url.encodedPath().equals("/android/gwy/v3/my/episodes/marks/by_lecture") && "5".equals(url.queryParameter("lecture_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"total\":1,\"data\":[{\"episodeId\":81,\"totalMarkCount\":2,\"episode\":{\"id\":81,"
                        + "\"title\":\"Reading fast\",\"kePrefix\":\"gwy\",\"startTime\":1700000000000,\"endTime\":1700003600000,"
                        + "\"teacher\":{\"name\":\"Zhao\"}},\"episodeMarks\":[{\"id\":1,\"episodeId\":81,\"relativeTime\":65000,"
                        + "\"mark\":\"Key formula\"}]}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"total\":0,\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedMarksAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/gwy/lecture/5/mark/list", "");
        assertTrue(String.valueOf(shown), shown instanceof LectureMarkListActivity);
        String tree = MainAppSupport.waitForText(shown, "Reading fast");
        // The teacher name comes from the nested episode.teacher, and the edit menu item must be
        // present alongside the row.
        assertTrue(tree + asked, tree.contains("#title \"Reading fast\"") && tree.contains("\"Zhao\"")
                && tree.contains("\"展开(2)\"") && tree.contains("\"编辑\""));
    }

    @Test
    public void refusedMarksEndInTheLoadError() throws Exception {
        // Set after the @Before stub, this one answers every request, the marks call included,
        // with code 0 and null data.
        MainAppSupport.serve(url -> "{\"code\":0,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/gwy/lecture/5/mark/list", "");
        // The load ends: the list's error row replaces its loading row.
        String tree = MainAppSupport.waitForText(shown, "#text \"加载失败，点击重试\"");
        // Both halves are checked: the error row appears and the loading row is no longer visible,
        // so the load ended instead of stalling.
        assertTrue(tree, tree.contains("#text \"加载失败，点击重试\"") && !tree.contains("#loading visible"));
    }
}
