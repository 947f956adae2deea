/*
 * Starts the part-refund list route with a stub that serves one gwy course and one part-refunded
 * lecture, and null data for anything else. It checks the heading, the tab, the row title and the
 * teacher, then clicks the row and checks that the last started activity is the part-refund
 * detail.
 */
package com.vallenix.android.ke.my.partrefund.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.vallenix.android.ke.my.partrefund.detail.MyPartRefundLectureDetailActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The part-refunded lectures, opened by "/lecture/mine/part_refund": the courses become tabs, the first
 * course's part-refunded lectures are asked for and listed, and tapping one opens its part-refund detail.
 * (Rows read each lecture's teachers: the fixture gives them.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyPartRefundLectureListRouteTest {
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void refundedLecturesAreListedAndOpen() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String data = path.endsWith("/android/v3/courses")
                    ? "[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\",\"status\":\"show\",\"statusInt\":1}]"
                    : path.endsWith("/android/gwy/v3/my/part_refund/lectures") ? "[{\"id\":88,\"title\":\"行测退费班\",\"teachers\":[{\"id\":4,\"name\":\"赵老师\"}]}]"
                    : "null";
            // Every answer, the null-data one included, carries total 1 in its envelope.
            return "{\"code\":1,\"msg\":\"\",\"total\":1,\"data\":" + data + "}";
        });
        Activity shown = MainAppSupport.start("/lecture/mine/part_refund", "");
        assertTrue(String.valueOf(shown), shown instanceof MyPartRefundLectureListActivity);
        // Waiting on the tab text as well as the row title matters because the lecture request
        // needs the course, and so its prefix, first.
        String tree = MainAppSupport.waitForText(shown, "行测退费班", "\"公考\"");
        assertTrue(tree, tree.contains("\"部分退费课程\"") && tree.contains("\"公考\"") && tree.contains("#lectureTitle \"行测退费班\"")
                && tree.contains("\"赵老师\""));
        View row = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "lectureTitle");
        // Climbs from the title to the direct child of the RecyclerView, the item view whose click
        // opens the detail; the loop has no stop at the root, so the title must sit inside a
        // RecyclerView.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // follow picks up the activity started by the click, and the assertion then reads the last
        // entry of started.
        MainAppSupport.follow("");
        assertTrue(String.valueOf(MainAppSupport.started),
                MainAppSupport.started.get(MainAppSupport.started.size() - 1) instanceof MyPartRefundLectureDetailActivity);
    }
}
