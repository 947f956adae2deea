/*
 * Static helpers holding the default behaviour of the pay contract, each taking the contract
 * instance as _this. Coupon selection, invitation codes and order refreshes all end in
 * applyCoupon, which prices the order again. updateOrderState first stores the new product item.
 * It can then ask the server which coupon to use before applying it.
 */
package com.vallenix.android.module.pay.huabei;

import androidx.lifecycle.LiveData;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import com.vallenix.android.business.pay.PayApis;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import unnamed.ProductItem;

public final class IPayViewModel$_CC {
    /**
     * Returns null when no product item is set; otherwise it builds a request from the product and
     * the current discount info, without quantity or options.
     */
    public static RequestOrder createRequestOrder(SaleCenterPayContract _this) {
        if (_this.getProductItemLiveData().getValue() == null) {
            return null;
        }
        return RequestOrder.create((_this.getProductItemLiveData().getValue()).getProduct(), _this.getDiscountInfoLiveData().getValue());
    }

    public static void selectCoupon(SaleCenterPayContract _this, Coupon coupon) {
        LiveData<DiscountInfo> liveData = _this.getDiscountInfoLiveData();
        // Does nothing while there is no discount info; otherwise it stores the coupon locally
        // before pricing the order with it.
        if (liveData != null && liveData.getValue() != null) {
            (liveData.getValue()).setUserCoupon(coupon);
            _this.applyCoupon(coupon);
        }
    }

    public static void applyInvitationCode(SaleCenterPayContract _this, String code) {
        LiveData<DiscountInfo> liveData = _this.getDiscountInfoLiveData();
        // The code is saved on the discount info, then the current coupon is applied again, so the
        // order is priced with the same coupon and the new code.
        if (liveData != null && liveData.getValue() != null) {
            (liveData.getValue()).setInvitationCode(code);
            _this.applyCoupon((liveData.getValue()).getUserCoupon());
        }
    }

    public static void updateOrderState(final SaleCenterPayContract _this, ProductItem query, boolean updateCoupon) {
        MutableLiveData<ProductItem> liveData = _this.getProductItemLiveData();
        if (liveData == null) {
            return;
        }
        // The product item is set before any request is built, because buildRequestOrder reads it
        // from this LiveData.
        liveData.setValue(query);
        if (updateCoupon) {
            // No observeOn is used here, so onData runs off the main thread. applyCoupon then
            // starts its own request, which delivers on the main thread.
            PayApis.getInstance().getPreOrderInfo(_this.getPayBizType(), _this.buildRequestOrder()).subscribeOn(Schedulers.io()).subscribe(new ApiObserver<BaseRsp<DiscountInfo>>() {
                @Override
                public void onData(BaseRsp<DiscountInfo> rsp) {
                    Coupon coupon;
                    SaleCenterPayContract saleCenterPayContract = _this;
                    // The coupon the server returns is applied, or none when the response has no
                    // data.
                    if (rsp.getData() == null) {
                        coupon = null;
                    } else {
                        coupon = rsp.getData().getUserCoupon();
                    }
                    saleCenterPayContract.applyCoupon(coupon);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed lookup still prices the order, just without a coupon.
                    _this.applyCoupon(null);
                }
            });
        } else {
            // Without a coupon update the order is priced with no coupon.
            _this.applyCoupon(null);
        }
    }

    public static String getPayBizType(SaleCenterPayContract _this) {
        return "dxyy";
    }

    public static void refreshOrder(SaleCenterPayContract _this, ProductItem product) {
        // A refresh always asks the server for a coupon, since updateOrder is called with
        // updateCoupon true.
        _this.updateOrder(product, true);
    }
}
