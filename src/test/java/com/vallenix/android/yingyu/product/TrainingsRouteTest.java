/*
 * Checks that the camp list route starts TrainingsActivity and that the two camps served for the
 * activity path become two adapter items and two laid-out rows. Other paths get code 1 with null
 * data, and the stub is restored after each test.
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
 * The yingyu table's training camps, opened by their route: each served camp activity becomes a row
 * shown under the title bar, and the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrainingsRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet/common/activity")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"productId\":31,\"cover\":\"\",\"hasStart\":1,\"title\":\"Spring camp\"},"
                        + "{\"productId\":32,\"cover\":\"\",\"hasStart\":0,\"title\":\"Summer camp\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedCampsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/training/list", "");
        assertTrue(String.valueOf(shown), shown instanceof TrainingsActivity);
        RecyclerView list = ((TrainingsActivity) shown).binding.recyclerView;
        // Polls up to 50 times at 100 ms, about five seconds, idling the main looper so the reply
        // can bind and lay out the rows; it stops at two children.
        for (int i = 0; i < 50 && list.getChildCount() < 2; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Beyond the two items and rows, a height above zero requires the list to have been given
        // space on the screen, which the other camp list checks do not ask for.
        assertTrue(MainAppSupport.describe(shown) + "list height " + list.getHeight(),
                list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                        && list.getHeight() > 0 && list.getChildCount() == 2 && !shown.isFinishing());
    }
}
