package com.vallenix.android.moment.question.answer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
 * The moment table's answer page, opened by its route for question 70: the served open question (status 1)
 * shows, and the typed answer is submitted for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnswerQuestionRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedQuestionIsShownAndAnswered() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            if (path.endsWith("/qa/task/answer/submit")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":true}";
            }
            return path.endsWith("/qa/info") && "70".equals(request.url().queryParameter("questionId"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"question\":{\"id\":70,\"status\":1,\"title\":\"申论大作文怎么立意\","
                    + "\"content\":\"每次写都跑题\"}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        Activity shown = MainAppSupport.start("/moment/question/answer/70", "");
        assertTrue(String.valueOf(shown), shown instanceof AnswerQuestionActivity);
        String tree = MainAppSupport.waitForText(shown, "申论大作文怎么立意");
        assertTrue(tree, tree.contains("申论大作文怎么立意") && tree.contains("每次写都跑题"));

        android.view.View root = shown.getWindow().getDecorView();
        ((android.widget.EditText) LiveTestSupport.findByIdName(root, "answer_text_view")).setText("先找材料里的主题句");
        LiveTestSupport.findByIdName(root, "title_bar_right_text").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"questionId\":70")
                && sent.get(0).contains("先找材料里的主题句"));
    }
}
