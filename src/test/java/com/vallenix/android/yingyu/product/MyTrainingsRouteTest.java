/*
 * Checks that the "my camps" route starts MyTrainingsActivity and that the two camps served for
 * the user's big-camp path give two adapter items and two child rows, with the page still open.
 * Other paths get code 1 with null data, and the stub is restored after each test.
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
 * The yingyu table's "my camps" page, opened by its route: each camp the server lists under the user's
 * big camps becomes a row, and the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyTrainingsRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet/common/myBigCamp")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"productId\":41,\"cover\":\"\",\"hasStart\":1,\"title\":\"Autumn camp\"},"
                        + "{\"productId\":42,\"cover\":\"\",\"hasStart\":0,\"title\":\"Winter camp\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedCampsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/training/mine", "");
        assertTrue(String.valueOf(shown), shown instanceof MyTrainingsActivity);
        RecyclerView list = ((MyTrainingsActivity) shown).binding.recyclerView;
        // Polls up to 50 times at 100 ms, about five seconds, idling the main looper each time; it
        // stops early once both rows are laid out.
        for (int i = 0; i < 50 && list.getChildCount() < 2; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The item count shows the adapter took both camps, and the child count shows both rows
        // were really laid out.
        assertTrue(MainAppSupport.describe(shown) + "list height " + list.getHeight(),
                list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                        && list.getChildCount() == 2 && !shown.isFinishing());
    }
}
