package com.vallenix.android.moment.notifications.list;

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
 * The moment table's message list, opened by its route: the served comment message is listed with
 * its sender, the comment and a preview of what was commented on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationsRouteTest {
    /**
     * Every requested URL, appended to failure messages to show what the screen asked for. It is a
     * concurrent list because the responder adds to it while the test reads it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /** What the served comment was made on: 3 is a moment; 4 is a type the row has no word for. */
    private volatile int targetType = 3;

    /**
     * Installed before each test. The responder reads targetType on each request, so a test may
     * change it before starting the screen.
     */
    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Only the first page (score 0) of the v2 list gets the message, whose own score is
            // 77. Any later page, or any other call, gets an empty list.
            return url.encodedPath().endsWith("/android/notification/list/v2") && "0".equals(url.queryParameter("score"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"type\":2,\"content\":\"写得真好\",\"score\":77,"
                    + "\"targetContent\":\"我的备考笔记\",\"targetContentType\":1,\"targetType\":" + targetType + ","
                    + "\"msgSender\":{\"userId\":7,\"displayName\":\"小林\"}}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedMessageIsListed() throws Exception {
        Activity shown = MainAppSupport.start("/moment/notification/list", "");
        assertTrue(String.valueOf(shown), shown instanceof NotificationsActivity);
        // The comment body's view is filled only once a row is bound, so it marks that the list
        // has loaded.
        String tree = MainAppSupport.waitForText(shown, "#op_comment_content");
        assertTrue(tree + asked, tree.contains("#name \"小林\"") && tree.contains("#comment_type \"评论了你的动态\"")
                && tree.contains("#op_comment_content \"写得真好\"")
                && tree.contains("#text_content \"我的备考笔记\""));
    }

    @Test
    public void commentOnUnnamedTargetReadsCommentedOnYouWithoutNull() throws Exception {
        // Set before start because the responder reads it only when the list is requested.
        targetType = 4;
        Activity shown = MainAppSupport.start("/moment/notification/list", "");
        String tree = MainAppSupport.waitForText(shown, "#op_comment_content");
        // With target type 4 the row must read just "评论了你", and the word null must appear nowhere
        // in the tree.
        assertTrue(tree + asked, tree.contains("#comment_type \"评论了你\"") && !tree.contains("null")
                && tree.contains("#op_comment_content \"写得真好\""));
    }
}
