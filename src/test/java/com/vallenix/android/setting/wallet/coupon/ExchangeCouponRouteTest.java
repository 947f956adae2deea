/*
 * Serves a balance and one exchangeable coupon, opens the exchange route and checks the shown
 * offer. It then clicks the coupon's exchange button and confirms the dialog. Requests are logged
 * with their method so the test can check that the exchange goes out as a POST carrying the
 * coupon's id.
 */
package com.vallenix.android.setting.wallet.coupon;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The coupon exchange, opened by "/coupon/exchange": the balance and the coupons on offer are shown,
 * and a coupon's exchange button, once confirmed, sends the exchange for that coupon's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExchangeCouponRouteTest {
    /**
     * Each entry is the method, a space and the full URL, so startsWith("POST ") checks the
     * method.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void offeredCouponIsShownAndExchanged() throws Exception {
        // serveRequests hands the handler the whole request rather than just the URL, which is
        // what makes the method visible.
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + request.url());
            if (path.endsWith("/user_balance/get")) {
                // A balance of 3000 cents shows as "￥30.00".
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"balance\":3000}}";
            }
            if (path.endsWith("/balance_content/list")) {
                // The coupon amount of 1500 cents shows on the button as "￥15 兑换". Id 7 is the
                // value the exchange request must carry.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":7,\"amount\":1500,\"canExchanged\":true,"
                        + "\"userCouponTemplate\":{\"type\":1,\"title\":\"课程满减券\",\"subTitle\":\"满100可用\"}}]}";
            }
            // Any other request, the exchange included, gets a success code with empty-string
            // data.
            return "{\"code\":1,\"msg\":\"\",\"data\":\"\"}";
        });

        Activity shown = MainAppSupport.start("/coupon/exchange", "");
        assertTrue(String.valueOf(shown), shown instanceof ExchangeCouponActivity);
        String tree = MainAppSupport.waitForText(shown, "课程满减券");
        assertTrue(tree, tree.contains("\"￥30.00\"") && tree.contains("\"课程满减券\"") && tree.contains("￥15 兑换"));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "use").performClick();
        // The main looper is idled after the click so the confirmation dialog is the latest one
        // before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The test waits up to 5000 ms for a do_exchange request to be logged before checking its
        // method and query.
        LiveTestSupport.idleUntil(() -> asked.stream().anyMatch(u -> u.contains("do_exchange")), 5000);
        assertTrue(String.valueOf(asked), asked.stream().anyMatch(u -> u.startsWith("POST ")
                && u.contains("/balance_content/do_exchange?balance_content_id=7")));
    }
}
