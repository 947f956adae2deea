/*
 * Builds the calendar activity directly with a from extra. The stub serves an empty timetable item
 * list, plus one cet-prefixed episode for the detail request whose day parameter is today's local
 * midnight in milliseconds. The test waits for the episode title, checks the title and subtitle in
 * the tree, then compares the time view's text colour with the yingyu_orange_new resource.
 */
package com.vallenix.android.module.yingyu.ke.calendar;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * The cetke table's class calendar, opened by class name as the mine tab's link would (its
 * /episode/calendar route is the galtabex table's, found first): today's served episode is listed in
 * the English app's colours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetCalendarCompactTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void todaysEpisodeIsListed() throws Exception {
        // Today is cut to local midnight because the stub matches the day query parameter exactly.
        // A request for any other instant gets null data.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Passed as decimal epoch milliseconds, the form the stub compares with
        // url.queryParameter("day").
        String day = String.valueOf(today.getTimeInMillis());
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // The item list gets an empty array, the detail gets the episode only for today's day,
            // and any other path or day gets null. Each answer becomes the data field of a code-1
            // envelope.
            String data = path.endsWith("/android/v3/timetable/item/list") ? "[]"
                    : path.endsWith("/android/v3/timetable/item/detail") && day.equals(url.queryParameter("day"))
                    ? "{\"hasEpisodes\":true,\"episodes\":[{\"kePrefix\":\"cet\",\"contentTitle\":\"Band four course\","
                            + "\"episode\":{\"id\":703,\"title\":\"Lesson two: cloze\",\"playStatus\":0}}]}"
                    : "null";
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CetCalendarCompactActivity.class)
                .putExtra("from", "profile_my_lecture");
        // setup() takes the activity through create, start and resume before the wait begins.
        Activity shown = Robolectric.buildActivity(CetCalendarCompactActivity.class, intent).setup().get();
        String tree = MainAppSupport.waitForText(shown, "Lesson two: cloze");
        assertTrue(tree, tree.contains("#title \"Lesson two: cloze\"") && tree.contains("#sub_title \"Band four course\""));
        TextView time = (TextView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "time");
        // The colour is compared as a resolved int, so a view coloured from any other resource
        // fails even when the text is right.
        assertTrue(tree, time.getCurrentTextColor() == shown.getResources().getColor(R.color.yingyu_orange_new));
    }
}
