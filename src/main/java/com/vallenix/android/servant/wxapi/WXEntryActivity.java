/*
 * Relays WeChat SDK callbacks to the rest of the app. onCreate and onNewIntent pass the launching
 * intent to the SDK's handleIntent, which calls back onReq or onResp on this activity.
 * Subscribe-message responses are rebroadcast locally. Every other response, and every request,
 * goes to a handler taken from WeChatShareHelper if one is waiting. Both callbacks call finish, so
 * the activity lives only long enough to hand on one event.
 */
package com.vallenix.android.servant.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.sundries.miniapp.WechatSubscribeMsgResp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.LocalBroadcastHelper;
import unnamed.WeChatShareHelper;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps later getIntent calls in step with the intent the SDK
        // is now handling.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // A missing handler is not an error: the request is dropped and the activity still closes.
        // onResp passes the opposite boolean to takeListener.
        IWXAPIEventHandler handler = WeChatShareHelper.takeListener(false);
        if (handler != null) {
            handler.onReq(baseReq);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 公众号订阅消息授权
        if (baseResp instanceof SubscribeMessage.Resp) {
            Intent intent = new Intent("receive_subscribe_resp");
            // Receivers listening for "receive_subscribe_resp" read the wrapped response from this
            // extra key. The raw SDK object is not sent.
            intent.putExtra("wechat_subscribe_resp", new WechatSubscribeMsgResp((SubscribeMessage.Resp) baseResp));
            LocalBroadcastHelper.getInstance(this).sendBroadcast(intent);
        } else {
            IWXAPIEventHandler handler = WeChatShareHelper.takeListener(true);
            if (handler != null) {
                handler.onResp(baseResp);
            }
        }
        finish();
    }
}
