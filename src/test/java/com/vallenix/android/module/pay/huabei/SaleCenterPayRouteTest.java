package com.vallenix.android.module.pay.huabei;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.gwy.mkjxk.buy.MkdsJamAnalysisBuyContentSetActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pay table's order confirm page, opened by its route with a product: the product is shown
 * with its price, and paying creates the order, which stays unpaid while the payment app does not
 * confirm it (the page neither reports success nor closes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SaleCenterPayRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path);
            if (path.endsWith("/v3/orders/unpaid_order")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"createNew\":true}}";
            }
            if (path.endsWith("/v3/orders/pre")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"payFee\":299.0}}";
            }
            if (path.endsWith("/v3/orders/uni")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"order_id\":9301}}";
            }
            if (path.endsWith("/v3/pay/alipay/mobile_v2")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":\"order_no=9301\"}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void orderIsCreatedAndStaysUnpaid() throws Exception {
        assertOrderStaysUnpaid("/sale/center/pay");
    }

    /** The diagnosis product's pay page ("/mkds/jamAnalysis/pay") pays alike and, unpaid, opens no diagnosis list. */
    @Test
    public void diagnosisOrderStaysUnpaid() throws Exception {
        assertOrderStaysUnpaid("/mkds/jamAnalysis/pay?tiCourse=xingce&source=report");
        assertTrue(String.valueOf(MainAppSupport.shown()), MainAppSupport.shown() instanceof MkdsJamAnalysisBuyContentSetActivity);
        Intent next = shadowOf(MainAppSupport.shown().getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next == null || !String.valueOf(next.getStringExtra("com.vallenix.android.router.url")).contains("jamAnalysis"));
    }

    private void assertOrderStaysUnpaid(String route) throws Exception {
        String product = "{\"id\":31,\"productId\":31,\"title\":\"行测系统班\",\"price\":299.0,\"payPrice\":299.0,\"itemQuantity\":1}";
        SaleCenterPayActivity shown = (SaleCenterPayActivity) MainAppSupport.start(
                route + (route.contains("?") ? "&" : "?") + "product=" + URLEncoder.encode(product, "UTF-8"), "");
        // the pay bar's price comes with the discount answer, without which the order is not submitted
        String tree = MainAppSupport.waitForText(shown, "#pay_bar_price \"¥299");
        assertTrue(tree + asked, tree.contains("#pay_product_name \"行测系统班\"") && tree.contains("#pay_product_money \"¥299"));
        View pay = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "pay_bar_btn");
        pay.performClick();
        // The order and pay requests follow each other over the network: wait for the last, then let the page settle.
        for (int i = 0; i < 300 && !asked.contains("POST /android/dxyy/v3/pay/alipay/mobile_v2"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tree = MainAppSupport.waitForText(shown, "\u0000");
        // The order is created and handed to the payment app, whose stand-in answers unpaid.
        assertTrue(tree + asked, asked.contains("POST /android/dxyy/v3/orders/uni")
                && asked.contains("POST /android/dxyy/v3/pay/alipay/mobile_v2"));
        assertFalse(tree + asked, shown.isFinishing());
        assertNotEquals(asked.toString(), Activity.RESULT_OK, shadowOf(shown).getResultCode());
    }
}
