/*
 * Starts the enroll calendar by route and checks two things: the day list is fetched with a
 * positive timestamp, and its served title is shown.
 */
package com.vallenix.android.moment.home.zhaokao.calendar;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's enroll calendar: today is picked on opening and the announcements served for that day are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CalendarRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void todaysAnnouncementsAreListed() throws Exception {
        // The day list is answered only when its timestamp query parameter parses to a value above
        // 0. The title showing up therefore means the screen sent a real date on opening.
        // Long.parseLong throws if that parameter is missing. The calendar path gets an empty
        // array and all other paths get null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/calendar/date/list")
                && Long.parseLong(url.queryParameter("timestamp")) > 0
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":44,\"title\":\"2027年广东省考报名开始\"}]}"
                : url.encodedPath().endsWith("/announcement/calendar")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/zhaokao/calendar", "");
        assertTrue(String.valueOf(shown), shown instanceof CalendarActivity);
        // The wait's returned tree is reused as the message for the final assertion.
        String tree = MainAppSupport.waitForText(shown, "2027年广东省考报名开始");
        assertTrue(tree, tree.contains("2027年广东省考报名开始"));
    }
}
