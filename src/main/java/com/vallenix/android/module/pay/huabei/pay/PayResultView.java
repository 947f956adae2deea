/*
 * Shows a payment's progress and outcome on an FbActivity through its dialog manager. It maps
 * PayException reasons to toasts or to an unpaid-order dialog, and shows success or failure result
 * dialogs. Success finishes the activity with RESULT_OK and the order id under "key.pay.orderId".
 * Failure runs the optional finishCallback once its dialog is done. In the red packet case,
 * finishing is left to RedPacketShareCallback.
 */
package com.vallenix.android.module.pay.huabei.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.module.pay.dialog.UnPaidOrderDialog;
import com.vallenix.android.module.pay.huabei.RedPacketShareDialog;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter.PayException;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter.PayPresenterCallback;

import java.util.HashMap;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.OrderCreator;
import unnamed.PageStatistics;
import unnamed.PayResultDialog;
import unnamed.AnalyticsTracker;

/**
 * 支付交互弹窗
 *
 */
public class PayResultView implements PayPresenterCallback {

    public FbActivity activity;
    public Runnable finishCallback;

    public PayResultView(FbActivity activity, Runnable finishCallback) {
        this.activity = activity;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onPayError(Throwable e) {
        // Closes the progress dialog opened by onPaying or onChecking before any result is shown.
        activity.getDialogManager().dismissCurrent();
        if (e instanceof PayException) {
            PayException exception = (PayException) e;
            if (exception.reason == PayException.TYPE_ExistedOrder) {
                // detail holds the id put there by PayPresenter.extractOrderId; returning skips
                // the failure dialog.
                long orderId = Long.parseLong(exception.detail);
                Bundle args = new Bundle();
                UnPaidOrder order = new UnPaidOrder();
                order.setOrderId(orderId);
                args.putSerializable(UnPaidOrder.class.getName(), order);
                activity.getPresenter().showDialogWithArgs(UnPaidOrderDialog.class, args);
                return;
            } else if (exception.reason == PayException.TYPE_UserCanceled) {
                ToastUtils.showLong("支付取消");
                return;
            } else if (exception.reason == PayException.TYPE_NoAlipayExist) {
                ToastUtils.showLong("请先安装支付宝应用");
                return;
            } else if (exception.reason == PayException.TYPE_NoWeixinExist) {
                ToastUtils.showLong("请先安装微信应用");
                return;
            } else if (CollectionUtils.isNotEmpty(exception.detail)) {
                ToastUtils.showShort(exception.detail);
            }

        }

        PayResultDialog.showPaymentFailed(activity, new Runnable() {
            @Override
            public void run() {
                runFinishCallback();
            }
        });
    }

    @Override
    public void onChecking() {
        // Replaces the paying dialog with the checking one, so only one progress dialog is shown.
        activity.getDialogManager().dismissCurrent();
        activity.getDialogManager().show2(activity, "正在检查支付结果");
    }

    @Override
    public void onPaySuccess(final String orderId) {
        activity.getDialogManager().dismissCurrent();
        PayResultDialog.showPaymentSucceeded(activity, new Runnable() {
            @Override
            public void run() {
                finishWithOrderId(orderId);
            }
        });
    }

    /**
     * Uses the same extra key as RedPacketShareCallback.finishWithResult, so the caller reads the
     * order id the same way in both endings.
     */
    private void finishWithOrderId(String orderId) {
        Intent data = new Intent();
        data.putExtra("key.pay.orderId", orderId);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    private void runFinishCallback() {
        if (finishCallback != null) {
            finishCallback.run();
        }
    }

    @Override
    public void onPaying() {
        activity.getDialogManager().show2(activity, "正在支付");
    }

    @Override
    public void createOrder(String orderId, RequestOrder orderRequest) {
        // Called from PayPresenter's io thread, not from the UI thread.
        OrderCreator.create(this, orderId, orderRequest);
    }

    @Override
    public void setFinishCallback(Runnable callback) {
        this.finishCallback = callback;
    }

    @Override
    public void showRedPacketShare(String orderId, RedPacketInfo data) {
        activity.getDialogManager().dismissCurrent();
        RedPacketShareDialog dialog = new RedPacketShareDialog(activity, activity.getDialogManager(),
                new RedPacketShareCallback(this, orderId), orderId, data);
        dialog.show();
        logEvent(10013006);
    }

    public final void logEvent(long logId) {
        Map<String, String> params = PageStatistics.getInstance().getParams(activity);
        // An empty parameter map from page statistics is swapped for a new one; "page" is then set
        // to the page name, or "unknown" when it is empty.
        if (CollectionUtils.isEmpty(params)) {
            params = new HashMap<>();
        }
        String pageName = activity.getPageName();
        pageName = CollectionUtils.isEmptyText(pageName) ? "unknown" : pageName;

        params.put("page", pageName);
        AnalyticsTracker.trackById(logId, params);
    }
}
