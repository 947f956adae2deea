/*
 * Serializable coupon record for the exchange list, read by ExchangeCouponHolder and put into a
 * Bundle for its usage dialog. The type, subtitle, usage text and validity rules come from the
 * attached CouponTemplate. The start and end times, amount, exchangeability and a fallback
 * discount are stored directly.
 */
package com.vallenix.android.setting.wallet.coupon.data;

import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class ExchangeCoupon extends BaseData implements Serializable {
    public static final int STATUS_EXPIRED = -1;
    public static final int STATUS_UNUSED = 0;
    public static final int STATUS_USED = 1;
    public static final int STATUS_AVAILABLE = 10;
    public static final int STATUS_UNAVAILABLE = 11;
    /**
     * Type codes returned by getType. The holder checks for 3 (TYPE_RATE) to show a discount
     * instead of an amount.
     */
    public static final int TYPE_CASH = 1;
    public static final int TYPE_DISCOUNT = 2;
    public static final int TYPE_RATE = 3;

    private int id;
    private long startTime;
    private long endTime;
    private int amount;
    private CouponTemplate userCouponTemplate;
    private Object contentType;
    private boolean canExchanged;
    private double discountAmount;

    /**
     * A rate-off detail on the template takes precedence. The stored discountAmount is returned
     * only when the template has no details or no rateOffCouponDetail, and the template is
     * expected to be set.
     */
    public double getDiscountAmount() {
        if (userCouponTemplate.getDetails() != null
                && userCouponTemplate.getDetails().rateOffCouponDetail != null) {
            return userCouponTemplate.getDetails().rateOffCouponDetail.discount;
        }
        return discountAmount;
    }

    /**
     * With no template the type is 0, which matches no TYPE constant and so gets the generic name
     * from getTypeName.
     */
    public int getType() {
        if (userCouponTemplate == null) return 0;
        return userCouponTemplate.getType();
    }

    /**
     * Any code other than 1 to 3, including the 0 from a missing template, falls to the default
     * label.
     */
    public static String getTypeName(int type) {
        switch (type) {
            case TYPE_CASH:
                return "现金券";
            case TYPE_DISCOUNT:
                return "满减券";
            case TYPE_RATE:
                return "折扣券";
            default:
                return "优惠券";
        }
    }

    public int getAmountCent() {
        return amount;
    }

    public Object getContentType() {
        return contentType;
    }

    public CouponTemplate getCouponTemplate() {
        return userCouponTemplate;
    }

    public int getId() {
        return id;
    }

    /**
     * Start and end are epoch milliseconds, since the holder formats them with new Date(...).
     */
    public long getValidEndTime() {
        return endTime;
    }

    public long getValidStartTime() {
        return startTime;
    }

    public boolean isCanExchanged() {
        return canExchanged;
    }

    public void setAmountCent(int amountCent) {
        this.amount = amountCent;
    }

    public void setCanExchanged(boolean canExchanged) {
        this.canExchanged = canExchanged;
    }

    public void setContentType(Object contentType) {
        this.contentType = contentType;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserCouponTemplate(CouponTemplate userCouponTemplate) {
        this.userCouponTemplate = userCouponTemplate;
    }
}
