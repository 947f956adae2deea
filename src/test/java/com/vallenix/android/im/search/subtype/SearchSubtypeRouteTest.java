package com.vallenix.android.im.search.subtype;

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
 * The chat table's search subtype page, opened by its route as the search summary's "more" opens it: the
 * message subtype is headed as message records and searches the handed keyword, paging only the message section.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchSubtypeRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void messageSubtypeSearchesTheKeyword() throws Exception {
        Activity shown = MainAppSupport.start("/im/search/subtype?keyword=mock&subtype=2", "");
        assertTrue(String.valueOf(shown), shown instanceof SearchSubtypeActivity);
        String tree = MainAppSupport.waitForText(shown, "#header_text \"消息记录\"");
        for (int i = 0; i < 30 && asked.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(tree + asked, tree.contains("#header_text \"消息记录\"") && !asked.isEmpty()
                && asked.stream().allMatch(u -> u.endsWith("/search/summary?keyword=mock&message_start=0&message_len=20")));
    }
}
