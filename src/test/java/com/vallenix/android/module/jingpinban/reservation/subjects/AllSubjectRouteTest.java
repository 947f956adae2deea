/*
 * Route test for the all-themes screen: a fake server answers the reservation detail for id 66,
 * the route is opened with that id, and the tree must list both themes with their subjects, the
 * reservation title and the arrangement.
 */
package com.vallenix.android.module.jingpinban.reservation.subjects;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * All themes of a reservation, opened by "/jingpinban/reservation/all/{userReservationId}": the detail is
 * asked by the reservation's id and the reservation's title, the arrangement and every theme, with its
 * level tag and subject, are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AllSubjectRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void allThemesAreListed() throws Exception {
        // Here the title and themes sit in a nested reservation object, not at the top of data,
        // and only id 66 is answered.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_lesson_arrangement/user_reservation_detail")
                && "66".equals(url.queryParameter("user_reservation_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"lessonArrangement\":{\"title\":\"申论批改专项\",\"type\":{\"typeName\":\"申论课\"}},"
                + "\"reservation\":{\"title\":\"全部可约主题\",\"themes\":[{\"title\":\"归纳概括题\",\"levels\":[2],"
                + "\"subject\":{\"title\":\"申论\"}},{\"title\":\"大作文立意\",\"subject\":{\"title\":\"写作\"}}]}}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/reservation/all/66", "");
        assertTrue(String.valueOf(shown), shown instanceof AllSubjectActivity);
        String tree = MainAppSupport.waitForText(shown, "大作文立意");
        // The theme with level 2 is prefixed with 进阶 and two spaces, the theme without levels is
        // only waited for by its plain title, and each theme's subject title must appear.
        assertTrue(tree, tree.contains("\"全部可约主题\"") && tree.contains("#title \"申论批改专项\"")
                && tree.contains("#type_name \"申论课\"") && tree.contains("\"进阶  归纳概括题\"")
                && tree.contains("\"申论\"") && tree.contains("\"写作\""));
    }
}
