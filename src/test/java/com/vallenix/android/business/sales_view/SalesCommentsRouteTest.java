/*
 * Opens the comments route with type 2 and target 808 and serves one comment only for that exact
 * type, target and next_id 0; any other request gets an empty list, so wrong ids would leave the
 * page without the comment.
 */
package com.vallenix.android.business.sales_view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A product's buyer comments, opened by "/sales/comments/{typeId}/{targetId}": the comments are asked
 * for that type and target and each is listed with its author, place and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SalesCommentsRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedCommentsAreListed() throws Exception {
        // The reply carries nextId 31, so a request for a further page may follow; it falls to the
        // empty reply.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/v3/content_comments")
                && "2".equals(url.queryParameter("type")) && "808".equals(url.queryParameter("target_id"))
                && "0".equals(url.queryParameter("next_id"))
                ? "{\"code\":1,\"msg\":\"\",\"nextId\":31,\"data\":[{\"user\":{\"nickName\":\"上岸的小林\"},\"score\":5,"
                + "\"createdTime\":1700000000000,\"ipLocation\":\"浙江\",\"comment\":\"老师讲得很清楚\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"nextId\":0,\"data\":[]}");

        Activity shown = MainAppSupport.start("/sales/comments/2/808", "");
        assertTrue(String.valueOf(shown), shown instanceof SalesCommentsActivity);
        String tree = MainAppSupport.waitForText(shown, "老师讲得很清楚");
        // The indexOf check requires the comment text to appear exactly once in the view tree, so
        // the one served comment is listed once; the place is matched after its separator.
        assertTrue(tree, tree.contains("#name \"上岸的小林\"") && tree.contains("・浙江\"")
                && tree.contains("#comment \"老师讲得很清楚\"") && tree.indexOf("老师讲得很清楚") == tree.lastIndexOf("老师讲得很清楚"));
    }
}
