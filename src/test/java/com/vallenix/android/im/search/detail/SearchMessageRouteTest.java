/*
 * One route test hands the message search a keyword and a URL-encoded JSON message group. It then
 * checks the search bar and header, and checks that every recorded request asked for conversation
 * 31 with that keyword from offset 0. Every request is answered with an empty list.
 */
package com.vallenix.android.im.search.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat table's message search of one conversation, opened by its route as a search summary's message group
 * opens it: the handed keyword stands in the search bar and the conversation's matching messages are asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchMessageRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void keywordIsSearchedInTheConversation() throws Exception {
        // The group is URL-encoded because it travels as a query value of the route; its
        // conversationId 31 must reappear in the search request.
        String group = URLEncoder.encode("{\"conversationId\":31,\"conversationType\":2,\"count\":4,\"receiver\":7}", "UTF-8");
        Activity shown = MainAppSupport.start("/im/search/message?keyword=mock&messageGroup=" + group, "");
        assertTrue(String.valueOf(shown), shown instanceof SearchMessageActivity);
        String tree = MainAppSupport.waitForText(shown, "#search_bar_edit_text \"mock\"");
        // Waits up to about 3 s for the first request, which may go out after the text is already
        // shown.
        for (int i = 0; i < 30 && asked.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(tree + asked, tree.contains("#header_text \"消息记录\"") && tree.contains("#search_bar_edit_text \"mock\"")
                && !asked.isEmpty() && asked.stream().allMatch(u -> u.contains("/im/android/search/messages?conversation_id=31&keyword=mock&start=0&len=")));
    }
}
