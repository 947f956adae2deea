/*
 * Turns pay page actions into UI and navigation. A pay click opens the invitation code dialog, and
 * a code it accepts goes to the view model's applyInvitationCode. Coupon selection and the course
 * agreement open routes with a request code, and route parameters or paths include kePrefix. Price
 * changes update the total shown in the pay channel view.
 */
package com.vallenix.android.module.pay.activity.base_new;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.RequestOrder;

import unnamed.ApiRequest;
import unnamed.PayActionListener;
import unnamed.PayChannelView;
import unnamed.Router;

/**
 * 支付
 */
public class PayNavigator implements PayActionListener {
    public final String kePrefix;

    public Activity activity;
    public OrderViewModel viewModel;
    public final PayChannelView payHelper;

    public PayNavigator(Activity activity, String kePrefix, PayChannelView payHelper, OrderViewModel viewModel) {
        this.activity = activity;
        this.kePrefix = kePrefix;
        this.payHelper = payHelper;
        this.viewModel = viewModel;
    }

    @Override
    public void onPayClick(String code, RequestOrder requestOrder) {
        // code prefills the dialog, and requestOrder is the object the dialog gives the dealer
        // code and sends.
        OrderInvitationCodeDialog dialog = createInviteDialog(activity, code, requestOrder);
        dialog.show();
    }

    @Override
    public void onCouponApply(@Nullable Coupon coupon, @Nullable RequestOrder requestOrder, int requestCode) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/pay/coupons/select")
                .setRequestCode(requestCode)
                .putParam("preSelectedCoupon", coupon)
                .putParam("requestOrder", requestOrder)
                .putParam("kePrefix", kePrefix)
                .build();
        // Opening is skipped when activity is null.
        if (activity != null) {
            Router.getInstance().open(activity, request);
        }
    }

    @Override
    public void onCoursePurchase(long lectureId, @Nullable String url, int requestCode) {
        // Example: kePrefix "gwy" and lectureId 12 give "/gwy/lecture/12/smallclass/agreement".
        ApiRequest.Builder requestBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/lecture/%s/smallclass/agreement", kePrefix, lectureId))
                .putParam("agreementUrl", url)
                .putParam("editable", true)
                .setRequestCode(requestCode);
        Router.getInstance().open(activity, requestBuilder.build());
    }

    public final OrderInvitationCodeDialog createInviteDialog(Activity activity, String code, RequestOrder requestOrder) {
        // The cast requires an FbActivity, or it throws ClassCastException; that activity's dialog
        // manager is passed to the dialog.
        FbActivity fbActivity = (FbActivity) activity;
        // The callback only forwards the accepted code; the view model then queries again with the
        // current coupon.
        return new OrderInvitationCodeDialog(activity, fbActivity.getDialogManager(), kePrefix, code, requestOrder, (OrderInvitationCodeDialog.InviteCodeCallback) code1 -> applyInviteCode(code1));
    }

    private void applyInviteCode(final String invitationCode) {
        viewModel.applyInvitationCode(invitationCode);
    }

    @Override
    public void onPriceChanged(double price) {
        payHelper.setTotal(price);
    }
}
