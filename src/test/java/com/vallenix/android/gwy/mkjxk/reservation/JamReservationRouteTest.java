/*
 * Opens the lesson-booking route for user lesson 12 against a fake server that serves the booking
 * detail and two bookable days. The test checks that each served day becomes a tab whose title is
 * its date and whose description is its status line. The fake is installed in @Before, so it
 * answers from the first request the activity makes.
 */
package com.vallenix.android.gwy.mkjxk.reservation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mkjxk table's lesson booking (/mkds/userJamAnalysisLesson/reservation/{userLessonId}): asked by
 * user_lesson_id, a tab for each served day with its date and status line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JamReservationRouteTest {
    /**
     * Filled by the fake with every requested URL and printed when the assertion fails; it is
     * thread-safe because the fake may run off the test thread.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            String path = url.encodedPath();
            // Detail is served only when user_lesson_id is "12", so the route's path segment must
            // reach the request as that query parameter.
            if (path.endsWith("/jam_analysis/reservation/detail") && "12".equals(url.queryParameter("user_lesson_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"subTitle\":\"Essay review\",\"desc\":\"One to one\",\"canEdit\":true}}";
            } else if (path.endsWith("/jam_analysis/reservation/get_user_valid_times")) {
                // The two dayTime values are 86,400,000 ms apart, one day. The test expects them
                // as the tabs 11月15日 and 11月16日, each with an empty halfDayLeisureTimes list.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":1700049600000,\"subTitle\":\"2 slots free\",\"halfDayLeisureTimes\":[]},"
                        + "{\"dayTime\":1700136000000,\"subTitle\":\"Fully booked\",\"halfDayLeisureTimes\":[]}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedDaysAreTabs() throws Exception {
        Activity shown = MainAppSupport.start("/mkds/userJamAnalysisLesson/reservation/12", "");
        assertTrue(String.valueOf(shown), shown instanceof JamReservationActivity);
        // Waits for the second day's status line before reading the tree.
        String tree = MainAppSupport.waitForText(shown, "Fully booked");
        // "约课" is checked alongside both tabs' title and desc.
        assertTrue(tree + asked, tree.contains("\"约课\"") && tree.contains("#title \"11月15日\"") && tree.contains("#desc \"2 slots free\"")
                && tree.contains("#title \"11月16日\"") && tree.contains("#desc \"Fully booked\""));
    }
}
