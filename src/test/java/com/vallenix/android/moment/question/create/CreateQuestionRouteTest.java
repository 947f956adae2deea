package com.vallenix.android.moment.question.create;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The moment table's ask-a-question page, opened by its route for replier 7: the typed question is uploaded for
 * that replier, and the page goes on to pay for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CreateQuestionRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedQuestionIsUploadedForTheReplier() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/qa/upload")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":70,\"bizContext\":\"q70\",\"replierInfo\":{\"userId\":7}}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        Activity shown = MainAppSupport.start("/moment/question/create?targetUserId=7&targetUserName=王老师", "");
        assertTrue(String.valueOf(shown), shown instanceof CreateQuestionActivity);
        CreateQuestionActivity page = (CreateQuestionActivity) shown;
        assertTrue(MainAppSupport.describe(shown), MainAppSupport.describe(shown).contains("向王老师提问"));
        page.titleView.setText("申论大作文怎么立意");
        page.contentView.setText("每次写都跑题，想请老师指点一下");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"targetUserId\":7")
                && sent.get(0).contains("申论大作文怎么立意"));
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getComponent()).contains("QuestionPayActivity"));
    }
}
