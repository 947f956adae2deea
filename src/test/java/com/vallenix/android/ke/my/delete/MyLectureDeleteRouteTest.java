/*
 * Drives the lecture-delete screen end to end against a request-level stub. Every request's method
 * and path are recorded; the course list, the visible lectures of the gwy course and the delete of
 * lecture 61 are answered, and anything else gets null data. The test waits for the tab and the
 * row, taps the row to check that a detail activity is started, then taps the delete icon,
 * confirms the dialog and waits for the empty-list text before checking the recorded POST and the
 * vanished row.
 */
package com.vallenix.android.ke.my.delete;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vallenix.android.ke.my.detail.MyLectureDetailActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Deleting bought lectures, opened by "/lecture/delete": a tab per shown course lists that course's lectures, a tap
 * on a lecture's title (in the row's swipe surface) opens the lecture, and a lecture's delete, once confirmed, is
 * sent for that lecture and drops its row. (Rows read each lecture's teachers: the fixture gives them.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyLectureDeleteRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void confirmedDeleteIsSentAndTheRowDropped() throws Exception {
        // Copy-on-write, so entries added by the stub and read by the test thread in the final
        // assertion need no extra locking.
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            sent.add(request.method() + " " + path);
            // Matching is by endsWith, so each answer is served whether or not the request path
            // carries a prefix before the matched part.
            return path.endsWith("/android/v3/courses")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\","
                    + "\"status\":\"show\",\"statusInt\":1}]}"
                    : path.endsWith("/android/gwy/v3/my/lectures/visible")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":61,\"title\":\"行测刷题营\","
                    + "\"teachers\":[{\"id\":4,\"name\":\"赵老师\"}]}]}"
                    : path.endsWith("/gwy/v3/my/lectures/61/delete") ? "{\"code\":1,\"msg\":\"\",\"data\":true}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/lecture/delete", "");
        assertTrue(String.valueOf(shown), shown instanceof MyLectureDeleteActivity);
        String tree = MainAppSupport.waitForText(shown, "行测刷题营", "\"公考\"");
        assertTrue(tree, tree.contains("\"公考\"") && tree.contains("行测刷题营"));

        // lectureTitle itself may carry no click listener; the loop climbs to the nearest ancestor
        // that has one and stops at the root if none does.
        View tapped = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "lectureTitle");
        while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        // getNextStartedActivity returns the intent Robolectric recorded for the click;
        // isAssignableFrom accepts MyLectureDetailActivity or any subclass of it as the started
        // target.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(tree, next != null && MyLectureDetailActivity.class.isAssignableFrom(
                Class.forName(next.getComponent().getClassName())));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "delete_lecture_icon").performClick();
        // The confirmation is the latest dialog shown; its positive button is the one that sends
        // the delete.
        LiveTestSupport.findByIdName(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_positive_btn").performClick();
        // The empty-list text only appears once the single row is gone, so waiting on it also
        // waits for the delete to come back.
        tree = MainAppSupport.waitForText(shown, "暂无此类课程");
        // Both path forms are accepted, with and without the /android prefix, matching the stub's
        // endsWith check on the delete path.
        assertTrue(sent.toString(), sent.contains("POST /gwy/v3/my/lectures/61/delete")
                || sent.contains("POST /android/gwy/v3/my/lectures/61/delete"));
        assertTrue(tree, !tree.contains("行测刷题营"));
    }
}
