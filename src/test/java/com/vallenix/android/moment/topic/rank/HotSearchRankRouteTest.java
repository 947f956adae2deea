/*
 * Opens the hot search rank by its route with a stub serving two ranked topics. The test waits for
 * the second topic to render, then checks that the first topic's name and its readNum of 48000
 * also appear.
 */
package com.vallenix.android.moment.topic.rank;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's hot search rank, opened by its route: the ranked topics the server gives are listed with their heat. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HotSearchRankRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedRankIsListed() throws Exception {
        // The rank is served only when the request carries num=30. Any other count gets an empty
        // list, so the listed topics also prove that the page asked for 30.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/topic/hotquery/list") && "30".equals(url.queryParameter("num"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":21,\"name\":\"省考报名人数\",\"rank\":1,\"readNum\":48000},"
                + "{\"id\":22,\"name\":\"面试真题回忆\",\"rank\":2,\"readNum\":31000}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/search/topic_rank", "");
        assertTrue(String.valueOf(shown), shown instanceof HotSearchRankActivity);
        String tree = MainAppSupport.waitForText(shown, "面试真题回忆");
        // 48000 is matched together with its quotes, so it has to be a whole text value in the
        // tree rather than part of a longer number.
        assertTrue(tree, tree.contains("省考报名人数") && tree.contains("\"48000\"") && tree.contains("面试真题回忆"));
    }
}
