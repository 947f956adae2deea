package com.vallenix.android.moment.comment.add;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The full-screen comment editor, opened by "/moment/comment/add/large_mode" for post 8: text typed and sent with
 * the title bar's publish button goes to the server as a new comment on that post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddCommentLargeModeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void publishPostsTheTypedComment() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/comment/add")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":31,\"targetId\":8}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        String param = "{\"targetId\":8,\"targetType\":1}";
        Activity shown = MainAppSupport.start("/moment/comment/add/large_mode?commentParam=" + URLEncoder.encode(param, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof AddCommentLargeModeActivity);
        ((AddCommentLargeModeActivity) shown).contentView.getText().append("资料分析先估算再精算");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"targetId\":8")
                && sent.get(0).contains("资料分析先估算再精算"));
        assertTrue(shown.isFinishing());
    }
}
