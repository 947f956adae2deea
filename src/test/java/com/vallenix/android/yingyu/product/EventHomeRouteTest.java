/*
 * Checks that the event route starts EventHomeActivity and that the two events listed by the
 * stubbed activities endpoint become two adapter items and two laid-out rows, with the page left
 * open. Other paths get code 1 with null data, and the stub is restored after the test.
 */
package com.vallenix.android.yingyu.product;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The yingyu table's event centre, opened by its route: each event the server lists becomes a
 * row, and the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventHomeRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet/common/activities")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"name\":\"Reading week\",\"imgUrl\":\"\",\"urlRoute\":\"\",\"redirectType\":1},"
                        + "{\"name\":\"Listening week\",\"imgUrl\":\"\",\"urlRoute\":\"\",\"redirectType\":1}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedEventsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/event/home", "");
        assertTrue(String.valueOf(shown), shown instanceof EventHomeActivity);
        RecyclerView list = ((EventHomeActivity) shown).binding.recyclerView;
        // Polls up to 50 times at 100 ms, about five seconds, idling the main looper so the reply
        // can arrive and the rows can be laid out; it stops once two children exist.
        for (int i = 0; i < 50 && list.getChildCount() < 2; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure message includes the activity description and the list height, so it shows
        // whether the list was laid out at all.
        assertTrue(MainAppSupport.describe(shown) + "list height " + list.getHeight(),
                list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                        && list.getChildCount() == 2 && !shown.isFinishing());
    }
}
