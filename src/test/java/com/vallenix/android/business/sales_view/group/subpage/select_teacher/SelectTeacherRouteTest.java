/*
 * Serves the teacher list for content 88 and records each body posted to the choose path, opens
 * the teacher choice route, checks the rows, taps the second row's icon and submits. The poll
 * after submit lets the post come from another thread before the body is checked.
 */
package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
 * The pay table's teacher choice for a group lecture, opened by its route as the sales page opens it:
 * the teachers served for the content are listed with their free places, and the one chosen is sent
 * for that content on submit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectTeacherRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chosenTeacherIsSent() throws Exception {
        // Thread-safe because posts are recorded in the serve callback, which may run off the test
        // thread.
        List<String> posted = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            if (path.endsWith("/pre_assign_teachers/choose")) {
                // The body is copied into an okio Buffer closed by try-with-resources; the
                // IOException is rethrown unchecked because the lambda cannot throw a checked
                // exception.
                try (Buffer body = new Buffer()) {
                    request.body().writeTo(body);
                    posted.add(body.readUtf8());
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                return "{\"code\":1,\"msg\":\"\",\"data\":{}}";
            }
            // The list is served only when content_id is 88, the route's contentId; other requests
            // get null data.
            return path.endsWith("/android/v3/content/pre_assign_teachers") && "88".equals(request.url().queryParameter("content_id"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"restCount\":3,\"teacher\":{\"id\":11,\"name\":\"王老师\",\"avatar\":\"https://cdn.test/w.png\",\"desc\":\"申论阅卷十年\"}},"
                    + "{\"restCount\":2,\"teacher\":{\"id\":12,\"name\":\"李老师\",\"avatar\":\"https://cdn.test/l.png\",\"desc\":\"行测速算\"}}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/sales/group/selectTeacher?contentId=88&contentType=1&kePrefix=gwy", "");
        assertTrue(String.valueOf(shown), shown instanceof SelectTeacherActivity);
        String tree = MainAppSupport.waitForText(shown, "李老师");
        assertTrue(tree, tree.contains("#teacher_name \"王老师\"") && tree.contains("#rest_count \"2\"")
                && tree.contains("#teacher_desc \"行测速算\""));
        ViewGroup list = (ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "list_view");
        // Row index 1 is the second served teacher, id 12, which is the id the final assertion
        // expects in the posted body.
        LiveTestSupport.findByIdName(list.getChildAt(1), "selected_icon").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "submit_btn").performClick();
        // Polls up to 30 times, 100 ms apart, idling the main looper each time so main-thread
        // callbacks run, until one post is recorded.
        for (int i = 0; i < 30 && posted.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one post, naming teacher 12 and content 88.
        assertTrue(String.valueOf(posted), posted.size() == 1 && posted.get(0).contains("\"teacherId\":12")
                && posted.get(0).contains("\"contentId\":88"));
    }
}
