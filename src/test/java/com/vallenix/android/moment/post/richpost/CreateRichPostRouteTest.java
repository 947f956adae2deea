package com.vallenix.android.moment.post.richpost;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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
 * A long post, opened by "/moment/post/rich/create" for a joined community: publishing sends the title and
 * the editor's HTML body (with its digest) as a long post of that community, and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CreateRichPostRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void publishingSendsTitleAndBody() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/post/longcontent")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":12,\"contentType\":1}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        String community = "{\"id\":3,\"hasJoinCommunity\":true}";
        CreateRichPostActivity shown = (CreateRichPostActivity) MainAppSupport.start(
                "/moment/post/rich/create?communityInfo=" + URLEncoder.encode(community, "utf-8"), "");
        ((EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title")).setText("上岸经验分享");
        // What the editor's page reports after typing.
        shown.editor.setHtml("<p>每天坚持刷题两小时</p>");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"title\":\"上岸经验分享\"")
                && sent.get(0).contains("每天坚持刷题两小时") && sent.get(0).contains("\"communityId\":3"));
        assertTrue(shown.isFinishing());
    }
}
