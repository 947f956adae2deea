/*
 * Opens the hot-topic list by its route against a stub that records every requested URL and serves
 * one topic only for the toplist request at offset 0. The test then waits for that topic's title
 * and checks its rank, title and description in the rendered tree.
 */
package com.vallenix.android.moment.topic.hot;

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
 * The moment table's hot topics, opened by its route as the feed opens it: the served topics are
 * listed by rank with their names and descriptions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TopicHotRouteTest {
    /**
     * Collects each URL the stub is asked for. The list is appended to the failure message, so a
     * failing check shows which requests the page made.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Any other request, such as a later offset, gets an empty list, so the single topic
            // is listed once, and at rank 1.
            return url.encodedPath().endsWith("/android/topic/toplist") && "0".equals(url.queryParameter("offset"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":4,\"name\":\"备考日常\",\"desc\":\"聊聊备考\",\"readNum\":900,\"postNum\":12}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedTopicsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/moment/topic/hot", "");
        assertTrue(String.valueOf(shown), shown instanceof TopicHotActivity);
        String tree = MainAppSupport.waitForText(shown, "#title \"备考日常\"");
        assertTrue(tree + asked, tree.contains("#rank \"1\"") && tree.contains("#title \"备考日常\"")
                && tree.contains("#desc \"聊聊备考\""));
    }
}
