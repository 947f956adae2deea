/*
 * Order counts from getOrderStat; OrdersViewModel places this at the head of the list only when
 * finalPayCount is above zero.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;

public class OrderStat extends BaseData {
    private int finalPayCount;

    public int getFinalPayCount() {
        return finalPayCount;
    }
}
