package com.vallenix.android.moment.comment.list.videocomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.moment.comment.add.AddCommentSmallModeActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.UserSession;

/**
 * The moment table's comment list, opened by its route for a target: the served comment shows, and tapping its
 * like count sends the like for that comment (target type 2); a draft kept in the input goes once it is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommentListRouteTest {

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().logout();
    }

    @Test
    public void likingAServedCommentSendsTheLike() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            sent.add(request.method() + " " + path + " " + request.url().query());
            return path.endsWith("/comment/list") && "5".equals(request.url().queryParameter("targetId"))
                    && "-1".equals(request.url().queryParameter("score"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":40,\"score\":9,\"likeNum\":3,\"contentFrags\":[{\"type\":1,"
                    + "\"display\":\"老师讲得很清楚\"}],\"senderUser\":{\"userId\":9,\"displayName\":\"阿杰\"}}]}"
                    : path.endsWith("/explore/like") ? "{\"code\":1,\"msg\":\"\",\"data\":true}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
        UserSession.getInstance().saveUser("13800138000", new User());

        Activity shown = MainAppSupport.start("/moment/comment/list?targetId=5&targetType=1&commentNum=1", "");
        assertTrue(String.valueOf(shown), shown instanceof CommentListActivity);
        String tree = MainAppSupport.waitForText(shown, "老师讲得很清楚");
        assertTrue(tree, tree.contains("老师讲得很清楚"));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "like_count_view").performClick();
        tree = MainAppSupport.waitForText(shown, "\"4\"");
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("POST /android/explore/like targetId=40&targetType=2")));
        assertTrue(tree, tree.contains("#like_count_view \"4\""));
    }

    @Test
    public void postingAKeptDraftEmptiesTheInput() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/comment/add")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":30,\"targetId\":5,"
                + "\"senderUser\":{\"userId\":9,\"displayName\":\"阿杰\"}}}" : "{\"code\":1,\"msg\":\"\",\"data\":[]}");
        UserSession.getInstance().saveUser("13800138000", new User());
        CommentListActivity list = (CommentListActivity) MainAppSupport.start("/moment/comment/list?targetId=5&targetType=1", "");

        list.binding.input.performClick();
        AddCommentSmallModeActivity editor = (AddCommentSmallModeActivity) MainAppSupport.follow("");
        editor.contentView.getText().append("先看单位");
        editor.onBackPressed();
        MainAppSupport.follow("");
        assertEquals("先看单位", list.binding.input.getText().toString());

        list.binding.input.performClick();
        editor = (AddCommentSmallModeActivity) MainAppSupport.follow("");
        editor.submit.performClick();
        MainAppSupport.waitForText(editor, "\u0000");
        assertSame(list, MainAppSupport.follow(""));
        assertEquals("", list.binding.input.getText().toString());
    }
}
