/*
 * Serves one parcel only for the product set with id 9, opens the delivery-detail route for that
 * set, and waits for the tracking step's text. It then checks how the goods, count, carrier and
 * tracking number appear in the view dump.
 */
package com.vallenix.android.module.address.logistics;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The delivery detail, opened by its route with a product set: the served parcel (goods and count,
 * carrier, tracking number) is shown with its tracking step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LogisticsDetailRouteTest {
    @Before
    public void serve() {
        // Any other path or id gets null data, so the parcel shows only if the route's
        // productSetId=9 reaches the request as product_set_id=9.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/express/product_sets")
                && "9".equals(url.queryParameter("product_set_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"expressType\":\"顺丰速运\",\"expressNo\":\"SF1234567\","
                + "\"productSetItems\":[{\"productSetId\":9,\"productSetName\":\"行测教材\",\"quantity\":2}],"
                + "\"logisticsTracks\":[{\"context\":\"快件已签收\",\"time\":\"2026-12-01 10:00:00\",\"ftime\":\"2026-12-01 10:00:00\"}]}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedParcelIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/logistics/detail?productSetId=9", "");
        assertTrue(String.valueOf(shown), shown instanceof LogisticsDetailActivity);
        // The tracking step's text shows last, so waiting on it means the parcel has been shown.
        String tree = MainAppSupport.waitForText(shown, "快件已签收");
        // The goods name and its quantity 2 are joined with "*", and the carrier sits behind a
        // label. Quotes mark each as a whole view text.
        assertTrue(tree, tree.contains("\"行测教材*2\"") && tree.contains("\"物流配送： 顺丰速运\"")
                && tree.contains("\"SF1234567\"") && tree.contains("快件已签收"));
    }
}
