package com.vallenix.android.yingyu.found.feedback;

import static org.junit.Assert.assertTrue;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The yingyu table's feedback page, opened by its route: the typed problem and contact are posted
 * to the feedback address, and the page closes once the server takes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedbackRouteTest {
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String body = "";
            if (request.body() != null) {
                try {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    body = URLDecoder.decode(buffer.readUtf8(), "UTF-8");
                } catch (java.io.IOException e) {
                    body = e.toString();
                }
            }
            sent.add(request.method() + " " + request.url().encodedPath() + " " + body);
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedFeedbackIsPostedAndPageCloses() throws Exception {
        FeedbackActivity shown = (FeedbackActivity) MainAppSupport.start("/user/feedback", "");
        shown.binding.feedbackContent.setText("听力材料加载很慢");
        shown.binding.contactInformation.setText("qq 12345");
        shown.binding.submit.performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("POST /android/feedback ")
                && s.contains("content=听力材料加载很慢") && s.contains("contact=qq 12345")));
        assertTrue(sent.toString(), shown.isFinishing());
    }
}
