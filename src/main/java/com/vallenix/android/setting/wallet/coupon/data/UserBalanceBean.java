/*
 * Plain data holder for a user's balance, its creation and update times and the user id.
 * getBalanceCent returns the stored balance as it is.
 */
package com.vallenix.android.setting.wallet.coupon.data;

import com.vallenix.android.common.data.BaseData;

public class UserBalanceBean extends BaseData {
    private long createdTime;
    private int balance;

    private long updatedTime;
    private long userId;

    public int getBalanceCent() {
        return balance;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
