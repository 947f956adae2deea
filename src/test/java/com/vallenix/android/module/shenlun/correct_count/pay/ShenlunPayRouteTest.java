/*
 * Drives the correction cart route with a responder that serves two products and records every
 * full URL it is asked for. @After restores the network after each test. The test waits for the
 * second product's title, then checks the two titles, a price, the total field and that the page
 * has not closed itself.
 */
package com.vallenix.android.module.shenlun.correct_count.pay;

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
 * The shenlun table's correction cart, opened by its route: the course's products are asked for, and
 * each served product is listed by title and price with one set chosen, their sum as the total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunPayRouteTest {
    /**
     * Thread-safe, so URLs recorded by the responder can be read back from the test thread.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            // The full URL, query included, is recorded, so a failed assertion shows exactly what
            // was requested.
            asked.add(url.toString());
            // Only the products path gets data. It returns two items priced 9.5 and 20, and the
            // assertion below expects them to add up to 29.5 as the total.
            if (url.encodedPath().endsWith("/android/gwy/v3/products")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":5,\"productId\":5,\"title\":\"Single-question correction\",\"payPrice\":9.5},"
                        + "{\"id\":6,\"productId\":6,\"title\":\"Whole-paper correction\",\"payPrice\":20}]}";
            }
            // Any other request gets a success envelope with null data, so the page's other loads
            // find nothing instead of failing.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedProductsAreListedWithTheirTotal() throws Exception {
        Activity shown = MainAppSupport.start("/shenlun/pay", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunPayActivity);
        String tree = MainAppSupport.waitForText(shown, "Whole-paper correction");
        // The "￥9.5 check leaves its closing quote off, so the price text may run on after the
        // number. !isFinishing confirms the page stayed open after loading.
        assertTrue(tree + asked, tree.contains("\"Single-question correction\"") && tree.contains("\"Whole-paper correction\"")
                && tree.contains("\"￥9.5") && tree.contains("#pay_total_money \"29.5\"") && !shown.isFinishing());
    }
}
