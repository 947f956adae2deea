/*
 * Robolectric test of the notification-opened comment detail: the route passes comment 11, subject
 * 5 and subject type 1, and a stub server answers the notification comment list with one primary
 * comment that carries one child reply.
 */
package com.vallenix.android.moment.comment.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's comment detail as a notification opens it (subject and comment ids): the served primary
 * comment shows with the reply it carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationCommentDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void notifiedCommentShowsWithItsReply() throws Exception {
        // The canned comment is returned only when commentId 11, subjectId 5 and score -1 all
        // match; any other request gets an empty list, so the texts appearing show the screen
        // asked with the route's ids.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/comment/notification/list")
                && "11".equals(url.queryParameter("commentId")) && "5".equals(url.queryParameter("subjectId"))
                && "-1".equals(url.queryParameter("score"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":11,\"score\":4,\"contentFrags\":[{\"type\":1,\"display\":\"申论怎么提分\"}],"
                + "\"senderUser\":{\"userId\":7,\"displayName\":\"小林\"},\"childComments\":[{\"id\":12,\"score\":5,"
                + "\"contentFrags\":[{\"type\":1,\"display\":\"同意，范文要多背\"}],\"senderUser\":{\"userId\":9,\"displayName\":\"阿杰\"}}]}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/notification/comment/detail?commentId=11&subjectId=5&subjectType=1", "");
        assertTrue(String.valueOf(shown), shown instanceof NotificationCommentDetailActivity);
        // The reply is served only nested inside the primary comment's childComments, so its text
        // on screen means the nested reply was rendered as well.
        String tree = MainAppSupport.waitForText(shown, "同意，范文要多背");
        assertTrue(tree, tree.contains("申论怎么提分") && tree.contains("同意，范文要多背"));
    }
}
