/*
 * Route test for the reservation detail screen: a fake server answers the user_reservation_detail
 * request for id 88, which is taken from the route's last path segment, and the assertions tie
 * each served field to the view that shows it.
 */
package com.vallenix.android.module.jingpinban.reservation.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A lesson reservation, opened by "/jingpinban/reservation/detail/{userReservationId}": the reservation is
 * asked by its id and its title, lesson arrangement, themes and, while open, the time limit to choose
 * by and the brief are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReservationSubjectRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void openReservationIsShown() throws Exception {
        // lastConfirmTime in epoch milliseconds; status 1 keeps the reservation open, so the
        // deadline line is expected on screen.
        long limit = 1700000000000L;
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_lesson_arrangement/user_reservation_detail")
                && "88".equals(url.queryParameter("user_reservation_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"一对一面试辅导\",\"status\":1,\"lastConfirmTime\":" + limit + ","
                + "\"brief\":\"每位老师可约两场\",\"lessonArrangement\":{\"title\":\"结构化面试专项\",\"type\":{\"typeName\":\"面试课\"}},"
                + "\"themes\":[{\"title\":\"综合分析题破题\",\"subject\":{\"title\":\"综合分析\"}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/reservation/detail/88", "");
        assertTrue(String.valueOf(shown), shown instanceof ReservationSubjectActivity);
        String tree = MainAppSupport.waitForText(shown, "综合分析题破题");
        // Built at run time, since the month, day and 24-hour time shown depend on the default
        // time zone.
        String due = new SimpleDateFormat("M月d日 HH:mm").format(new Date(limit));
        // Tree entries read as #id_name followed by quoted text, so each check ties a value to its
        // view: the title bar holds the reservation title, #title the arrangement, #content the
        // theme and #content_hint the brief.
        assertTrue(tree, tree.contains("#title_bar_title \"一对一面试辅导\"") && tree.contains("#title \"结构化面试专项\"")
                && tree.contains("#type_name \"面试课\"") && tree.contains("#content \"综合分析题破题\"")
                && tree.contains("#content_hint \"每位老师可约两场\"") && tree.contains("请在" + due + "前完成预约\""));
    }
}
