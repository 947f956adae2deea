/*
 * Opens the newer comments route with type 2 and target 808 and serves a chain of two pages keyed
 * by next_id, logging every request url. The test passes only when both pages' comments show,
 * which needs the page to request the next id from the first reply.
 */
package com.vallenix.android.business.sales_view.group.subpage.comment;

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
 * A product's buyer comments on the newer page, opened by "/sales/comments/new/{typeId}/{targetId}": the
 * first page is asked for that type and target, the next one from the served next id, and both pages'
 * comments are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SalesCommentsNewRouteTest {
    /**
     * Thread-safe because the serve callback may add while the test thread reads it; the list is
     * appended to the failure message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void commentPagesFollowTheNextId() throws Exception {
        // For type 2 and target 808, next_id 0 returns one comment with nextId 31, next_id 31
        // returns one comment with nextId 0, and anything else returns an empty list.
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            boolean mine = url.encodedPath().endsWith("/android/v3/content_comments")
                    && "2".equals(url.queryParameter("type")) && "808".equals(url.queryParameter("target_id"));
            String next = url.queryParameter("next_id");
            return mine && "0".equals(next) ? "{\"code\":1,\"msg\":\"\",\"nextId\":31,\"data\":[{\"user\":{\"nickName\":\"上岸的小林\"},"
                    + "\"score\":5,\"createdTime\":1700000000000,\"ipLocation\":\"浙江\",\"comment\":\"老师讲得很清楚\"}]}"
                    : mine && "31".equals(next) ? "{\"code\":1,\"msg\":\"\",\"nextId\":0,\"data\":[{\"user\":{\"nickName\":\"备考人\"},"
                    + "\"score\":4,\"createdTime\":1700000000000,\"ipLocation\":\"江苏\",\"comment\":\"题目很全\"}]}"
                    : "{\"code\":1,\"msg\":\"\",\"nextId\":0,\"data\":[]}";
        });
        Activity shown = MainAppSupport.start("/sales/comments/new/2/808", "");
        assertTrue(String.valueOf(shown), shown instanceof SalesCommentsActivityNew);
        // Waiting for the second page's text means waiting until the request with next_id 31 has
        // been answered and shown.
        String tree = MainAppSupport.waitForText(shown, "题目很全");
        assertTrue(tree + asked, tree.contains("#comment \"老师讲得很清楚\"") && tree.contains("#name \"上岸的小林\"")
                && tree.contains("#comment \"题目很全\"") && tree.contains("#name \"备考人\""));
    }
}
