package com.vallenix.android.module.prime_manual.buy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The prime manual table's pay page ("/{tiCourse}/prime_manual/pay", the buy page's guides link to it), opened
 * with a product: the product is shown with its price, and paying creates the order; the payment app's
 * stand-in leaves it unpaid, so the page stays open, reports no success and opens no manual review home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeManualPayRouteTest {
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
                    : path.endsWith("/v3/orders/pre") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"payFee\":99.0}}"
                    : path.endsWith("/v3/orders/uni") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"order_id\":8801}}"
                    : path.endsWith("/v3/pay/alipay/mobile_v2") ? "{\"code\":1,\"msg\":\"\",\"data\":\"order_no=8801\"}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        String product = "{\"id\":41,\"productId\":41,\"title\":\"精品人工批改\",\"price\":99.0,\"payPrice\":99.0,\"itemQuantity\":1}";
        Activity shown = MainAppSupport.start("/shenlun/prime_manual/pay?source=home&product=" + URLEncoder.encode(product, "UTF-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof PrimeManualPayActivity);
        // the pay bar's price comes with the discount answer, without which the order is not submitted
        String tree = MainAppSupport.waitForText(shown, "#pay_bar_price \"¥99");
        assertTrue(tree + asked, tree.contains("#pay_product_name \"精品人工批改\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "pay_bar_btn").performClick();
        for (int i = 0; i < 300 && !asked.contains("POST /android/dxyy/v3/pay/alipay/mobile_v2"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tree = MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(tree + asked, asked.contains("POST /android/dxyy/v3/orders/uni")
                && asked.contains("POST /android/dxyy/v3/pay/alipay/mobile_v2"));
        assertFalse(tree + asked, shown.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        Intent next = shadowOf(shown.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next == null || !String.valueOf(next.getStringExtra("com.vallenix.android.router.url")).contains("prime_manual/home"));
    }

    @Test
    public void freeOrderSucceedsWhenTheServerRecordsItOnTheSecondCheck() throws Exception {
        AtomicInteger checks = new AtomicInteger();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path);
            return path.endsWith("/v3/orders/unpaid_order") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"createNew\":true}}"
                    : path.endsWith("/v3/orders/pre") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"payFee\":0.0}}"
                    : path.endsWith("/v3/orders/uni") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"order_id\":8802}}"
                    // the first check comes before the server has recorded the order as paid
                    : path.endsWith("/v3/orders/8802/status") ? "{\"code\":1,\"msg\":\"\",\"data\":\"" + (checks.incrementAndGet() > 1 ? 1 : 0) + "\"}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        String product = "{\"id\":42,\"productId\":42,\"title\":\"精品人工批改\",\"price\":0.0,\"payPrice\":0.0,\"itemQuantity\":1}";
        Activity shown = MainAppSupport.start("/shenlun/prime_manual/pay?source=home&product=" + URLEncoder.encode(product, "UTF-8"), "");
        MainAppSupport.waitForText(shown, "#pay_product_name \"精品人工批改\"");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "pay_bar_btn").performClick();
        LiveTestSupport.idleUntil(shown::isFinishing, 10000);
        assertTrue(checks.get() + " " + asked, shown.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
    }
}
