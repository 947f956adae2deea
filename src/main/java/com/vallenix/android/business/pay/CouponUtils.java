/*
 * Static helpers that turn coupons and coupon templates into display text for the pay screens.
 * describeCouponAmount and describeTemplateAmount pick a field by the coupon's type constant and
 * pass it to formatPrice or formatDiscount. Both return a SpanUtils CharSequence with a small bold
 * unit beside a full-size number. The remaining methods build validity-date strings from
 * DateTimeUtils, or look up a per-type name or drawable in the two static maps.
 */
package com.vallenix.android.business.pay;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.data.CouponTemplate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import unnamed.ChineseNumberFormatter;
import unnamed.DateTimeUtils;

public class CouponUtils {
    /**
     * Display names keyed by the Coupon type constants; getTypeName falls back to a generic label
     * for any other key.
     */
    public static Map<Integer, String> typeNames = new HashMap<Integer, String>() {
        {
            put(Coupon.TYPE_CASH, "现金券");
            put(Coupon.TYPE_MONEY_OFF, "满减券");
            put(Coupon.TYPE_RATE_OFF, "折扣券");
        }
    };
    /**
     * Drawable resource ids keyed by the same three type constants as typeNames.
     */
    public static Map<Integer, Integer> typeIcons = new HashMap<Integer, Integer>() {
        {
            put(Coupon.TYPE_CASH, R.drawable.coupon_type_cash);
            put(Coupon.TYPE_MONEY_OFF, R.drawable.coupon_type_money_off);
            put(Coupon.TYPE_RATE_OFF, R.drawable.coupon_type_rate_off);
        }
    };

    /**
     * The "¥" prefix is appended first at 0.4 of the font size and bold, then the amount as
     * ChineseNumberFormatter.formatDouble renders it with argument 2, at normal size.
     */
    public static CharSequence formatPrice(double price) {
        SpanUtils span = new SpanUtils();
        span.append("¥").setFontProportion(0.4f).setBold();
        span.append(ChineseNumberFormatter.formatDouble(price, 2));
        return span.create();
    }

    /**
     * Expects a discount on a ten-point scale and shows at most one decimal, truncating rather
     * than rounding: 8.5 gives "8" then ".5折"; 8.56 gives 85 after the point shift, and 85 % 10 =
     * 5, so also "8.5折"; 8.0 gives tenth 0 and just "8折".
     */
    public static CharSequence formatDiscount(double discount) {
        SpanUtils span = new SpanUtils();
        span.append("" + ((int) Math.floor(discount)));
        // BigDecimal.valueOf starts from the double's decimal string, so moving the point one
        // place does not pick up binary rounding error before the floor.
        int tenth = BigDecimal.valueOf(discount).movePointRight(1).setScale(0, RoundingMode.FLOOR).intValue() % 10;
        String rate = (tenth > 0 ? "." + tenth : "") + "折";
        span.append(rate).setFontProportion(0.4f).setBold();
        return span.create();
    }

    /**
     * For rate-off coupons discountAmount is multiplied by 10 first, so 0.85 becomes 8.5 and shows
     * as "8.5折"; money-off coupons show priceBreakAmount, and an unknown type yields an empty
     * string.
     */
    public static CharSequence describeCouponAmount(Coupon coupon) {
        switch (coupon.getType()) {
            case Coupon.TYPE_CASH:
                return formatPrice(coupon.getCashAmount());
            case Coupon.TYPE_MONEY_OFF:
                return formatPrice(coupon.getPriceBreakAmount());
            case Coupon.TYPE_RATE_OFF:
                return formatDiscount(10 * coupon.getDiscountAmount());
            default:
                return "";
        }
    }

    /**
     * Unlike describeCouponAmount, the rate-off discount is passed without scaling. getDetails()
     * and the detail object that matches the type must both be non-null, or this throws
     * NullPointerException.
     */
    public static CharSequence describeTemplateAmount(CouponTemplate couponTemplate) {
        switch (couponTemplate.getType()) {
            case Coupon.TYPE_CASH:
                return formatPrice(couponTemplate.getDetails().cashCouponDetail.amount);
            case Coupon.TYPE_MONEY_OFF:
                return formatPrice(couponTemplate.getDetails().moneyOffCouponDetail.amount);
            case Coupon.TYPE_RATE_OFF:
                return formatDiscount(couponTemplate.getDetails().rateOffCouponDetail.discount);
            default:
                return "";
        }
    }

    /**
     * Returns the same raw number that describeTemplateAmount formats, without any scaling, and 0
     * for an unknown type.
     */
    public static double getTemplateAmount(CouponTemplate couponTemplate) {
        switch (couponTemplate.getType()) {
            case Coupon.TYPE_CASH:
                return couponTemplate.getDetails().cashCouponDetail.amount;
            case Coupon.TYPE_MONEY_OFF:
                return couponTemplate.getDetails().moneyOffCouponDetail.amount;
            case Coupon.TYPE_RATE_OFF:
                return couponTemplate.getDetails().rateOffCouponDetail.discount;
            default:
                return 0;
        }
    }

    /**
     * Both ends go through DateTimeUtils.formatDateDots and are joined as "start - end".
     */
    public static String formatValidPeriod(Coupon coupon) {
        return String.format("%s - %s",
                DateTimeUtils.formatDateDots(coupon.getValidStartTime()),
                DateTimeUtils.formatDateDots(coupon.getValidEndTime()));
    }

    /**
     * LIMIT_NONE and LIMIT_BEFORE_DATE share the fixed start–end range. LIMIT_PERIOD_AFTER_RECEIVE
     * shows a relative duration built from validTimeMils, and any other value returns "".
     */
    public static String formatValidTime(CouponTemplate couponTemplate) {
        switch (couponTemplate.getValidTimeType()) {
            case CouponTemplate.LIMIT_BEFORE_DATE:
            case CouponTemplate.LIMIT_NONE:
                return String.format("%s - %s",
                        DateTimeUtils.formatDateDots(couponTemplate.getStartValidTime()),
                        DateTimeUtils.formatDateDots(couponTemplate.getEndValidTime()));
            case CouponTemplate.LIMIT_PERIOD_AFTER_RECEIVE:
                return String.format("领取后%s内有效",
                        DateTimeUtils.formatDurationChinese(couponTemplate.getValidTimeMils()));
            default:
                return "";
        }
    }

    /**
     * Only the three type constants are keys; for any other type the map returns null, and
     * unboxing it to int throws NullPointerException.
     */
    public static int getTypeIcon(int type) {
        return typeIcons.get(type);
    }

    public static String getTypeName(int type) {
        // Membership is tested on typeIcons, whose keys are the same three constants as typeNames,
        // so a present key always has a name.
        if (typeIcons.containsKey(type)) {
            return typeNames.get(type);
        } else {
            return "优惠券";
        }
    }
}
