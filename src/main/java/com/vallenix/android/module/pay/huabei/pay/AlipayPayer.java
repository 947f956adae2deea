/*
 * Asks the server for an Alipay order string for an existing order, runs the Alipay SDK payment on
 * its own thread, and hands the wrapped PayResult to the caller's callback on the UI thread. A
 * non-null instalment period selects the ALIPAY_HB trade channel with that period; without one the
 * plain ALIPAY channel is used with period 0. Server failures and a non-success order response
 * reach errorHandler. The payment outcome is not judged here; it is only passed on through the
 * result callback.
 */
package com.vallenix.android.module.pay.huabei.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter.PayException;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.PayResult;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

/**
 * 支付宝支付
 *
 */

public class AlipayPayer {

    public Activity activity;
    public String bizType;

    public AlipayPayer(Activity activity, String bizType) {
        this.activity = activity;
        this.bizType = bizType;
    }

    public void pay(String orderId, DiscountInfo.InstalmentInfo period,
                    final androidx.core.util.Consumer<Object> callback,
                    final androidx.core.util.Consumer<Throwable> errorHandler) {
        PayApis.AlipayOrderRequestData requestData = new PayApis.AlipayOrderRequestData("" + orderId,
                period != null ? PayApis.TradeChannel.ALIPAY_HB : PayApis.TradeChannel.ALIPAY
                , period != null, period != null ? period.period : 0);
        // The chain ends as soon as the payment thread has been started, so onPayDone only learns
        // that the SDK was launched; the real outcome arrives later through callback.
        PayApis.getInstance().payByAlipay(bizType, requestData)
                .flatMap(orderInfoRsp -> startPayTask(callback, orderInfoRsp))
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean payDone) throws Exception {
                        onPayDone(payDone);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        notifyError(errorHandler, throwable);
                    }
                });
    }

    public static void onPayDone(Boolean payDone) throws Exception {

    }

    /**
     * A failed order response becomes a PayException with reason 20, which the subscribe error
     * branch passes to errorHandler. The SDK call runs on a new thread because it waits for the
     * user to finish in Alipay, so emitting true at once lets the stream complete without waiting.
     */
    private ObservableSource<Boolean> startPayTask(final androidx.core.util.Consumer<Object> callback, BaseRsp<String> orderInfoRsp) throws Exception {
        if (!orderInfoRsp.isSuccess()) {
            throw new PayException(20, orderInfoRsp.getMsg());
        }

        final BaseRsp<String> rsp = orderInfoRsp;

        new Thread(new Runnable() {
            @Override
            public void run() {
                payWithAlipay(rsp, callback);
            }
        }).start();

        return Observable.just(true);
    }

    private void payWithAlipay(BaseRsp<String> orderInfoRsp, final androidx.core.util.Consumer<Object> callback) {
        String orderInfo = orderInfoRsp.getData();
        // PayTask needs the activity to open the Alipay flow; its raw return value is wrapped in
        // PayResult for the caller.
        final PayResult payResult = new PayResult(new PayTask(activity).pay(orderInfo, false));
        // The result is posted to the UI thread so the callback may update views directly.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyResult(callback, payResult);
            }
        });
    }

    public static void notifyResult(androidx.core.util.Consumer<Object> callback, PayResult payResult) {
        callback.accept(payResult);
    }

    public static void notifyError(androidx.core.util.Consumer<Throwable> errorHandler, Throwable throwable) throws Exception {
        errorHandler.accept(throwable);
    }
}
