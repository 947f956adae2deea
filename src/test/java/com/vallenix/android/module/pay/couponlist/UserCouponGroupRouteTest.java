package com.vallenix.android.module.pay.couponlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pay table's coupon list, opened by its route: the unused tab asks the server for the user's
 * unused coupons (status 0) and shows each one's name and amount, one card a coupon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserCouponGroupRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/v3/coupon/user_coupons") && "0".equals(url.queryParameter("status"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"couponId\":\"c1\",\"type\":1,\"cashAmount\":30.0,\"status\":0,"
                        + "\"validStartTime\":1700000000000,\"validEndTime\":1900000000000,"
                        + "\"couponTemplate\":{\"id\":5,\"type\":1,\"title\":\"现金券\",\"subTitle\":\"公考课程通用券\"}}]}";
            }
            return path.endsWith("/user_coupons") ? "{\"code\":1,\"msg\":\"\",\"data\":[]}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void unusedTabShowsServedCoupon() throws Exception {
        Activity shown = MainAppSupport.start("/pay/coupons", "");
        assertTrue(String.valueOf(shown), shown instanceof UserCouponGroupActivity);
        String tree = MainAppSupport.waitForText(shown, "公考课程通用券");
        assertTrue(tree + asked, tree.contains("\"公考课程通用券\"") && tree.contains("\"30\"") && tree.contains("\"未使用\"")
                // One card a coupon: no unbound card beside it.
                && !tree.contains("#title \"title\""));
    }
}
