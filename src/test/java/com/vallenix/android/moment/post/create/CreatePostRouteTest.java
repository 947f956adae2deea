package com.vallenix.android.moment.post.create;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.topic.createpost.CreatePostForHotSearchActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The moment table's post editor, opened by its route: text typed and sent with the title bar's
 * right button (shown, with its word) goes to the server's post create call, in the user's first community; with no text
 * nothing is sent and the editor stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CreatePostRouteTest {
    private final List<String> posted = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            if (path.endsWith("/post/create")) {
                try (Buffer body = new Buffer()) {
                    request.body().writeTo(body);
                    posted.add(body.readUtf8());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":11,\"content\":\"今天练了三套行测\"}}";
            }
            return path.endsWith("/community/list")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":4,\"hasJoinCommunity\":true}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @Test
    public void typedTextIsPostedToServer() throws Exception {
        Activity shown = MainAppSupport.start("/moment/post/create", "");
        assertTrue(String.valueOf(shown), shown instanceof CreatePostActivity);
        View decor = shown.getWindow().getDecorView();
        // the send button ("发布" from the layout) is bound only when the community list answer comes
        LiveTestSupport.idleUntil(() -> ((TitleBar) LiveTestSupport.findByIdName(decor, "title_bar")).listener != null, 5000);
        ((EditText) LiveTestSupport.findByIdName(decor, "content")).append("今天练了三套行测");
        View send = LiveTestSupport.findByIdName(decor, "title_bar_right_text");
        assertTrue(MainAppSupport.describe(shown), send.isShown() && "发布".contentEquals(((TextView) send).getText()));
        send.performClick();
        for (int i = 0; i < 50 && posted.isEmpty(); i++) {
            LiveTestSupport.idleFor(100);
        }
        assertTrue(posted.toString(), posted.size() == 1 && posted.get(0).contains("今天练了三套行测")
                && posted.get(0).contains("\"communityId\":4"));
    }

    @Test
    public void emptyPostIsNotSent() throws Exception {
        Activity shown = MainAppSupport.start("/moment/post/create", "");
        // else the click is lost before the community comes, and nothing is sent whatever the text
        LiveTestSupport.idleUntil(() -> ((TitleBar) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar")).listener != null, 5000);
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        LiveTestSupport.idleFor(500);
        assertTrue(posted.toString(), posted.isEmpty() && !shown.isFinishing());
    }

    /** The hot search topic's editor ("/moment/hotsearch/post/create") posts the typed text under its topic. */
    @Test
    public void hotSearchPostGoesUnderItsTopic() throws Exception {
        Activity shown = MainAppSupport.start("/moment/hotsearch/post/create?topicId=7&topicName=%E7%83%AD%E6%90%9C", "");
        assertTrue(String.valueOf(shown), shown instanceof CreatePostForHotSearchActivity);
        View decor = shown.getWindow().getDecorView();
        LiveTestSupport.idleUntil(() -> ((TitleBar) LiveTestSupport.findByIdName(decor, "title_bar")).listener != null, 5000);
        ((EditText) LiveTestSupport.findByIdName(decor, "content")).append("今天练了三套行测");
        LiveTestSupport.findByIdName(decor, "title_bar_right_text").performClick();
        for (int i = 0; i < 50 && posted.isEmpty(); i++) {
            LiveTestSupport.idleFor(100);
        }
        // The topic goes first, then the text typed once.
        assertTrue(posted.toString(), posted.size() == 1 && posted.get(0).contains("\"display\":\"#热搜#\",\"postId\":0,\"topicId\":7")
                && posted.get(0).contains("\"display\":\"今天练了三套行测\","));
    }
}
