/*
 * Holds checkout state for a sale-center purchase in a ViewModel kept by the activity, and drives
 * pre-order refresh and payment through a PayPresenter. obtain creates or reuses the instance,
 * swaps in the presenter for the current activity and forwards activity results into
 * activityResultLiveData. refreshOrder first fetches pre-order details from the server, then hands
 * the item to the base class. submitOrder builds the order from the stored address, agreement,
 * dealer code and earnest id, then pays through the presenter, so the UI setters must run before
 * it.
 */
package com.vallenix.android.business.salecenter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.huabei.BasePayViewModel;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.pay.PayResultView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.Collections;

import androidx.lifecycle.ViewModel;
import androidx.core.util.Consumer;
import unnamed.OptionsHelper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ProductItem;
import unnamed.StringUtils5;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class SaleCentersPayViewModel extends BasePayViewModel implements FbActivity.ActivityResultListener {

    /**
     * Both LiveData fields reach the base class through the getter overrides below, where
     * preOrderLiveData serves as the product item.
     */
    public MutableLiveData<DiscountInfo> discountInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<ProductItem> preOrderLiveData = new MutableLiveData<>();

    /**
     * Receives each activity result forwarded from the owning activity as a single event.
     */
    public final MutableLiveData<ActivityResultEvent> activityResultLiveData = new MutableLiveData<>();
    public PayPresenter presenter;

    /**
     * These fields are payment choices read by submitOrder and buildRequestOrder. dealerCode is
     * set through setInvitationCode, and signAgreement and agreementId are reset by every
     * refreshOrder.
     */
    public PayApis.TradeChannel tradeChannel;
    public String dealerCode;
    public boolean signAgreement;
    public long agreementId;
    public long earnestId;
    public Address address;

    public SaleCentersPayViewModel(PayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds a presenter whose result view is bound to this activity, then reuses or creates the
     * view model with it.
     */
    public static SaleCentersPayViewModel create(FbActivity activity) {
        return obtain(activity, new PayPresenter(activity, new PayResultView(activity, null)));
    }

    /**
     * The factory only runs when the activity has no instance yet; on later calls the given
     * presenter replaces the stored one so it belongs to the current activity.
     */
    public static SaleCentersPayViewModel obtain(FbActivity activity, PayPresenter presenter) {
        new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new SaleCentersPayViewModel(presenter);
            }

            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
                return ViewModelDefaults.create(this, modelClass, extras);
            }
        }).get(SaleCentersPayViewModel.class);
        // The listener looks up whichever instance the activity holds when a result arrives,
        // rather than capturing one.
        activity.addActivityResultListener((requestCode, resultCode, data) -> handleActivityResult(activity, requestCode, resultCode, data));
        // The default provider returns the instance the call above created or kept.
        SaleCentersPayViewModel viewModel = viewModelOf(activity);
        viewModel.presenter = presenter;
        return viewModel;
    }

    public static boolean handleActivityResult(FbActivity activity, int requestCode, int resultCode, Intent data) {
        // Results are published but not claimed, since onActivityResult returns false.
        return viewModelOf(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setInvitationCode(String code) {
        this.dealerCode = code;
        super.setInvitationCode(code);
    }

    public void setAddress(Product sale, Address address) {
        this.address = address;
    }

    public void setTradeChannel(Product sale, PayApis.TradeChannel tradeChannel) {
        this.tradeChannel = tradeChannel;
    }


    public boolean hasPreOrder() {
        return preOrderLiveData.getValue() != null;
    }

    public void setAgreementInfo(boolean opt, long id) {
        this.signAgreement = opt;
        this.agreementId = id;
    }

    @Override
    public MutableLiveData<ProductItem> getProductItemLiveData() {
        return preOrderLiveData;
    }

    @Override
    public MutableLiveData<DiscountInfo> getDiscountInfoLiveData() {
        return discountInfoLiveData;
    }

    @Override
    public void refreshOrder(ProductItem item) {
        // Any agreement choice from the previous order is cleared before the new one is fetched.
        setAgreementInfo(false, 0L);

        Consumer<ProductItem> consumer = result -> proceedWithPreOrder(result);
        // Without a product, no pre-order request is made and the item (possibly null) goes
        // straight to the base refresh.
        if (item == null || item.getProduct() == null) {
            consumer.accept(item);
            return;
        }
        // Quantity below 1 is sent as 1, so 0 or -2 becomes 1 while 3 stays 3. The current
        // discount info and the converted service options also go into the request.
        final RequestOrder requestOrder = RequestOrder.create(item.getProduct(), getDiscountInfoLiveData().getValue(), item.getProduct().getItemQuantity() <= 0 ? 1 : item.getProduct().getItemQuantity(),
                OptionsHelper.convert(item.getCustomerServiceOptions()));
        requestOrder.setBizContext(item.getProduct().getBizContext());
        // dxyy is the same business code that submitOrder pays with.
        PayApis.getInstance().getPreOrderInfoDetail("dxyy", requestOrder)
                .subscribe(new ApiObserver<BaseRsp<PreOrderInfoWrapper>>() {
                    @Override
                    public void onData(BaseRsp<PreOrderInfoWrapper> rsp) {
                        // The response's pre-order info is stored on the item before the base
                        // refresh reads it.
                        item.setPreOrderInfo(rsp.getData());
                        consumer.accept(item);
                    }

                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        consumer.accept(item);
                    }
                });
    }

    /**
     * Ends every refreshOrder path by delegating to the base implementation.
     */
    private void proceedWithPreOrder(ProductItem item) {
        super.refreshOrder(item);
    }

    public void submitOrder() {
        RequestOrder requestOrder = buildRequestOrder();
        if (address != null) {
            requestOrder.setUserAddressId(address.getId());
        }
        // Agreement fields are only set when signing was chosen, and the signed id list only for a
        // positive id.
        if (isSignAgreement()) {
            requestOrder.setSignAgreement(isSignAgreement());
            if (getAgreementId() > 0L) {
                requestOrder.setUserSignedAgreementIds(Collections.singletonList(getAgreementId()));
            }
        }

        // Without discount info nothing is paid, even though the order has already been built.
        if (getDiscountInfoLiveData().getValue() == null) return;
        // The instalment plan currently selected in the discount info is the one paid with.
        DiscountInfo.InstalmentInfo instalmentInfo = getDiscountInfoLiveData().getValue().currInstalmentInfo;
        pay(null, "dxyy", requestOrder, tradeChannel, instalmentInfo, null);
    }

    public void pay(FbActivity activity, String bz, RequestOrder requestOrder, PayApis.TradeChannel tradeChannel, DiscountInfo.InstalmentInfo instalmentInfo, Consumer<Integer> error) {
        // The finish callback is installed before paying, so when the presenter's callback fires
        // it pays again with the same channel, order and instalment plan.
        presenter.getCallback().setFinishCallback(() -> payWithChannel(tradeChannel, requestOrder, instalmentInfo));
        presenter.payOrder(tradeChannel, requestOrder, instalmentInfo);
    }

    private void payWithChannel(PayApis.TradeChannel tradeChannel, RequestOrder requestOrder, DiscountInfo.InstalmentInfo instalmentInfo) {
        presenter.payOrder(tradeChannel, requestOrder, instalmentInfo);
    }

    public boolean isSignAgreement() {
        return signAgreement;
    }

    public long getAgreementId() {
        return agreementId;
    }

    @Override
    public RequestOrder buildRequestOrder() {
        // Adds this view model's dealer code and earnest id to the base order. A non-empty
        // bizContext from the pre-order product replaces whatever the base set.
        RequestOrder requestOrder = super.buildRequestOrder();
        if (requestOrder != null) {
            requestOrder.setDealerCode(dealerCode);
            requestOrder.setUserEarnestId(earnestId);
            if (preOrderLiveData.getValue() != null && preOrderLiveData.getValue().getProduct() != null && !StringUtils5.isEmpty(preOrderLiveData.getValue().getProduct().getBizContext())) {
                requestOrder.setBizContext(preOrderLiveData.getValue().getProduct().getBizContext());
            }
        }
        return requestOrder;
    }

    public void setEarnestId(long earnestId) {
        this.earnestId = earnestId;
    }

    public static SaleCentersPayViewModel viewModelOf(FragmentActivity activity) {
        // The instance must already exist from obtain, because the default factory cannot supply
        // the presenter argument the constructor needs.
        return new ViewModelProvider(activity).get(SaleCentersPayViewModel.class);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // setValue must run on the main thread; the method reports false for every result.
        activityResultLiveData.setValue(new ActivityResultEvent(requestCode, resultCode, data));
        return false;
    }

    /**
     * Immutable record of one activity result, delivered through activityResultLiveData.
     */
    public static class ActivityResultEvent {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
