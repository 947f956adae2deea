/*
 * Opens the coupon picker route for an empty order and waits for the one served coupon to be
 * listed. The test then taps that coupon's card and checks that the picker closes with the coupon
 * in its result intent. A local depth-first search finds the coupon's text view.
 */
package com.vallenix.android.module.pay.couponlist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pay table's coupon picker, opened by its route for an order as the pay page opens it: the
 * order's usable coupons are asked for the course and listed, and the one tapped closes the picker
 * and is handed back to the pay page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectCouponGroupRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void tappedCouponIsHandedBack() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Only the content-coupons request with available=true gets one cash coupon. Any other
            // request gets an empty list.
            return url.encodedPath().endsWith("/android/gwy/v3/orders/content_coupons") && "true".equals(url.queryParameter("available"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"couponId\":\"c1\",\"type\":1,\"cashAmount\":30.0,\"status\":0,"
                    + "\"validStartTime\":1700000000000,\"validEndTime\":1900000000000,"
                    + "\"couponTemplate\":{\"id\":5,\"type\":1,\"title\":\"现金券\",\"subTitle\":\"公考课程通用券\"}}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        // requestOrder is a URL-encoded empty JSON object, and kePrefix gives the course.
        Activity shown = MainAppSupport.start("/pay/coupons/select?kePrefix=gwy&requestOrder=%7B%7D", "");
        assertTrue(String.valueOf(shown), shown instanceof SelectCouponGroupActivity);
        String tree = MainAppSupport.waitForText(shown, "公考课程通用券");
        assertTrue(tree + asked, tree.contains("\"公考课程通用券\""));
        View card = find(shown.getWindow().getDecorView(), "公考课程通用券");
        // The text view is not the clickable part, so the walk climbs parents to the first
        // ancestor with a click listener: the card that handles the tap.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        // Idling lets the click's posted work finish before the result intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The coupon comes back as a Serializable extra keyed by the Coupon class name.
        Coupon picked = (Coupon) shadowOf(shown).getResultIntent().getSerializableExtra(Coupon.class.getName());
        assertTrue(String.valueOf(picked), shown.isFinishing() && picked != null && "c1".equals(picked.getCouponId()));
    }

    /**
     * Depth-first search, in child index order, for the first TextView whose text equals the given
     * string exactly. Returns null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
