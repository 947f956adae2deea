/*
 * Opens the points-pay route for product 55 and checks the product's name and points on the page.
 * It then taps pay and waits for the exchange-success dialog. The serving callback records each
 * POST's path and body, so the test can check that one order went out for one item of content type
 * 9.
 */
package com.vallenix.android.module.pay.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

import okio.Buffer;

/**
 * Buying a product with points, opened by "/{kePrefix}/points/pay/{productId}": the product and its
 * points are shown, and the pay button sends an order for one of that product (content type 9); once the
 * order is made the exchange's result dialog says so and the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PointsBuyRouteTest {
    /**
     * Each POST's path and UTF-8 body, kept so the order's contents can be checked after the
     * click.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void payButtonOrdersTheProduct() throws Exception {
        MainAppSupport.serveRequests(request -> {
            if (request.method().equals("POST") && request.body() != null) {
                // The body is copied into an Okio Buffer, closed by try-with-resources, and read
                // as text. An IOException is rethrown unchecked.
                try (Buffer body = new Buffer()) {
                    request.body().writeTo(body);
                    sent.add(request.url().encodedPath() + " " + body.readUtf8());
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                // Every POST with a body gets a success whose data holds id 7. Other requests get
                // null data.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":7}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        // The path carries product id 55, while name and points come as query values. The points
        // show as both item and total money.
        Activity shown = MainAppSupport.start("/gwy/points/pay/55?productName=面试真题手册&points=120", "");
        assertTrue(String.valueOf(shown), shown instanceof PointsBuyActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("#pay_product_name \"面试真题手册\"") && tree.contains("#pay_product_money \"120\"")
                && tree.contains("#pay_total_money \"120\""));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "pay_btn").performClick();
        // Waits up to 5000 ms for a showing dialog whose view tree holds the success text.
        LiveTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && LiveTestSupport.tree(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("兑换成功"), 5000);
        // Exactly one POST must go out, and the page must still be open after the dialog.
        assertTrue(String.valueOf(sent), sent.size() == 1 && sent.get(0).contains("\"id\":55")
                && sent.get(0).contains("\"contentType\":9") && sent.get(0).contains("\"quantity\":1") && !shown.isFinishing());
    }
}
