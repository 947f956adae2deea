/*
 * Carries an unpaid order's id and a createNew flag; orderId has a setter, while createNew has
 * only a getter and defaults to false.
 */
package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class UnPaidOrder extends BaseData implements Serializable {
    private long orderId;
    private boolean createNew;
    public long getOrderId() {
        return orderId;
    }
    public boolean isCreateNew() {
        return createNew;
    }
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
