package com.vallenix.android.moment.comment.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/**
 * The moment table's comment detail, opened by its route with the primary comment as a parameter: the primary
 * comment shows, and the replies the server gives for it (target type 2) are listed under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommentDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedRepliesAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/comment/list") && "11".equals(url.queryParameter("targetId"))
                && "2".equals(url.queryParameter("targetType")) && "-1".equals(url.queryParameter("score"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":12,\"score\":5,\"contentFrags\":[{\"type\":1,\"display\":\"同意，范文要多背\"}],"
                + "\"senderUser\":{\"userId\":9,\"displayName\":\"阿杰\"}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        String primary = "{\"id\":11,\"contentFrags\":[{\"type\":1,\"display\":\"申论怎么提分\"}],\"senderUser\":{\"userId\":7,\"displayName\":\"小林\"}}";
        Activity shown = MainAppSupport.start("/moment/comment/detail?primaryComment=" + URLEncoder.encode(primary, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof CommentDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "同意，范文要多背");
        assertTrue(tree, tree.contains("申论怎么提分") && tree.contains("同意，范文要多背"));
    }
}
