/*
 * Serializable model of a coupon template, which describes coupons that can be received. It holds
 * limits, receive flags and validity rules, and the type constant selects which detail object
 * inside details carries the amount.
 */
package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import com.squareup.moshi.Json;

/**
 * 优惠券
 */
public class CouponTemplate extends BaseData implements Serializable {
    /**
     * Same values as the Coupon type constants; CouponUtils switches on the Coupon names when it
     * reads a template's type.
     */
    public static final int TYPE_CASH = 1;
    public static final int TYPE_MONEY_OFF = 2;
    public static final int TYPE_RATE_OFF = 3;

    /**
     * CouponUtils.formatValidTime shows LIMIT_NONE and LIMIT_BEFORE_DATE the same way, as the
     * startValidTime–endValidTime range.
     */
    public static final int LIMIT_NONE = 0;
    public static final int LIMIT_BEFORE_DATE = 1;
    public static final int LIMIT_PERIOD_AFTER_RECEIVE = 2;

    public String jumpPath;
    public String subTitle;
    public String usageDesc;
    public int id;
    public int totalLimit;
    public int remainingCount;
    public int perUserLimit;
    public int type;
    public String title;
    /**
     * These two bounds are shown only for LIMIT_NONE and LIMIT_BEFORE_DATE.
     */
    public long startValidTime;
    public long endValidTime;

    /**
     * 有效期限类型，有无限制、指定时间、领取后指定时间段内
     */
    public int validTimeType;

    /**
     * 领取后有效期时间
     */
    public long validTimeMils;

    public int activityId;
    /**
     * Only the detail object matching type is read; the others may be absent.
     */
    public CouponTemplateDetails details;
    public boolean canReceive;
    public boolean hasReceive;

    public String logUrl;

    public String getSubTitle() {
        return subTitle;
    }

    public String getUsageDesc() {
        return usageDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public int getId() {
        return id;
    }

    public int getTotalLimit() {
        return totalLimit;
    }

    public int getType() {
        return type;
    }

    public int getValidTimeType() {
        return validTimeType;
    }

    public long getValidTimeMils() {
        return validTimeMils;
    }

    public long getEndValidTime() {
        return endValidTime;
    }

    public long getStartValidTime() {
        return startValidTime;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getPerUserLimit() {
        return perUserLimit;
    }

    public boolean isCanReceive() {
        return canReceive;
    }

    public boolean isHasReceive() {
        return hasReceive;
    }

    public CouponTemplateDetails getDetails() {
        return details;
    }

    public static class CouponTemplateDetails extends BaseData implements Serializable {
        @Json(name = "cashCouponTemplateDetail")
        public CashCouponDetail cashCouponDetail;
        @Json(name = "priceBreakCouponTemplateDetail")
        public MoneyOffCouponDetail moneyOffCouponDetail;
        @Json(name = "discountCouponTemplateDetail")
        public RateOffCouponDetail rateOffCouponDetail;
    }

    public static class CashCouponDetail extends BaseData implements Serializable {
        public double amount;
    }

    public static class MoneyOffCouponDetail extends BaseData implements Serializable {
        /**
         * This is the value shown as the money-off amount; minContentFee is carried along but not
         * read by the helpers.
         */
        public double amount;
        public double minContentFee;
    }

    public static class RateOffCouponDetail extends BaseData implements Serializable {
        /**
         * Passed to formatDiscount without scaling, so it is expected already on the ten-point
         * scale, for example 8.5 for "8.5折".
         */
        public double discount;
        public double minContentFee;
        public double maxDiscountFee;
    }
}
