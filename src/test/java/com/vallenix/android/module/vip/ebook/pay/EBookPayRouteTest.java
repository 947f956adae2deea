package com.vallenix.android.module.vip.ebook.pay;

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
 * The e-book pay page, opened by its route with a product: the book is named as an e-book with its price,
 * and paying creates the order; the payment app's stand-in leaves it unpaid, so the page neither closes
 * nor reports a purchase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EBookPayRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void ebookOrderStaysUnpaid() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path);
            return path.endsWith("/v3/orders/unpaid_order") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"createNew\":true}}"
                    : path.endsWith("/v3/orders/pre") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"payFee\":39.0}}"
                    : path.endsWith("/v3/orders/uni") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"order_id\":9402}}"
                    : path.endsWith("/v3/pay/alipay/mobile_v2") ? "{\"code\":1,\"msg\":\"\",\"data\":\"order_no=9402\"}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        String product = "{\"id\":52,\"productId\":52,\"title\":\"申论范文精选\",\"price\":39.0,\"payPrice\":39.0,\"itemQuantity\":1}";
        Activity shown = MainAppSupport.start("/member/ebook/pay?product=" + URLEncoder.encode(product, "UTF-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof EBookPayActivity);
        // the pay bar's price comes with the discount answer, without which the order is not submitted
        String tree = MainAppSupport.waitForText(shown, "#pay_bar_price \"¥39");
        assertTrue(tree + asked, tree.contains("#pay_product_name \"电子书《申论范文精选》\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "pay_bar_btn").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), asked.contains("POST /android/dxyy/v3/orders/uni"));
        assertFalse(shown.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
    }
}
