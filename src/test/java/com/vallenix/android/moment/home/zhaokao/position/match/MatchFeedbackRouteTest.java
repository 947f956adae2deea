/*
 * Two routes of the match feedback flow share one stub set up in @Before, which logs every request
 * as method, full URL and body into asked, answers the detail for feedback 8, and answers anything
 * else with data true. One test fills the form for position 57, marks it not satisfied, submits
 * and polls until a POST is logged, then checks its path and JSON fields. The other opens feedback
 * 8, checks the served title, feedback and reply, taps the reply and checks that the next started
 * activity is the position detail carrying 57.
 */
package com.vallenix.android.moment.home.zhaokao.position.match;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The moment table's position-match feedback pages opened by their routes: the feedback form posts
 * the user's "not satisfied" with the text for the position; the feedback detail shows the served
 * feedback and its reply, and an answered one (status 2) opens its position from the reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MatchFeedbackRouteTest {
    /**
     * Each entry reads "METHOD url body"; tests search it by prefix and substring, and it is
     * copy-on-write because the stub appends while tests stream over it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            Buffer body = new Buffer();
            try {
                // Requests with no body, such as OkHttp GETs, are logged with an empty body
                // instead of failing on null.
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            asked.add(request.method() + " " + request.url() + " " + body.readUtf8());
            // Only feedback id 8 gets the detail; every other call, the POST included, gets data
            // true.
            return request.url().encodedPath().endsWith("/position/match/feedback/detail")
                    && "8".equals(request.url().queryParameter("feedbackId"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"positionId\":57,\"title\":\"税务局科员\",\"satisfy\":0,"
                    + "\"content\":\"专业不符\",\"reply\":\"已为你换成相近专业的职位\",\"status\":2}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void unsatisfiedFeedbackIsPosted() throws Exception {
        Activity shown = MainAppSupport.start("/moment/position/match/feedback?positionId=57", "");
        assertTrue(String.valueOf(shown), shown instanceof MatchFeedbackActivity);
        // not_satisfy is clicked before the text is set, and submit comes last; the POST is
        // expected to carry satisfy 0 and this text.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "not_satisfy").performClick();
        ((EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "content")).setText("专业不符");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "submit").performClick();
        // Polls up to 30 times at 100 ms, about 3 s, idling the main looper each round so queued
        // UI work runs, until any POST is logged; if none comes, the assertion below fails with
        // the log.
        for (int i = 0; i < 30 && asked.stream().noneMatch(a -> a.startsWith("POST ")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The space after /position/match/feedback pins the path to end there, because each entry
        // puts a space after the URL; /position/match/feedback/detail cannot match.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST ") && a.contains("/position/match/feedback ")
                && a.contains("\"positionId\":57") && a.contains("\"satisfy\":0") && a.contains("\"content\":\"专业不符\"")));
    }

    @Test
    public void answeredFeedbackOpensItsPosition() throws Exception {
        // The 8 in the route is the feedbackId the stub requires.
        Activity shown = MainAppSupport.start("/moment/position/match/feedbackDetail/8", "");
        assertTrue(String.valueOf(shown), shown instanceof MatchFeedbackDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "已为你换成相近专业的职位");
        // asked is added to the failure message to show which requests were made.
        assertTrue(tree + asked, tree.contains("#title \"税务局科员\"") && tree.contains("#feedback \"专业不符\"")
                && tree.contains("#reply \"已为你换成相近专业的职位\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "reply").performClick();
        // Runs the click's queued work before the started activity is read from the shadow
        // application.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The target class must be PositionDetailActivity, and the text of its extras must contain
        // 57, the served positionId.
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName()
                .equals("com.vallenix.android.moment.home.zhaokao.position.detail.PositionDetailActivity")
                && String.valueOf(next.getExtras()).contains("57"));
    }
}
