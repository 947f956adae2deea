/*
 * Keeps a pay page's order state as a ProductHub in LiveData. loadOrder builds a one-item request
 * from a product and asks getPreOrderInfo for the discount. On success it posts a hub whose
 * default and selected discount are the response; on HTTP error the hub holds only the product.
 * applyCoupon and applyInvitationCode each keep the other half of the current selection and call
 * applyCouponAndCode, which queries again and either replaces the selected discount or posts the
 * error to errorLiveData. All three need a hub already in hubLiveData.
 */
package com.vallenix.android.module.pay.activity.base_new;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Collections;

import com.vallenix.android.business.pay.PayApis;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils5;

public class OrderViewModel extends ViewModel {
    /**
     * Passed as the first argument of every getPreOrderInfo call; the no-argument constructor sets
     * it to "gwy".
     */
    public final String course;

    public MutableLiveData<ProductHub> hubLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    public OrderViewModel() {
        this("gwy");
    }

    public OrderViewModel(String course) {
        this.course = course;
    }


    /**
     * A null discount leaves both discount fields null, so the hub's getPayPrice falls back to the
     * product's pay price.
     */
    public void applyDiscountInfo(final Product product, @Nullable DiscountInfo discountInfo) {
        ProductHub hub = createProductHub();
        hub.setProductInfo(product);

        if (discountInfo != null) {
            hub.setDefaultDiscountInfo(discountInfo);
            hub.setSelectedDiscountInfo(discountInfo);
        }

        hubLiveData.postValue(hub);
    }

    public void loadProduct(final Product product) {
        loadOrder(product);
    }

    public void loadOrder(final Product product) {
        RequestOrder requestOrder = buildRequestOrder(product);

        PayApis.getInstance().getPreOrderInfo(course, requestOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<DiscountInfo>() {
                    @Override
                    public void onHttpError(int errCode, Throwable e) {
                        super.onHttpError(errCode, e);
                        ProductHub hub = createProductHub();
                        hub.setProductInfo(product);

                        // A hub with just the product is still posted, so the page can show the
                        // product without a discount.
                        hubLiveData.postValue(hub);
                    }

                    @Override
                    public void onRspData(@NonNull DiscountInfo data) {
                        applyDiscountInfo(product, data);
                    }
                });
    }

    public final RequestOrder buildRequestOrder(Product product) {

        RequestOrder requestOrder = new RequestOrder();
        requestOrder.setPayFee(product.getPrice());
        requestOrder.setTotalFee(product.getPayPrice());
        // An empty bizContext is left unset rather than sent.
        if (!StringUtils5.isEmpty(product.getBizContext())) {
            requestOrder.setBizContext(product.getBizContext());
        }

        RequestOrder.Item item = new RequestOrder.Item();
        // Every request holds exactly one item, quantity 1, for this product.
        item.setQuantity(1);
        item.setProductId(product.getProductId());
        item.setContentType(product.getContentType());
        requestOrder.setContents(Collections.singletonList(item));
        return requestOrder;
    }

    public ProductHub createProductHub() {
        return new ProductHub();
    }

    public ProductHub getCurrentHub() {
        // Returns the value last delivered. Before any hub is posted it returns null, and the
        // three apply methods then throw when they read the hub.
        return hubLiveData.getValue();
    }

    public void applyCoupon(final Coupon coupon) {
        ProductHub hub = getCurrentHub();
        // Carries over the invitation code of the current selection, so choosing a coupon keeps
        // the code.
        String code = hub.getSelectedDiscountInfo() != null
                ? hub.getSelectedDiscountInfo().getInvitationCode()
                : "";
        applyCouponAndCode(coupon, code);
    }

    public void applyInvitationCode(final String code) {
        ProductHub hub = getCurrentHub();
        // Carries over the current coupon, so entering a code keeps the coupon.
        Coupon coupon = hub.getSelectedDiscountInfo() != null
                ? hub.getSelectedDiscountInfo().getUserCoupon()
                : null;
        applyCouponAndCode(coupon, code);
    }

    public void applyCouponAndCode(@Nullable final Coupon coupon, @Nullable final String code) {
        // The product comes from the current hub, and this same hub object is changed and posted
        // again on success.
        final ProductHub hub = getCurrentHub();
        final Product product = hub.getProductInfo();
        RequestOrder requestOrder = buildRequestOrder(product);
        if (coupon != null) {
            requestOrder.setCouponId(coupon.getCouponId());
        }
        if (!CollectionUtils.isEmpty(code)) {
            requestOrder.setDealerCode(code);
        }

        // No scheduler is set on this chain; the callbacks use postValue, which accepts calls from
        // any thread.
        PayApis.getInstance().getPreOrderInfo(course, requestOrder)
                .subscribe(new BaseRspObserver<DiscountInfo>() {
                    @Override
                    public void onHttpError(int errCode, Throwable e) {
                        super.onHttpError(errCode, e);
                        errorLiveData.postValue(e);
                    }

                    @Override
                    public void onRspData(@NonNull DiscountInfo data) {
                        hub.setProductInfo(product);
                        // The response is tagged with the coupon and code that produced it, so
                        // later applyCoupon or applyInvitationCode calls can read them back. The
                        // default discount keeps its first loaded value.
                        data.setUserCoupon(coupon);
                        data.setInvitationCode(code);
                        hub.setSelectedDiscountInfo(data);
                        hubLiveData.postValue(hub);
                    }
                });

    }

    public LiveData<ProductHub> getHubLiveData() {
        return hubLiveData;
    }

}
