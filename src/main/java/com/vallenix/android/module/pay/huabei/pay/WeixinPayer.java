/*
 * Fetches signed Weixin prepay parameters for an order from the server, opens the Weixin app with
 * a PayReq, and waits for a local "pay.weixin" broadcast. When the broadcast carries the matching
 * prepay id, its errcode goes to the caller's callback. A missing Weixin app, request failures and
 * non-success responses go to errorHandler; the latter two also unregister the receiver. Each
 * instance keeps at most one receiver, and prepayId ties the broadcast to the most recent request.
 */
package com.vallenix.android.module.pay.huabei.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.vallenix.android.business.pay.data.PayWeixinInfo;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter.PayException;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import unnamed.LocalBroadcastHelper;
import io.reactivex.schedulers.Schedulers;
import com.vallenix.android.business.pay.PayApis;
import io.reactivex.Observable;
import unnamed.WxPayHelper;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

/**
 * 微信支付
 *
 */

public class WeixinPayer {

    public Activity activity;
    public String bizType = "dxyy";
    public IWXAPI api;
    public BroadcastReceiver receiver;
    /**
     * Set before the request is sent and compared in onReceive; unregisterReceiver resets it to
     * "".
     */
    public String prepayId;

    public WeixinPayer(Activity activity, String bizType) {
        this.activity = activity;
        api = WxPayHelper.createWxApi(activity);
        this.bizType = bizType;
    }

    public void pay(String orderId, DiscountInfo.InstalmentInfo period,
                    final androidx.core.util.Consumer<Object> callback,
                    final androidx.core.util.Consumer<Throwable> errorHandler) {
        // Checked before any server call; the error handler is then called on the caller's thread
        // and nothing else happens.
        if (!api.isWXAppInstalled()) {
            errorHandler.accept(new PayException(PayException.TYPE_NoWeixinExist, "请先安装微信应用"));
            return;
        }
        PayApis.getInstance().getWeixinPayInfo(bizType, orderId)
                .flatMap(rsp -> sendWeixinRequest(callback, rsp))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        ignoreResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onWeixinError(errorHandler, throwable);
                    }
                });
    }

    /**
     * A failed response becomes PayException reason 20, and the error branch then unregisters the
     * receiver and calls errorHandler.
     */
    private ObservableSource<Boolean> sendWeixinRequest(final androidx.core.util.Consumer<Object> callback, BaseRsp<PayWeixinInfo> rsp) throws Exception {
        if (!rsp.isSuccess()) {
            throw new PayException(20, rsp.getMsg());
        }

        PayWeixinInfo weixinInfo = rsp.getData();

        prepayId = weixinInfo.getPrepayid();

        // An already registered receiver is kept; only prepayId changes, so a broadcast for an
        // earlier prepay id is ignored.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    final String action = intent.getAction();
                    if ("pay.weixin".equals(action)) {

                        final String eventPrepayId = intent.getStringExtra("key.pay.weixin.prepayId");
                        // Broadcasts for other prepay ids are dropped and leave the receiver
                        // registered, so the matching one can still arrive.
                        if (!prepayId.equals(eventPrepayId)) {
                            return;
                        }
                        // Unregistering before the callback ensures a single payment is reported
                        // only once.
                        unregisterReceiver();
                        // A missing errcode defaults to Integer.MAX_VALUE, which
                        // PayPresenter.checkPayResultCode treats as a Weixin failure.
                        final int response = intent.getIntExtra("key.pay.weixin.errcode",
                                Integer.MAX_VALUE);
                        callback.accept(response);
                    }
                }
            };
            LocalBroadcastHelper.getInstance(activity)
                    .registerReceiver(receiver, new IntentFilter("pay.weixin"));
        }

        final PayReq request = new PayReq();
        // Every field is copied unchanged from the server response, including the signature.
        request.appId = weixinInfo.getAppid();
        request.partnerId = weixinInfo.getPartnerid();
        request.prepayId = weixinInfo.getPrepayid();
        request.packageValue = weixinInfo.getPackage();
        request.nonceStr = weixinInfo.getNoncestr();
        request.timeStamp = weixinInfo.getTimestamp();
        request.sign = weixinInfo.getSign();
        // 调起微信支付
        api.sendReq(request);
        // Emits true right after the request is sent; the payment outcome only arrives later
        // through the receiver.
        return Observable.just(true);
    }

    public static void ignoreResult(Boolean result) throws Exception {

    }

    private void onWeixinError(androidx.core.util.Consumer<Throwable> errorHandler, Throwable throwable) throws Exception {
        unregisterReceiver();
        errorHandler.accept(throwable);
    }

    public final void unregisterReceiver() {
        // Clearing prepayId and nulling receiver lets the next sendWeixinRequest register a fresh
        // receiver.
        prepayId = "";
        LocalBroadcastHelper.getInstance(activity).unregisterReceiver(receiver);
        receiver = null;
    }
}
