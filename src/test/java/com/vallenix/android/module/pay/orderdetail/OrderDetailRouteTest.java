/*
 * Opens the order-detail route for two orders whose detail requests succeed and checks the fields
 * shown. The first test also serves one pay channel and expects the cancel countdown text and a
 * visible pay button. The second makes the pay-channel request return non-JSON and expects the
 * order's title and id to show anyway. Each test installs its own server, which is restored
 * afterwards.
 */
package com.vallenix.android.module.pay.orderdetail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An order's detail, opened by "/pay/orders/detail" with its userOrderId: the order is asked by that id
 * and its item, fee and unpaid state are shown with the pay button (the pay stand-in answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderDetailRouteTest {
    /**
     * URLs of every request. JUnit makes a new instance for each test, so the list starts empty in
     * each.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedOrderIsShownUnpaid() throws Exception {
        // Expiry one hour after now keeps the order's deadline in the future for the countdown
        // text.
        long later = System.currentTimeMillis() + 3_600_000L;
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            String path = url.encodedPath();
            if (path.endsWith("/user_orders/9001/detail")) {
                // Status 0 with the future expiredTime is the unpaid order the assertions expect.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":9001,\"payFee\":199.0,\"status\":0,\"expiredTime\":" + later + ","
                        + "\"items\":[{\"contentType\":0,\"contentTitle\":\"申论系统班\",\"quantity\":1,\"payFee\":199.0}]}}";
            }
            // The order's pay channels (the screen needs at least one).
            return path.endsWith("/user_orders/9001/tradechannel")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"channel\":\"1\",\"name\":\"支付宝\"}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/pay/orders/detail?userOrderId=9001", "");
        assertTrue(String.valueOf(shown), shown instanceof OrderDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "申论系统班");
        // The fee shows with a currency sign and one decimal, as ¥199.0. The pay button must be
        // visible for status 0.
        assertTrue(tree + asked, tree.contains("#title \"申论系统班\"") && tree.contains("#pay_fee \"¥199.0\"")
                && tree.contains("#pay_order_id \"9001\"") && tree.contains("后订单自动取消") && tree.contains("#pay \"立即支付\" visible"));
    }

    @Test
    public void orderIsShownWhenPayChannelsFail() throws Exception {
        long later = System.currentTimeMillis() + 3_600_000L;
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            String path = url.encodedPath();
            if (path.endsWith("/user_orders/9002/detail")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":9002,\"payFee\":199.0,\"status\":0,\"expiredTime\":" + later + ","
                        + "\"items\":[{\"contentType\":0,\"contentTitle\":\"申论系统班\",\"quantity\":1,\"payFee\":199.0}]}}";
            }
            // The pay-channel request fails: the server answers with a page that is no JSON.
            return path.endsWith("/user_orders/9002/tradechannel")
                    ? "<html>502 Bad Gateway</html>"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/pay/orders/detail?userOrderId=9002", "");
        assertTrue(String.valueOf(shown), shown instanceof OrderDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "申论系统班");
        // The pay-channel request must have been made, and its failure must not keep the order's
        // title and id from showing.
        assertTrue(tree + asked, asked.stream().anyMatch(u -> u.contains("/user_orders/9002/tradechannel"))
                && tree.contains("#title \"申论系统班\"") && tree.contains("#pay_order_id \"9002\""));
    }
}
