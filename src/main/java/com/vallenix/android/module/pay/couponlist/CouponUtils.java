/*
 * Formats coupon amounts for display and maps coupon types to colour pairs. formatCouponAmount
 * picks the amount field by coupon type, and formatAmount prints it without trailing zero
 * decimals.
 */
package com.vallenix.android.module.pay.couponlist;

import com.vallenix.android.business.pay.data.Coupon;

import java.util.HashMap;
import java.util.Map;

import androidx.core.util.Pair;

public class CouponUtils {
    public static final Map<Integer, Pair<Integer, Integer>> TYPE_COLORS = new HashMap<Integer, Pair<Integer, Integer>>() {
        {
            // Keys are coupon types 1 to 3; each value is a pair of ARGB colour ints.
            put(Integer.valueOf(1), new Pair<>(Integer.valueOf(-2531134), Integer.valueOf(-3713306)));
            put(Integer.valueOf(2), new Pair<>(Integer.valueOf(-566436), Integer.valueOf(-223900)));
            put(Integer.valueOf(3), new Pair<>(Integer.valueOf(-10575361), Integer.valueOf(-10326025)));
        }
    };

    public static String formatCouponAmount(Coupon coupon) {
        if (coupon.getType() == 2) {
            return formatAmount(coupon.getPriceBreakAmount());
        }
        if (coupon.getType() == 3) {
            // Type 3 holds a rate, scaled by ten for display: 0.85 becomes 8.5.
            return formatAmount(coupon.getDiscountAmount() * 10.0f);
        }
        return formatAmount(coupon.getCashAmount());
    }

    public static String formatAmount(float f) {
        // Keeps four fractional digits as an integer: for 12.5 this is 125000 % 10000 = 5000,
        // giving tenths 5 and hundredths 0, so "%.1f" prints "12.5"; 3.0 gives 0 and prints "3".
        int i = ((int) (10000.0f * f)) % 10000;
        int tenths = i / 1000;
        int hundredths = (i % 1000) / 100;
        if (hundredths > 0) {
            return String.format("%.2f", new Object[]{Float.valueOf(f)});
        } else if (tenths > 0) {
            return String.format("%.1f", new Object[]{Float.valueOf(f)});
        } else {
            return String.format("%.0f", new Object[]{Float.valueOf(f)});
        }
    }
}
