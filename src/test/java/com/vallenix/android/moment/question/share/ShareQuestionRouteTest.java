package com.vallenix.android.moment.question.share;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * Sharing a question as a post, opened by "/moment/share/question" with the question and a joined community:
 * the question is shown, and publishing sends the typed words as a post of that community naming the question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareQuestionRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void publishingPostsTheSharedQuestion() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/post/create")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":9,\"contentType\":1}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        String question = "{\"id\":45,\"title\":\"申论大作文怎么开头\",\"content\":\"总是写不好第一段\"}";
        String community = "{\"id\":3,\"hasJoinCommunity\":true}";
        Activity shown = MainAppSupport.start("/moment/share/question?question=" + URLEncoder.encode(question, "utf-8")
                + "&communityInfo=" + URLEncoder.encode(community, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof ShareQuestionActivity);
        String tree = MainAppSupport.waitForText(shown, "申论大作文怎么开头");
        assertTrue(tree, tree.contains("\"申论大作文怎么开头\"") && tree.contains("\"总是写不好第一段\""));

        ((EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "content")).setText("同问，求方法");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"questionId\":45")
                && sent.get(0).contains("\"communityId\":3") && sent.get(0).contains("同问，求方法"));
        assertTrue(shown.isFinishing());
    }
}
