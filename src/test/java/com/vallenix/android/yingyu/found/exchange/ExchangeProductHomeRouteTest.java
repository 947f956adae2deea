/*
 * Checks under Robolectric that routing to the exchange product page, with type, product id and
 * point balance in the query, starts ExchangeProductHomeActivity and renders the served product.
 * The stub server gives data only for the physical-product path; any other path gets code 1 with
 * null data. The stub is restored after each test.
 */
package com.vallenix.android.yingyu.found.exchange;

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
 * The yingyu table's point exchange page, opened by its route: the served product's name and its
 * exchange rules are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExchangeProductHomeRouteTest {

    @Before
    public void serve() {
        // Matching on the path suffix alone means the answer does not depend on the host or on the
        // prefix before the endpoint.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/point/physical")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"Vocabulary notebook\",\"unit\":\"本\",\"leftCount\":5,"
                + "\"pic\":\"\",\"point\":200,\"rules\":[\"One notebook per user\"]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedProductIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/exchange/product/home?type=1&productId=12&myPoint=500", "");
        assertTrue(String.valueOf(shown), shown instanceof ExchangeProductHomeActivity);
        String tree = MainAppSupport.waitForText(shown, "Vocabulary notebook");
        assertTrue(tree, tree.contains("\"Vocabulary notebook\"") && tree.contains("One notebook per user"));
    }
}
