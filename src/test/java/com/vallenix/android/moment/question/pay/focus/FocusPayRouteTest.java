package com.vallenix.android.moment.question.pay.focus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The focus pay page, opened by its route: the served focus products are offered with their prices, and paying
 * creates the order; the payment app's stand-in leaves it unpaid, so the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FocusPayRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void focusProductsAreOffered() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path);
            return path.endsWith("/android/qa/product/list/focus")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":31,\"productId\":31,\"title\":\"Focus one month\",\"price\":30.0,"
                    + "\"payPrice\":19.9,\"recommend\":true,\"recommendDesc\":\"Best value\"}]}"
                    : path.endsWith("/v3/orders/pre") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"payFee\":19.9}}"
                    : path.endsWith("/v3/orders/uni") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"order_id\":7703}}"
                    : path.endsWith("/v3/pay/weixin/mobile") || path.contains("/v3/pay/alipay/")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":\"order_no=7703\"}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Activity shown = MainAppSupport.start("/moment/focus/pay?bizContext=q1", "");
        assertTrue(String.valueOf(shown), shown instanceof FocusPayActivity);
        // the total comes with the /v3/orders/pre answer, without which the pay button creates no order
        String tree = MainAppSupport.waitForText(shown, "\"Focus one month\"", "#pay_total_money \"19.9\"");
        assertTrue(tree + asked, tree.contains("\"Focus one month\"") && tree.contains("\"19.90\"")
                && tree.contains("\"30.00\"") && tree.contains("\"Best value\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "pay_btn").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), asked.contains("POST /android/gwy/v3/orders/uni"));
        assertFalse(shown.isFinishing());
        assertTrue(String.valueOf(MainAppSupport.follow("")), MainAppSupport.follow("") == shown);
    }
}
