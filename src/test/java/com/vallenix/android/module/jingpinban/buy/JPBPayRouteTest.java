package com.vallenix.android.module.jingpinban.buy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The class pay page, opened by "/jingpinban/pay" with a product: the class is shown with its price, and
 * paying creates the order; the payment app's stand-in leaves it unpaid, so the page stays open and the
 * class home is not opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JPBPayRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void orderIsCreatedAndStaysUnpaid() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path);
            return path.endsWith("/v3/orders/unpaid_order") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"createNew\":true}}"
                    : path.endsWith("/v3/orders/pre") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"payFee\":1980.0}}"
                    : path.endsWith("/v3/orders/uni") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"order_id\":7702}}"
                    : path.endsWith("/v3/pay/alipay/mobile_v2") ? "{\"code\":1,\"msg\":\"\",\"data\":\"order_no=7702\"}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        String product = "{\"id\":12,\"productId\":12,\"title\":\"省考精品班\",\"price\":1980.0,\"payPrice\":1980.0,\"itemQuantity\":1}";
        Activity shown = MainAppSupport.start("/jingpinban/pay?tiCourse=xingce&source=home&product="
                + URLEncoder.encode(product, "UTF-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof JPBPayActivity);
        // the pay bar's price comes with the discount answer, without which the order is not submitted
        String tree = MainAppSupport.waitForText(shown, "#pay_bar_price \"¥1980");
        assertTrue(tree + asked, tree.contains("#pay_product_name \"省考精品班\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "pay_bar_btn").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), asked.contains("POST /android/dxyy/v3/orders/uni")
                && asked.contains("POST /android/dxyy/v3/pay/alipay/mobile_v2"));
        assertFalse(shown.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        assertTrue(String.valueOf(MainAppSupport.follow("")), MainAppSupport.follow("") == shown);
    }
}
