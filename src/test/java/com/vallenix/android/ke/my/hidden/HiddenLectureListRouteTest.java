/*
 * Drives the hidden-lecture list through a request-level stub that logs method and path, serves
 * one course with prefix dxyy, one hidden lecture on the first page and nothing on later pages,
 * and a true result for unhiding lecture 31. Once the row shows, the test clicks the unhide icon
 * and polls until the title leaves the view tree. It then checks that the POST was sent and that
 * the activity set RESULT_OK.
 */
package com.vallenix.android.ke.my.hidden;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The hidden lectures, opened by "/lecture/mine/hidden" (the galtabex table's subclass takes it): the course's
 * hidden lectures are asked for and listed by title; tapping a row's unhide icon posts the unhide and the row
 * goes from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HiddenLectureListRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void hiddenLectureIsListedAndUnhidden() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path);
            if (path.endsWith("/android/v3/courses")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":2,\"name\":\"College English\",\"shortName\":\"English\","
                        + "\"prefix\":\"dxyy\",\"status\":\"show\",\"statusInt\":1}]}";
            }
            if (path.endsWith("/android/dxyy/v3/my/lectures/hidden")) {
                // Only start 0 gets the lecture; any later page is empty, so the list holds one
                // row and paging stops.
                return request.url().queryParameter("start").equals("0")
                        ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":31,\"title\":\"四级阅读精讲\",\"hidden\":true,\"teachers\":[]}]}"
                        : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            }
            return path.endsWith("/android/dxyy/v3/my/lectures/31/unhide")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":true}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/lecture/mine/hidden", "");
        assertTrue(String.valueOf(shown), shown instanceof HiddenLectureListActivity);
        String tree = MainAppSupport.waitForText(shown, "四级阅读精讲");
        assertTrue(tree, tree.contains("#lectureTitle \"四级阅读精讲\""));

        // findViewById returns the first unhide icon in the tree, which is the one in the only row
        // here.
        shown.findViewById(com.vallenix.android.ke.R.id.unhide_lecture_icon).performClick();
        // Polls at most 50 times with 100 ms sleeps, about 5 seconds in all, idling the main
        // looper each round so the unhide answer and the row removal are processed; it stops early
        // once the title is gone.
        for (int i = 0; i < 50 && tree.contains("四级阅读精讲"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            tree = MainAppSupport.describe(shown);
        }
        // The asked list is appended to the message so a missing POST shows up; the result code is
        // read through the Robolectric shadow of the activity.
        assertTrue(tree + asked, asked.contains("POST /android/dxyy/v3/my/lectures/31/unhide") && !tree.contains("四级阅读精讲")
                && shadowOf(shown).getResultCode() == Activity.RESULT_OK);
    }
}
