/*
 * Starts the bought-lecture detail route for gwy lecture 8 against a stub that serves the lecture,
 * its summary, an empty flat episode list, an empty offline-class config and the node tree of
 * episode set 90, with null data for any other path. The id 90 ties two answers together: the
 * summary names it as mainEpisodeSetId and the episode_nodes path is keyed on it, so changing one
 * without the other leaves the list empty.
 */
package com.vallenix.android.ke.my.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The episode list of a bought lecture, opened by its route (the galtabex table's subclass
 * KcMyLectureDetailActivity takes it first): the served lecture heads the page and the episodes of
 * its main episode set are listed under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyLectureEpisodeListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedEpisodesAreListed() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Each stubbed path is keyed on lecture id 8, the id at the end of the started route.
            String data = path.endsWith("/android/gwy/v3/lectures/8") ? "{\"id\":8,\"title\":\"Essay course\"}"
                    : path.endsWith("/android/gwy/v3/my/lectures/8/summary") ? "{\"mainEpisodeSetId\":90}"
                    : path.endsWith("/android/gwy/v3/my/lectures/8/episodes") ? "[]"
                    : path.endsWith("/offline_classes/config/get_by_biz") ? "{}"
                    : path.endsWith("/android/gwy/v3/my/lectures/8/episode_sets/90/episode_nodes")
                    ? "{\"episodeSetId\":90,\"total\":1,\"episodeNodes\":[{\"nodeType\":3,"
                            + "\"payload\":{\"id\":701,\"title\":\"Lesson one: outlines\"}}]}"
                    : "null";
            // Every answer shares one envelope with code 1; the bare null keeps the envelope valid
            // JSON for paths that are not stubbed.
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        Activity shown = MainAppSupport.start("/lecture/mine/detail/gwy/lecture/8", "");
        assertTrue(String.valueOf(shown), shown instanceof MyLectureDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "\"Lesson one: outlines\"", "#lecture_title \"Essay course\"");
        assertTrue(tree, tree.contains("#lecture_title \"Essay course\"")
                && tree.contains("#title \"Lesson one: outlines\""));
    }
}
