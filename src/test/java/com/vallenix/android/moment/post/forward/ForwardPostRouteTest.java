package com.vallenix.android.moment.post.forward;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
 * The moment table's forward page, opened by its route with the post to forward: the post is shown, and sending
 * posts a forward of it and closes the page; its dialog form does the same and hands the result back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForwardPostRouteTest {
    private static final String POST = "{\"id\":5,\"contentType\":1,\"content\":\"今天背完了申论范文\",\"contentFrags\":[{\"type\":1,"
            + "\"display\":\"今天背完了申论范文\"}],\"userInfoRet\":{\"userId\":7,\"displayName\":\"小林\"}}";

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void sendingForwardsTheShownPost() throws Exception {
        List<String> sent = serve();
        Activity shown = MainAppSupport.start("/moment/post/forward?post=" + URLEncoder.encode(POST, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof ForwardPostActivity);
        String tree = MainAppSupport.waitForText(shown, "今天背完了申论范文");
        assertTrue(tree, tree.contains("今天背完了申论范文"));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"parentPostId\":5"));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void dialogForwardsAndHandsBackThePost() throws Exception {
        List<String> sent = serve();
        Activity shown = MainAppSupport.start("/moment/post/forwardDialog?post=" + URLEncoder.encode(POST, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof ForwardPostDialogActivity);
        String tree = MainAppSupport.waitForText(shown, "今天背完了申论范文");
        assertTrue(tree, tree.contains("今天背完了申论范文"));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "submit").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"parentPostId\":5"));
        assertTrue(shown.isFinishing() && shadowOf(shown).getResultCode() == Activity.RESULT_OK);
    }

    private static List<String> serve() {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/post/forward")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":6,\"contentType\":1}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
        return sent;
    }
}
