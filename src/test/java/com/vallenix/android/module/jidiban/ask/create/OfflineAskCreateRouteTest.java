/*
 * Opens the offline ask route for class 77 against a stub that serves a summary with one subject.
 * Each POST is recorded as its path from "/offline_asks/" on, plus its body. The test taps the
 * first subject, types a question, submits, and idles until two POSTs arrive. Their order and
 * their linked ids are then checked.
 */
package com.vallenix.android.module.jidiban.ask.create;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Asking the offline class's teachers, opened by "/offline/jingpinban/createAsk/{userPrimeLectureId}":
 * the served subjects are offered, and a question of ten characters or more under a chosen subject is
 * posted for that class: the ask is created, then the question added to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OfflineAskCreateRouteTest {
    /**
     * Thread-safe, since POSTs may be recorded from another thread than the test's.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void questionIsPostedUnderTheChosenSubject() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // Still in service with questions left, and one subject, id 2. That subject is the
            // only chip the test can tap.
            if (path.endsWith("/offline_asks/summary")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"inService\":true,\"remainAskQuestionCount\":3,\"totalAskQuestionCount\":10,"
                        + "\"userPrimeLectureId\":77,\"supportSubjects\":[{\"id\":2,\"title\":\"数量关系\"}]}}";
            }
            if (request.method().equals("POST")) {
                // Try-with-resources closes the buffer once its text is read.
                try (Buffer body = new Buffer()) {
                    request.body().writeTo(body);
                    // Drops any prefix before "/offline_asks/", so the record doesn't depend on
                    // the host or base path. A POST outside that path would throw here.
                    sent.add(path.substring(path.lastIndexOf("/offline_asks/")) + " " + body.readUtf8());
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                // Creating returns ask id 601, which the added question must refer to. Every other
                // POST answers true.
                return path.endsWith("/offline_asks/create")
                        ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":601,\"status\":2,\"items\":[]}}"
                        : "{\"code\":1,\"msg\":\"\",\"data\":true}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        // 77 is the class id taken from the path, and it must come back in the create body.
        Activity shown = MainAppSupport.start("/offline/jingpinban/createAsk/77", "");
        assertTrue(String.valueOf(shown), shown instanceof OfflineAskCreateActivity);
        View root = shown.getWindow().getDecorView();
        // Waits for the subject chip before tapping the first child of the flow.
        MainAppSupport.waitForText(shown, "数量关系");
        ((ViewGroup) LiveTestSupport.findByIdName(root, "subject_flow")).getChildAt(0).performClick();
        ((TextView) LiveTestSupport.findByIdName(root, "input_text")).setText("行程问题的相遇追及怎么列方程");
        LiveTestSupport.findByIdName(root, "submit_btn").performClick();
        // Idles until both POSTs have arrived, with 5000 as the limit.
        LiveTestSupport.idleUntil(() -> sent.size() == 2, 5000);
        // Create must come first with only the class id. The add must then carry the created ask's
        // 601, the tapped subject's 2, and the 14-character question.
        assertTrue(String.valueOf(sent), sent.size() == 2 && sent.get(0).equals("/offline_asks/create {\"userPrimeLectureId\":77}")
                && sent.get(1).startsWith("/offline_asks/items/add ") && sent.get(1).contains("\"userAskQuestionId\":601")
                && sent.get(1).contains("\"subjectId\":2") && sent.get(1).contains("行程问题的相遇追及怎么列方程"));
    }
}
