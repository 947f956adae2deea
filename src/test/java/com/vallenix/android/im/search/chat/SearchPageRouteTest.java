package com.vallenix.android.im.search.chat;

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
 * The chat table's chat search page, opened by its route for a group chat's files: titled for files (no subtitle), it asks
 * the backend for the session id of that group conversation before its page is built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchPageRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            // The user's own profile comes from the IM SDK, whose sign-in asks the IM config: not the page's own.
            if (!url.encodedPath().endsWith("/im/android/config")) {
                asked.add(url.toString());
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":\"31\"}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void groupFileSearchAsksTheSessionId() throws Exception {
        Activity shown = MainAppSupport.start("/im/File/searchChat/g9?type=1", "");
        assertTrue(String.valueOf(shown), shown instanceof SearchPageActivity);
        String tree = MainAppSupport.waitForText(shown, "#title_bar_title \"文件\"");
        for (int i = 0; i < 30 && asked.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(tree + asked, tree.contains("#title_bar_title \"文件\"") && tree.contains("#title_bar_sub_title \"\"")
                && asked.size() == 1
                && asked.get(0).contains("/search/session_id?conversation_type=1&to_identifier=g9&group_id=g9"));
    }
}
