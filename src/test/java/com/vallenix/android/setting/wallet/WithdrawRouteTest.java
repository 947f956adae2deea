/*
 * Serves a balance on the exact user_balance/get path and opens the withdrawal route. It lets a
 * second of work run, then reads the newest dialog's view tree for the balance text.
 */
package com.vallenix.android.setting.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The setting table's withdrawal (/wallet/withdraw): the user's served balance (in cents) is shown in
 * the balance dialog, in yuan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WithdrawRouteTest {

    @Before
    public void serve() {
        // The path is matched with equals, so the request must go to exactly
        // /android/v3/user_balance/get. 12350 cents shows as "123.5", with the trailing zero
        // dropped.
        MainAppSupport.serve(url -> url.encodedPath().equals("/android/v3/user_balance/get")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"balance\":12350,\"userId\":5}}" : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedBalanceIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/wallet/withdraw", "");
        assertTrue(String.valueOf(shown), shown instanceof WithdrawActivity);
        // A second is idled before the test looks for the latest dialog.
        LiveTestSupport.idleFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog is reported as "no dialog" instead of failing on a null window.
        String tree = dialog == null ? "no dialog" : LiveTestSupport.tree(dialog.getWindow().getDecorView());
        assertTrue(tree, dialog != null && dialog.isShowing() && tree.contains("#balance \"123.5\""));
    }
}
