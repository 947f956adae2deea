/*
 * Before each test, a serving function answers user_orders/my with two orders and gives every
 * other path null data. One order is unpaid (status 0, expiring an hour ahead) and one is paid
 * (status 1). The first test checks both rows with their number and state labels. The second test
 * replaces the serving function with a single paid order whose item carries a lecture summary. It
 * then checks the lecture title, the teacher list's visibility and the teacher's name by view id.
 * The normal server is restored after each test.
 */
package com.vallenix.android.module.pay.orderlist;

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
 * The pay table's order list, opened by its route: the user's served orders are listed by number,
 * item and state, an unpaid one still waiting for payment; a lecture's row lists its teachers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrdersRouteTest {
    /**
     * Collects the requested URLs, which are shown when an assertion fails.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // An expiry one hour ahead keeps order 9001 unpaid but not yet expired whenever the test
        // runs.
        long later = System.currentTimeMillis() + 3_600_000L;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/user_orders/my")) {
                return "{\"code\":1,\"msg\":\"\",\"nextId\":0,\"datas\":["
                        + "{\"id\":9001,\"payFee\":199.0,\"status\":0,\"expiredTime\":" + later + ","
                        + "\"items\":[{\"contentType\":0,\"contentTitle\":\"申论系统班\",\"quantity\":1,\"payFee\":199.0}]},"
                        + "{\"id\":9002,\"payFee\":59.0,\"status\":1,"
                        + "\"items\":[{\"contentType\":0,\"contentTitle\":\"行测刷题包\",\"quantity\":1,\"payFee\":59.0}]}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedOrdersAreListedWithTheirState() throws Exception {
        Activity shown = MainAppSupport.start("/pay/orders", "");
        assertTrue(String.valueOf(shown), shown instanceof OrdersActivity);
        // The wait is on the title of the second, last served order, so both rows should be laid
        // out by then.
        String tree = MainAppSupport.waitForText(shown, "行测刷题包");
        assertTrue(tree + asked, tree.contains("\"订单编号：9001\"") && tree.contains("\"申论系统班\"")
                && tree.contains("\"待支付\"") && tree.contains("\"订单编号：9002\"") && tree.contains("\"支付成功\""));
    }

    @Test
    public void lectureOrderListsItsTeachers() throws Exception {
        // This serve call replaces the one made in the @Before method, so only this single order
        // is served and no URLs are recorded.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_orders/my")
                ? "{\"code\":1,\"msg\":\"\",\"nextId\":0,\"datas\":[{\"id\":9003,\"payFee\":399.0,\"status\":1,\"items\":["
                        + "{\"contentType\":0,\"contentTitle\":\"lecture\",\"quantity\":1,\"payFee\":399.0,\"lectureSummary\":"
                        + "{\"title\":\"面试直播课\",\"classHours\":12,\"teachers\":[{\"name\":\"王老师\",\"avatar\":\"https://cdn.test/t1.png\"}]}}]}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/pay/orders", "");
        String tree = MainAppSupport.waitForText(shown, "面试直播课");
        // Tree lines name the view id after "#", so these checks tie the title to the title view
        // and the teacher's name to the name view, and require teacher_list to be visible.
        assertTrue(tree, tree.contains("#title \"面试直播课\"") && tree.contains("#teacher_list visible")
                && tree.contains("#name \"王老师\""));
    }
}
