/*
 * Serves a wallet response with balance, points and redeem-code entries, then opens the wallet
 * route. It waits for the reminder text before checking each shown value.
 */
package com.vallenix.android.setting.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wallet, opened by "/wallet/home": the served scholarship balance (in yuan), the points count and
 * the redeem code count with its reminder are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WalletRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedWalletIsShown() throws Exception {
        // Balance 1234 is in cents and shows as "12.34". Points 88 and count 3 show unchanged.
        // Other paths get null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_home/wallet")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"balanceEntry\":{\"balance\":1234},\"pointsEntry\":{\"points\":88},"
                + "\"redeemCodeEntry\":{\"redeemCodeCount\":3,\"reminder\":\"兑换码即将过期\"}}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/wallet/home", "");
        assertTrue(String.valueOf(shown), shown instanceof WalletActivity);
        // Waiting on the reminder, which is part of the same served response, means that response
        // has been bound before the tree is read.
        String tree = MainAppSupport.waitForText(shown, "兑换码即将过期");
        assertTrue(tree, tree.contains("\"12.34\"") && tree.contains("\"88\"") && tree.contains("\"3\"")
                && tree.contains("兑换码即将过期"));
    }
}
