package com.vallenix.android.moment.comment.add;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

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
 * The moment table's comment editor, opened by its route for post 5: text typed and sent goes to the server as a
 * new comment on that post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddCommentSmallModeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedCommentIsPostedForTheTarget() throws Exception {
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
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":30,\"targetId\":5}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        String param = "{\"targetId\":5,\"targetType\":1}";
        Activity shown = MainAppSupport.start("/moment/comment/add/small_mode?commentParam=" + URLEncoder.encode(param, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof AddCommentSmallModeActivity);
        AddCommentSmallModeActivity editor = (AddCommentSmallModeActivity) shown;
        editor.contentView.getText().append("图表题先看单位");
        editor.submit.performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"targetId\":5")
                && sent.get(0).contains("图表题先看单位"));
        assertTrue(editor.isFinishing());
    }
}
