package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * Answer of the coupon-receive call: the ids of the coupons handed to the user, empty when none.
 */
public class CouponReceiveRsp extends BaseData {
    private List<String> couponId;

    public List<String> getCouponId() {
        return couponId;
    }
}
