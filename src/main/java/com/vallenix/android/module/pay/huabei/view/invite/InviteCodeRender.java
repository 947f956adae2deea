/*
 * Places an InviteCodeView in a container and drives the invite-code flow for
 * SaleCenterPayContract. bind seeds the view from the model's current discount info, falling back
 * to the given code, and hooks up the tap that opens InviteCodeDialog. The dialog's confirm goes
 * to applyDealerCode, which clears the code on empty input and otherwise validates it with a
 * pre-order request. The view, the model's code and the dialog change only after that request
 * succeeds, so dialog and codeView are state shared between the tap and the response.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.huabei.SaleCenterPayContract;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import com.vallenix.android.business.pay.PayApis;
import unnamed.InviteCodeDialog;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils5;

public class InviteCodeRender {

    public final SaleCenterPayContract viewModel;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Set on each tap. applyDealerCode reads it, so that method expects a tap to have opened a
     * dialog first.
     */
    public InviteCodeDialog dialog;
    public InviteCodeView codeView;

    public InviteCodeRender(SaleCenterPayContract viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void bind(ViewGroup container, InviteCodeView codeView, String inviteCode) {
        this.codeView = codeView;
        // The container is emptied first, so afterwards it holds only this view.
        container.removeAllViews();

        DiscountInfo info = viewModel.getDiscountInfoLiveData().getValue();
        // When discount info exists, its code and fee take precedence over inviteCode. Without it
        // the fee is 0, which the view shows as "已填写" for a non-empty code.
        codeView.bindInviteCode(info == null ? inviteCode : info.getInvitationCode(), info == null ? 0 : info.getDealFee());
        codeView.setOnClickListener(v -> onInviteClick(codeView, v));

        ViewUtils5.addView(container, codeView);
    }

    @SensorsDataInstrumented
    private void onInviteClick(InviteCodeView codeView, View v) {
        Activity activity = ActivityUtils.getActivity(v);
        if (!(activity instanceof FbActivity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The dialog is seeded with the code the view last bound, so reopening it shows the
        // current value.
        dialog = new InviteCodeDialog((FbActivity) activity,
                ((FbActivity) activity).getDialogManager(),
                null,
                codeView.getInviteCode(),
                this::applyDealerCode
        );
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void applyDealerCode(String dealerCode) {
        // Empty input clears the code locally without any request.
        if (TextUtils.isEmpty(dealerCode)) {
            viewModel.setInvitationCode("");
            dialog.dismiss();
            codeView.bindInviteCode("", 0);
            return;
        }

        // A fresh order is built on each call, so the dealer code is set only on this request's
        // order.
        RequestOrder order = viewModel.buildRequestOrder();
        order.setDealerCode(dealerCode);
        PayApis.getInstance().getGwyPreOrderInfo(order)
                .subscribe(new ApiObserverNew<BaseRsp<DiscountInfo>>(lifecycleOwner) {
                    @Override
                    public void handleError(Throwable e) {
                        // Content errors keep the dialog open with the server's message; any other
                        // error goes to the superclass handling.
                        if (e instanceof ApiRspContentException) {
                            if (dialog != null) {
                                dialog.showTip(((ApiRspContentException) e).message);
                            }
                        } else {
                            super.handleError(e);
                        }
                    }

                    @Override
                    public void onData(BaseRsp<DiscountInfo> rsp) {
                        // The model, the view and the dialog change only here, so a rejected code
                        // leaves the previous code in place.
                        viewModel.setInvitationCode(dealerCode);
                        codeView.bindInviteCode(dealerCode, rsp.getData().getDealFee());
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }
}
