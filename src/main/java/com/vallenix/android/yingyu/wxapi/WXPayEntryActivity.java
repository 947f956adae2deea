/*
 * Receives WeChat payment results from the SDK and forwards them to the app as a "pay.weixin"
 * broadcast. As in the other SDK entry activity, onCreate and onNewIntent pass the intent to the
 * SDK, which calls onReq or onResp here. onResp logs every response but acts only on payment-type
 * ones. For those it broadcasts the error code and message, plus the prepay id when present,
 * through the app runtime and then finishes.
 */
package com.vallenix.android.yingyu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.uni.UniRuntime;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenletia.galtabex.R;

import unnamed.AppLogger;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler
{
    public static final String TAG;
    public IWXAPI wxApi;
    
    static {
        // The fully qualified class name is used as the tag for every log line this activity
        // writes.
        TAG = WXPayEntryActivity.class.getName();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.transparent;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        AppLogger.INSTANCE.info(WXPayEntryActivity.TAG, "onCreate");
        (this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)).registerApp("YOUR_WECHAT_APP_ID");
        this.wxApi.handleIntent(this.getIntent(), this);
    }
    
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.wxApi.handleIntent(intent, this);
    }
    
    @Override
    public void onReq(final BaseReq baseReq) {
        AppLogger.INSTANCE.info(WXPayEntryActivity.TAG, "onReq");
    }
    
    @Override
    public void onResp(final BaseResp baseResp) {
        AppLogger.INSTANCE.debug(WXPayEntryActivity.TAG, String.format("onResp: type:%s, errCode:%s, errStr:%s", baseResp.getType(), baseResp.errCode, baseResp.errStr));
        // Type 5 is the SDK's pay command; only this branch finishes the activity, while responses
        // of other types are logged and leave the screen open.
        if (5 == baseResp.getType()) {
            final Intent intent = new Intent("pay.weixin");
            intent.putExtra("key.pay.weixin.errcode", baseResp.errCode);
            intent.putExtra("key.pay.weixin.errmsg", baseResp.errStr);
            if (baseResp instanceof PayResp) {
                intent.putExtra("key.pay.weixin.prepayId", ((PayResp)baseResp).prepayId);
            }
            ((UniRuntime)AppRuntime.getInstance()).sendBroadcast(intent);
            this.finish();
        }
    }
}
