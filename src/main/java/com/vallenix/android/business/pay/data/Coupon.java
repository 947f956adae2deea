/*
 * Serializable model of a coupon the user holds. Its type decides which of the three amount fields
 * CouponUtils reads, and validStartTime and validEndTime form the displayed validity period.
 */
package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class Coupon extends BaseData implements Serializable {
    /**
     * Same values as the CouponTemplate type constants and the keys of the CouponUtils maps.
     */
    public static final int TYPE_CASH = 1;
    public static final int TYPE_MONEY_OFF = 2;
    public static final int TYPE_RATE_OFF = 3;

    /**
     * Status codes for the status field; the two codes at 10 and above sit apart from the expired,
     * unused and used values.
     */
    public static final int STATUS_EXPIRED = -1;
    public static final int STATUS_UNUSED = 0;
    public static final int STATUS_USED = 1;
    public static final int STATUS_AVAILABLE = 10;
    public static final int STATUS_UNAVAILABLE = 11;

    public String couponId;
    public long validEndTime;
    /**
     * The only field with a setter, so it can be changed on the client after parsing.
     */
    public boolean available;
    public float cashAmount; // 类型为现金券时，有效
    public float priceBreakAmount; // 类型为满减券时，有效
    public float discountAmount; // 类型为折扣券时，有效
    public long validStartTime;
    public String msg;
    public int status;
    public CouponTemplate couponTemplate;
    public int type;

    /**
     * Gives the same names as CouponUtils.getTypeName, including the "优惠券" fallback for unknown
     * types.
     */
    public static String getTypeName(int type) {
        switch (type) {
            case TYPE_CASH:
                return "现金券";
            case TYPE_MONEY_OFF:
                return "满减券";
            case TYPE_RATE_OFF:
                return "折扣券";
            default:
                return "优惠券";
        }
    }

    public int getType() {
        return type;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public float getCashAmount() {
        return cashAmount;
    }

    public float getPriceBreakAmount() {
        return priceBreakAmount;
    }

    public String getCouponId() {
        return couponId;
    }


    public long getValidStartTime() {
        return validStartTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public CouponTemplate getCouponTemplate() {
        return couponTemplate;
    }
}
