/*
 * Drives the calendar route under Robolectric against canned server answers and checks the
 * rendered view tree. The first test works out today's local midnight. It answers the timetable
 * detail request only when that request's day parameter equals that midnight in milliseconds. It
 * then expects the episode title, its course and the current month header to appear. The second
 * test serves only an empty item list and expects just the month header.
 */
package com.vallenix.android.ke.calendar;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * The ke table's class calendar, opened by its route: the calendar turns to today and lists the
 * episodes the server has for today. Opened without a source, it shows the calendar too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CalendarRouteTest {

    /**
     * Runs after each test so the responses a test serves do not carry into the next one.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void todaysEpisodesAreListed() throws Exception {
        // Clearing hour, minute, second and millisecond gives the day key the calendar is expected
        // to send: any time on a given day becomes that day's 00:00:00.000 in the default time
        // zone.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Kept as a decimal string because it is compared with the raw day query parameter.
        String day = String.valueOf(today.getTimeInMillis());
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Three cases: the item list path gets an empty array, the detail path for exactly
            // today gets one episode, and any other path (detail for another day included) gets
            // null data.
            String data = path.endsWith("/android/v3/timetable/item/list") ? "[]"
                    : path.endsWith("/android/v3/timetable/item/detail") && day.equals(url.queryParameter("day"))
                    ? "{\"hasEpisodes\":true,\"episodes\":[{\"kePrefix\":\"gwy\",\"contentTitle\":\"Essay course\","
                            + "\"episode\":{\"id\":701,\"title\":\"Lesson one: outlines\",\"playStatus\":0}}]}"
                    : "null";
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        // Opened as the mine tab opens it.
        Activity shown = MainAppSupport.start("/episode/calendar?from=profile_my_lecture", "");
        assertTrue(String.valueOf(shown), shown instanceof CalendarActivity);
        String tree = MainAppSupport.waitForText(shown, "Lesson one: outlines");
        // Calendar.MONTH is zero-based, so 1 is added to match the shown month. For example, MONTH
        // 2 is rendered as 3.
        String month = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月";
        assertTrue(tree, tree.contains("#month \"" + month + "\"") && tree.contains("#title \"Lesson one: outlines\"")
                && tree.contains("#sub_title \"Essay course\""));
    }

    @Test
    public void openedWithoutSourceShowsTheCalendar() throws Exception {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":"
                + (url.encodedPath().endsWith("/android/v3/timetable/item/list") ? "[]" : "null") + "}");
        Calendar today = Calendar.getInstance();
        String month = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月";
        Activity shown = MainAppSupport.start("/episode/calendar", "");
        assertTrue(String.valueOf(shown), shown instanceof CalendarActivity);
        // Waits on the month entry itself, because no episode text is served here to wait for.
        String tree = MainAppSupport.waitForText(shown, "#month \"" + month + "\"");
        assertTrue(tree, tree.contains("#month \"" + month + "\""));
    }
}
