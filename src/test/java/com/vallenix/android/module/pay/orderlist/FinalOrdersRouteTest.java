/*
 * Serves one order on the can_final_pay path and null data on every other path, then opens the
 * final-orders route. The order has status 0 and a single item. The test waits for the item's
 * title and then checks the screen title, the order number label, the item and the state label in
 * the rendered tree. The normal server is restored after the test.
 */
package com.vallenix.android.module.pay.orderlist;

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
 * The orders awaiting their final payment, opened by "/pay/finalOrders": the list is asked from
 * can_final_pay and the served order is shown, still unpaid, under the screen's own title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FinalOrdersRouteTest {
    /**
     * Records every requested URL for the failure message.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void ordersAwaitingFinalPaymentAreListed() throws Exception {
        // The expiry is 3,600,000 ms, one hour, past the current time, so it is still in the
        // future whenever the test runs.
        long later = System.currentTimeMillis() + 3_600_000L;
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/user_orders/can_final_pay")
                    ? "{\"code\":1,\"msg\":\"\",\"nextId\":0,\"datas\":[{\"id\":9101,\"payFee\":100.0,\"status\":0,"
                    + "\"expiredTime\":" + later + ",\"items\":[{\"contentType\":0,\"contentTitle\":\"面试定金班\",\"quantity\":1,\"payFee\":100.0}]}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/pay/finalOrders", "");
        assertTrue(String.valueOf(shown), shown instanceof FinalOrdersActivity);
        String tree = MainAppSupport.waitForText(shown, "面试定金班");
        // The order number label is built from the served id 9101.
        assertTrue(tree + asked, tree.contains("\"待支付订单\"") && tree.contains("\"订单编号：9101\"")
                && tree.contains("\"面试定金班\"") && tree.contains("\"待支付\""));
    }
}
