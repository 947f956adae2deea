/*
 * Starts the player route for the gwy prefix and episode 42. The test server answers the episode
 * path with a titled episode and the media metas path with one media entry, and gives null data
 * for any other path. Every requested path is recorded and printed if the check fails. The test
 * passes once the served title appears in the view tree.
 */
package com.vallenix.android.module.zhaojiao.video.mp4;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The zhaojiao video player (/zjvideo/{kePrefix}/episode/{episodeId}): the episode and its media are fetched, and
 * the served episode's title stands in the player's top bar (the video engine is a stand-in and not followed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZJVideoPlayRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedEpisodeTitleIsShown() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(path);
            // The route's gwy and 42 must form these paths. The episode branch tests endsWith on
            // the exact id, so the longer media_metas path does not match it and falls to the
            // second branch.
            String data = path.endsWith("/android/gwy/v3/episodes/42")
                    ? "{\"id\":42,\"kePrefix\":\"gwy\",\"title\":\"结构化面试真题精讲\",\"duration\":600}"
                    : path.endsWith("/android/gwy/v3/episodes/42/media_metas")
                    ? "[{\"url\":\"https://cdn.test/42.mp4\",\"format\":0,\"duration\":600}]" : "null";
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        Activity shown = MainAppSupport.start("/zjvideo/gwy/episode/42?videoType=0", "");
        assertTrue(String.valueOf(shown), shown instanceof ZJVideoPlayActivity);
        String tree = MainAppSupport.waitForText(shown, "\"结构化面试真题精讲\"");
        assertTrue(tree + asked, tree.contains("\"结构化面试真题精讲\""));
    }
}
