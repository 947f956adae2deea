/*
 * Declares the operations of a sale-center pay view model: refreshing and updating the order for a
 * product item, setting an invitation code, selecting and applying coupons, exposing discount and
 * product-item LiveData, building the request order and reporting the pay business type.
 */
package com.vallenix.android.module.pay.huabei;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;

import unnamed.ProductItem;
import androidx.lifecycle.MutableLiveData;

public interface SaleCenterPayContract {

    void refreshOrder(ProductItem productItem);

    void updateOrder(ProductItem productItem, boolean moneyChanged);

    void setInvitationCode(String invitationCode);

    void selectCoupon(Coupon coupon);

    void applyCoupon(Coupon coupon);

    MutableLiveData<DiscountInfo> getDiscountInfoLiveData();

    MutableLiveData<ProductItem> getProductItemLiveData();

    RequestOrder buildRequestOrder();

    String getPayBizType();
}
