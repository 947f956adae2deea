package com.vallenix.android.moment.question.detail;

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
 * The moment table's answer rating page, opened by its route with an answered question: the replier shows, and
 * the score and remark given are sent as the question's evaluation, closing the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuestionEvaluateRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void givenScoreIsSent() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/qa/score")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });

        String detail = "{\"question\":{\"id\":70,\"title\":\"申论大作文怎么立意\",\"replierInfo\":{\"userId\":7,\"displayName\":\"王老师\"}}}";
        Activity shown = MainAppSupport.start("/moment/question/evaluate?questionDetail=" + URLEncoder.encode(detail, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof QuestionEvaluateActivity);
        QuestionEvaluateActivity page = (QuestionEvaluateActivity) shown;
        assertTrue(MainAppSupport.describe(shown), MainAppSupport.describe(shown).contains("王老师"));
        page.scoreBar.setScore(4);
        page.scoreInputView.setText("讲得很透彻");
        page.submitView.performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"questionId\":70")
                && sent.get(0).contains("\"score\":4") && sent.get(0).contains("讲得很透彻"));
        assertTrue(shown.isFinishing());
    }
}
