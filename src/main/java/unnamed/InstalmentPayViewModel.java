/*
 * Drives an instalment checkout: the base class reads discount and product state through the two
 * LiveData getters, and pay() submits the order via a PayPresenter whose result view reacts to
 * success or failure. Analytics events fire only after setTrackingInfo has supplied a non-empty
 * userType, so it should be called before pay. The optional callback receives 1 on success and 0
 * on error.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.huabei.BasePayViewModel;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.pay.PayResultView;
import androidx.core.util.Consumer;

public class InstalmentPayViewModel extends BasePayViewModel {

    public MutableLiveData<DiscountInfo> discountLiveData = new MutableLiveData<>();
    public MutableLiveData<ProductItem> statusLiveData = new MutableLiveData<>();

    /**
     * An empty userType suppresses both analytics events in pay().
     */
    public String userType = "";
    public String memberType = "";
    public String buyType = "";
    public String payType = "";
    public long productId;

    /**
     * Always permits checkout; no state is consulted.
     */
    public boolean canCheckout() {
        return true;
    }

    @Override
    public MutableLiveData<DiscountInfo> getDiscountInfoLiveData() {
        return discountLiveData;
    }

    @Override
    public MutableLiveData<ProductItem> getProductItemLiveData() {
        return statusLiveData;
    }

    /**
     * Submits once immediately; tradeChannel, requestOrder and instalmentInfo are captured so
     * later resubmissions reuse them unchanged.
     */
    public void pay(FbActivity instalmentPayActivity, String orderId, RequestOrder requestOrder, PayApis.TradeChannel tradeChannel, DiscountInfo.InstalmentInfo instalmentInfo, @Nullable final Consumer<Integer> payResultCallback) {
        PayPresenter payPresenter = new PayPresenter(instalmentPayActivity, new PayResultView(instalmentPayActivity, null) {

            @Override
            public void onPaySuccess(String orderId) {
                instalmentPayActivity.getDialogManager3().dismissCurrent();
                // The activity result is set only when the success dialog runs its callback, not
                // at once.
                PayResultDialog.showPaymentSucceeded(instalmentPayActivity, () -> setOrderResult(orderId, instalmentPayActivity));
                if (!TextUtils.isEmpty(userType)) {
                    AnalyticsTracker.trackById(10012714L, "user_type", userType, "member_type", memberType, "buy_type", buyType, "pay_type", payType, "product_id", productId);
                }
                // Sends the broadcast regardless of tracking state, so listeners refresh
                // membership after every success.
                LocalBroadcastHelper.getInstance(instalmentPayActivity).sendBroadcast(new Intent("sync.member.status"));
                if (payResultCallback != null) {
                    payResultCallback.accept(1);
                }
            }

            @Override
            public void onPayError(Throwable e) {
                // Base handling runs first; the analytics reason falls back to an empty string for
                // non-PayException errors or a null detail.
                super.onPayError(e);
                if (!TextUtils.isEmpty(userType)) {
                    String msg = "";
                    if (e instanceof PayPresenter.PayException) {
                        PayPresenter.PayException payException = (PayPresenter.PayException) e;
                        msg = payException.detail == null ? "" : payException.detail;
                    }
                    AnalyticsTracker.trackById(10012707L, "user_type", userType, "member_type", memberType, "buy_type", buyType, "pay_type", payType, "reason", msg, "product_id", productId);
                }
                if (payResultCallback != null) {
                    payResultCallback.accept(0);
                }
            }
        });
        // After the presenter signals finish, the same order is paid again with identical
        // arguments.
        payPresenter.getCallback().setFinishCallback(() -> {
            payPresenter.payOrder(tradeChannel, requestOrder, instalmentInfo);
        });
        payPresenter.payOrder(tradeChannel, requestOrder, instalmentInfo);
    }

    /**
     * Returns RESULT_OK with the order id under key.pay.orderId to the activity that started this
     * one.
     */
    private static void setOrderResult(String orderId, FbActivity activity) {
        Intent intent = new Intent();
        intent.putExtra("key.pay.orderId", orderId);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Parameter order differs from field order (memberType first, userType last), so callers must
     * match it positionally.
     */
    public void setTrackingInfo(String memberType, String buyType, long productId, String payType, String userType) {
        this.memberType = memberType;
        this.buyType = buyType;
        this.productId = productId;
        this.payType = payType;
        this.userType = userType;
    }
}
