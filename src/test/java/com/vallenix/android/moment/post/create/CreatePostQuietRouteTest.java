package com.vallenix.android.moment.post.create;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.business.moment.bean.Post;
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
 * The moment table's quiet post, opened by its route with a joined community, a topic and a text: it posts
 * them (topic first) to that community without an editor and closes with the created post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CreatePostQuietRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void givenTextIsPostedToTheCommunity() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if ("POST".equals(request.method())) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(request.url().encodedPath() + " " + body.readUtf8());
            }
            return "POST".equals(request.method())
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":88,\"contentType\":1}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        String community = "{\"id\":3,\"name\":\"公考圈\",\"hasJoinCommunity\":true}";
        Activity shown = MainAppSupport.start("/moment/post/create/quiet?communityInfo=" + URLEncoder.encode(community, "utf-8")
                + "&topic=" + URLEncoder.encode("每日一练", "utf-8") + "&text=" + URLEncoder.encode("今天的题全对了", "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof CreatePostQuietActivity);
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.contains("\"communityId\":3")
                && s.indexOf("#每日一练# ") >= 0 && s.indexOf("#每日一练# ") < s.indexOf("今天的题全对了")));
        assertTrue(shown.isFinishing() && shadowOf(shown).getResultIntent().hasExtra(Post.class.getName()));
    }
}
