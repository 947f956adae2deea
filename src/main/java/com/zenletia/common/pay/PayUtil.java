package com.zenletia.common.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.WxPayEntity;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.common.ui.widget.dialog.PayResultDialog;

import unnamed.LocalBroadcastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The kc app's payments: hands an order the server made to Alipay, WeChat or JD Pay and reports
 * how it ended (PAY_STATE) with the order number.
 */
public class PayUtil {

    private static final String TAG = "PayUtil";

    /** Sent (with the PAY_STATE under "pay_result") when WeChat has answered a pay request. */
    public static final String ACTION_WEIXIN_PAY = "com.duozhi.galtabex.ACTION_WEIXIN_PAY";

    /** How a payment ended. */
    public enum PAY_STATE {
        SUCCESS, PENDING, FAIL
    }

    /** Told how a payment ended, on a background thread. */
    public interface PayListener {
        void onPayResult(PAY_STATE state, String orderNo);
    }

    /**
     * Pays the Alipay order string on a background thread (Alipay's PayTask blocks) and reports
     * resultStatus 9000 as paid, 8000 as pending and every other status as failed.
     */
    public static void alipay(final Context context, final String payInfo, final String orderNo, final PayListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask((Activity) context).pay(payInfo, true);
                String status = result == null ? null : result.get("resultStatus");
                PAY_STATE state = "9000".equals(status) ? PAY_STATE.SUCCESS
                        : "8000".equals(status) ? PAY_STATE.PENDING : PAY_STATE.FAIL;
                Logger.debug(TAG, "alipay " + orderNo + " resultStatus " + status);
                if (listener != null) {
                    listener.onPayResult(state, orderNo);
                }
            }
        }).start();
    }

    /**
     * Sends the WeChat pay request built from the server's payInfo (WeChat's appid, partnerid,
     * prepayid, noncestr, timestamp, package and sign). WeChat answers through WXPayEntryActivity.
     */
    public static void wechatPay(Context context, Map<String, String> payInfo) {
        if (payInfo == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, payInfo.get("appid"), true);
        api.registerApp(payInfo.get("appid"));
        PayReq req = new PayReq();
        req.appId = payInfo.get("appid");
        req.partnerId = payInfo.get("partnerid");
        req.prepayId = payInfo.get("prepayid");
        req.nonceStr = payInfo.get("noncestr");
        req.timeStamp = payInfo.get("timestamp");
        req.packageValue = payInfo.get("package");
        req.sign = payInfo.get("sign");
        final Context appContext = context.getApplicationContext();
        // WXPayEntryActivity passes WeChat's answer on as "pay.weixin" (errcode 0: paid); the pay
        // screens wait for ACTION_WEIXIN_PAY with a PAY_STATE.
        LocalBroadcastHelper.getInstance(appContext).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                LocalBroadcastHelper.getInstance(appContext).unregisterReceiver(this);
                int errCode = intent.getIntExtra("key.pay.weixin.errcode", -1);
                Intent result = new Intent(ACTION_WEIXIN_PAY);
                result.setPackage(appContext.getPackageName());
                result.putExtra("pay_result", errCode == 0 ? PAY_STATE.SUCCESS : PAY_STATE.FAIL);
                appContext.sendBroadcast(result);
            }
        }, new IntentFilter("pay.weixin"));
        boolean sent = api.sendReq(req);
        Logger.debug(TAG, "wechat pay request sent: " + sent);
    }

    /** Sends the WeChat pay request a web page handed over, as {@link #wechatPay} does. */
    public static void payWithWechat(Context context, WxPayEntity.PayInfoBean payInfo) {
        Map<String, String> info = new HashMap<>();
        info.put("appid", payInfo.appid);
        info.put("partnerid", payInfo.partnerid);
        info.put("prepayid", payInfo.prepayid);
        info.put("noncestr", payInfo.noncestr);
        info.put("timestamp", payInfo.timestamp);
        info.put("package", payInfo.packageValue);
        info.put("sign", payInfo.sign);
        wechatPay(context, info);
    }

    /**
     * JD Pay's SDK is not in the app, so the JD order is not opened and no result comes back
     * (the order stays unpaid).
     */
    public static void jdPay(Context context, String orderId, String signData) {
        Logger.info(TAG, "JD Pay is not available; order " + orderId + " stays unpaid");
    }

    /** Shows the success result dialog with the two texts; its button goes to the listener. */
    public static PayResultDialog showPayResultDialog(Activity activity, int titleResId, int subTitleResId,
                                                      PayResultDialog.OnClickListener listener) {
        PayResultDialog dialog = new PayResultDialog(activity);
        dialog.showSuccess(activity.getString(titleResId), activity.getString(subTitleResId));
        dialog.setOnClickListener(listener);
        return dialog;
    }
}
