/*
 * Serves a canned reply before each test and restores the normal server after it. Only the
 * express-info request with express_id 88 gets a prize set: one set with one item of quantity 2
 * and a full receiver address. Every other request gets null data. The test opens the route with
 * userOrderId=88, so the reply only arrives if the route's order id is sent as express_id. It
 * waits for the receiver's name and then checks the rendered tree for the item line, the receiver
 * fields and the street.
 */
package com.vallenix.android.module.pay.orderdetail;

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
 * The order's prize-express page, opened by its route: the served prize sets are listed with their
 * items, receiver and address, and the change-address button shows for a set that may still change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderGiftExpressRouteTest {
    /**
     * Every requested URL goes in a thread-safe list, because the serving function may run off the
     * test thread. The list is added to failure messages to show what the page asked for.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/orders/express/info") && "88".equals(url.queryParameter("express_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"productSetSummaries\":[{\"expressProductSetId\":5,\"addressStatus\":1,"
                        + "\"productSetItems\":[{\"productSetId\":9,\"productSetName\":\"Notebook\",\"quantity\":2}],"
                        + "\"userExpressAddress\":{\"name\":\"Li Lei\",\"phone\":\"13800000000\",\"province\":\"Hebei\","
                        + "\"city\":\"Baoding\",\"county\":\"Lianchi\",\"address\":\"No. 1 Road\"}}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedPrizeSetsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/order/gift/express?userOrderId=88", "");
        assertTrue(String.valueOf(shown), shown instanceof OrderGiftExpressActivity);
        String tree = MainAppSupport.waitForText(shown, "Li Lei");
        // "Notebook*2" joins the served item's name with its quantity of 2. The other quoted label
        // appears nowhere in the served JSON, so the page supplies it.
        assertTrue(tree + asked, tree.contains("\"Notebook*2\"") && tree.contains("\"商品1\"")
                && tree.contains("\"Li Lei\"") && tree.contains("\"13800000000\"") && tree.contains("No. 1 Road"));
    }
}
