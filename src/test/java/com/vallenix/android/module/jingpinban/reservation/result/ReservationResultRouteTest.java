/*
 * Route test for the reservation result screen: a fake server answers the result request, the
 * route is opened with reservation id 77, and the tree is checked for the result's title, its
 * arrangement and the reserved theme.
 */
package com.vallenix.android.module.jingpinban.reservation.result;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A reservation's result, opened by "/jingpinban/reservation/result/{userReservationId}": the result is
 * asked by the reservation's id and its title, lesson arrangement and each reserved theme are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReservationResultRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void reservedThemesAreShown() throws Exception {
        // Only the user_reservation_result path with user_reservation_id 77, the route's last
        // segment, gets the result; other requests get null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_lesson_arrangement/user_reservation_result")
                && "77".equals(url.queryParameter("user_reservation_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"面试辅导预约结果\","
                + "\"lessonArrangement\":{\"title\":\"结构化面试专项\",\"type\":{\"typeName\":\"面试课\"}},"
                + "\"themeIntervals\":[{\"theme\":{\"title\":\"人际关系题答法\"},"
                + "\"interval\":{\"startTime\":1700000000000,\"endTime\":1700003600000}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/reservation/result/77", "");
        assertTrue(String.valueOf(shown), shown instanceof ReservationResultActivity);
        String tree = MainAppSupport.waitForText(shown, "人际关系题答法");
        // The theme's interval spans one hour (3,600,000 ms), but no time text is asserted here,
        // only titles and the type name.
        assertTrue(tree, tree.contains("\"面试辅导预约结果\"") && tree.contains("#title \"结构化面试专项\"")
                && tree.contains("#type_name \"面试课\"") && tree.contains("#title \"人际关系题答法\""));
    }
}
