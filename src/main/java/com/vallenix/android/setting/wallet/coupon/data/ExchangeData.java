/*
 * Serializable payload pairing a balance with the list of exchangeable coupons. The balance is
 * reached through the Cent-named accessors, and the list is null until set.
 */
package com.vallenix.android.setting.wallet.coupon.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class ExchangeData extends BaseData implements Serializable {
    private int balance;

    private List<ExchangeCoupon> couponList;

    public int getBalanceCent() {
        return balance;
    }

    public List<ExchangeCoupon> getCouponList() {
        return couponList;
    }

    public void setBalanceCent(int balance) {
        this.balance = balance;
    }

    public void setCouponList(List<ExchangeCoupon> couponList) {
        this.couponList = couponList;
    }
}
