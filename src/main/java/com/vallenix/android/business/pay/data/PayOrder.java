/*
 * Result of createUniOrder, holding the created order's id in a field named order_id that getId
 * and setOrderId read and write.
 */
package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

public class PayOrder extends BaseData {

    private long order_id;


    public PayOrder(long order_id) {
        this.order_id = order_id;
    }

    public long getId() {
        return order_id;
    }


    public void setOrderId(long order_id) {
        this.order_id = order_id;
    }

}
