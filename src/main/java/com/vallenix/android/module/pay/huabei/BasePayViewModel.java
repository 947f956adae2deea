/*
 * Shared base for pay view models. It builds the order request from the current product item and
 * discount info. Whenever a coupon is applied, it asks the server for pre-order info to price the
 * order again. The reply is merged into the DiscountInfo already held in LiveData, so fields other
 * than the returned fees and channels are kept. The remaining contract operations delegate to the
 * static helpers in IPayViewModel$_CC, and those call back into applyCoupon and buildRequestOrder
 * here.
 */
package com.vallenix.android.module.pay.huabei;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import com.vallenix.android.business.pay.PayApis;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OptionsHelper;
import unnamed.ProductItem;

public abstract class BasePayViewModel extends ViewModel implements SaleCenterPayContract{

    @Override
    public void applyCoupon(Coupon coupon) {
        RequestOrder order = buildRequestOrder();
        // A null order means there is no product to price yet, so no request is sent.
        if (order == null) {
            return;
        }
        // With a null coupon no coupon id is set, so the order is priced without a coupon.
        if (coupon != null) {
            order.setCouponId(coupon.couponId);
        }
        PayApis.getInstance()
                .getPreOrderInfo(getPayBizType(), order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<DiscountInfo>>() {

                    @Override
                    public void onData(BaseRsp<DiscountInfo> rsp) {
                        // On a failed response the server message is toasted and the current
                        // discount state is left untouched.
                        if (!rsp.isSuccess()) {
                            ToastUtils.showShort(rsp.getMsg());
                            return;
                        }
                        DiscountInfo discountInfo = rsp.getData();
                        DiscountInfo oldDiscountInfo = getDiscountInfoLiveData().getValue();
                        // Copying the fees into the existing object keeps fields set earlier, such
                        // as the invitation code. It also keeps the same instance that LiveData
                        // observers already hold.
                        if (oldDiscountInfo != null) {
                            oldDiscountInfo.totalFee = discountInfo.totalFee;
                            oldDiscountInfo.payFee = discountInfo.payFee;
                            oldDiscountInfo.couponFee = discountInfo.couponFee;
                            oldDiscountInfo.dealFee = discountInfo.dealFee;
                            oldDiscountInfo.tradeChannels = discountInfo.tradeChannels;
                            discountInfo = oldDiscountInfo;
                        }
                        // Any chosen instalment is cleared because the prices were just replaced.
                        discountInfo.currInstalmentInfo = null;
                        // The coupon is stored even when null, so clearing a coupon also clears it
                        // on the info.
                        discountInfo.setUserCoupon(coupon);
                        getDiscountInfoLiveData().setValue(discountInfo);
                    }
                });

    }

    @Override
    public RequestOrder buildRequestOrder() {
        ProductItem productItem = getProductItemLiveData().getValue();
        // Without a product item the helper is used, and it also returns null in that case, so
        // applyCoupon then does nothing.
        if (productItem == null) {
            return IPayViewModel$_CC.createRequestOrder(this);
        }
        // Quantity defaults to one and takes the product's item quantity only when that is above
        // one. For example, a quantity of 3 orders 3, while 0 or a negative value still orders 1.
        int quantity = 1;
        if (productItem.getProduct() != null && productItem.getProduct().getItemQuantity() > 1) {
            quantity = productItem.getProduct().getItemQuantity();
        }
        // Unlike the helper's version, this request also carries the quantity and the converted
        // customer service options.
        return RequestOrder.create(productItem.getProduct(), getDiscountInfoLiveData().getValue(), quantity, OptionsHelper.convert(productItem.getCustomerServiceOptions()));
    }

    @Override
    public void updateOrder(ProductItem query, boolean updateCoupon) {
        IPayViewModel$_CC.updateOrderState(this, query, updateCoupon);
    }

    @Override
    public void setInvitationCode(String code) {
        IPayViewModel$_CC.applyInvitationCode(this, code);
    }

    @Override
    public void refreshOrder(ProductItem product) {
        IPayViewModel$_CC.refreshOrder(this, product);
    }

    @Override
    public void selectCoupon(Coupon coupon) {
        IPayViewModel$_CC.selectCoupon(this, coupon);
    }

    @Override
    public String getPayBizType() {
        return IPayViewModel$_CC.getPayBizType(this);
    }
}
