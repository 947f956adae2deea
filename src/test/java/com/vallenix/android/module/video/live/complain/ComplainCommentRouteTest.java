/*
 * Opens the comment report route with a type, an id and the comment text, against a responder that
 * records each request's method and URL. The test waits for the reasons served for type 3, taps
 * the first one through its clickable ancestor, and presses save. It then polls until a POST is
 * recorded and checks the report URL's parameters. @After restores the network.
 */
package com.vallenix.android.module.video.live.complain;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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

/**
 * The videolive table's comment report, opened by its route as a live comment's menu opens it: the
 * reported comment is shown with the reasons served for its type, and the reason chosen is reported
 * for that comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ComplainCommentRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chosenReasonIsReported() throws Exception {
        // Local to the test, and thread-safe so that requests recorded by the responder can be
        // polled from the test thread.
        List<String> asked = new CopyOnWriteArrayList<>();
        // serveRequests receives the whole request rather than only its URL, so the method can be
        // recorded to tell the report POST apart.
        MainAppSupport.serveRequests(request -> {
            asked.add(request.method() + " " + request.url());
            // Reasons are served only when biz_type is 3, so the list appears only if the route's
            // type=3 reached the request. Other requests get data true.
            return request.url().encodedPath().endsWith("/android/v3/spam/tags") && "3".equals(request.url().queryParameter("biz_type"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[\"广告\",\"辱骂\"]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });

        // The route's query carries the comment's type, id and text. The text is expected in the
        // #comment view.
        Activity shown = MainAppSupport.start("/ke/complain/comment?type=3&id=c77&comment=加微信领资料", "");
        assertTrue(String.valueOf(shown), shown instanceof ComplainCommentActivity);
        String tree = MainAppSupport.waitForText(shown, "辱骂");
        assertTrue(tree + asked, tree.contains("#comment \"加微信领资料\"") && tree.contains("\"广告\""));
        // find returns the TextView of the reason. The listener may sit on a container above it.
        View reason = find(shown.getWindow().getDecorView(), "广告");
        // Climbs parents until a view with a click listener is found, so the click reaches the row
        // that handles it.
        while (!reason.hasOnClickListeners()) {
            reason = (View) reason.getParent();
        }
        reason.performClick();
        // Save is found by its id name within the whole window.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "save").performClick();
        // Polls at most 30 times, 100 ms apart, idling the main looper each time, until a POST
        // appears. That allows the report about 3 s.
        for (int i = 0; i < 30 && asked.stream().noneMatch(a -> a.startsWith("POST ")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The report must carry biz_type 3 and id c77 from the route, and the chosen reason as
        // percent-encoded UTF-8 in tags.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST ") && a.contains("/android/v3/spam/report?biz_type=3")
                && a.contains("biz_id=c77") && a.contains("tags=%E5%B9%BF%E5%91%8A")));
    }

    /**
     * Depth-first search that returns the first view, in child order, whose text equals the given
     * text exactly, or null if there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
