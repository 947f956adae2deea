/*
 * Receives WeChat payment results. The SDK dispatches the launching intent to onResp. For
 * responses of type 5, onResp packs the error code, the error string and, for a PayResp, the
 * prepay id into a "pay.weixin" broadcast sent through the app runtime, then closes the activity.
 * Requests and other response types are only logged, and the activity is left open. The
 * transparent layout keeps this pass-through screen from showing visible content.
 */
package com.vallenix.android.servant.wxapi;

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

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public static final String TAG = WXPayEntryActivity.class.getName();

    public IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.INSTANCE.debug(TAG, "onCreate");

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Unlike the payment branch of onResp, this does not call finish.
        AppLogger.INSTANCE.debug(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response is logged, including types the branch below ignores.
        AppLogger.INSTANCE.info(TAG, String.format("onResp: type:%s, errCode:%s, errStr:%s", resp.getType(), resp.errCode, resp.errStr));

        // 支付结果
        if (resp.getType() == 5) {

            // The app runtime is cast to UniRuntime to send the broadcast, so the runtime instance
            // must be a UniRuntime or a ClassCastException is thrown.
            final Intent intent = new Intent("pay.weixin");
            intent.putExtra("key.pay.weixin.errcode", resp.errCode);
            intent.putExtra("key.pay.weixin.errmsg", resp.errStr);
            if (resp instanceof PayResp) {
                // Only PayResp carries a prepay id, so receivers must cope with this extra being
                // absent.
                intent.putExtra("key.pay.weixin.prepayId", ((PayResp) resp).prepayId);
            }
            ((UniRuntime) AppRuntime.getInstance()).sendBroadcast(intent);
            // finish is reached only inside this branch. Responses of any other type keep the
            // activity alive.
            finish();
        }
    }
}
