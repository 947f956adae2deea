/*
 * Serves one exchanged coupon for the user's balance-content list, opens the history route and
 * waits for the coupon template's title. It then checks that the exchanged mark is shown as well.
 */
package com.vallenix.android.setting.wallet.coupon;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The coupon exchange history, opened by "/coupon/exchange/history": each coupon the user got for
 * balance is listed by its template's title, marked as exchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExchangeHistoryRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void exchangedCouponsAreListed() throws Exception {
        // Only the balance_content/my path gets the coupon. Any other request gets an empty list
        // rather than null data, and the title is nested in userCoupon.couponTemplate.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_balance/balance_content/my")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":5,\"contentType\":1,\"amount\":500,\"userCoupon\":"
                + "{\"couponId\":\"c5\",\"type\":1,\"cashAmount\":20,\"validStartTime\":1700000000000,\"validEndTime\":1710000000000,"
                + "\"couponTemplate\":{\"title\":\"课程满减券\",\"subTitle\":\"满100可用\"}}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/coupon/exchange/history", "");
        assertTrue(String.valueOf(shown), shown instanceof ExchangeHistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "课程满减券");
        assertTrue(tree, tree.contains("课程满减券") && tree.contains("兑换成功"));
    }
}
