/*
 * Receives the callbacks that the WeChat SDK delivers to this activity and forwards them. Requests
 * go to a listener taken from WeChatShareHelper, and subscribe-message responses become a local
 * broadcast. Other responses go to a taken listener and, for type 1, also to an auth broadcast.
 * The SDK handle is built in onCreate and reused by onNewIntent, and every callback finishes the
 * activity.
 */
package com.zenletia.galtabex.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.sundries.miniapp.WechatSubscribeMsgResp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.LocalBroadcastHelper;
import unnamed.WeChatShareHelper;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /** The local broadcast that carries WeChat's answer to a subscribe-message request. */
    public static final String ACTION_SUBSCRIBE_MESSAGE = "receive_subscribe_resp";
    /**
     * Created in onCreate and dereferenced in onNewIntent, so it is set only once onCreate has
     * run.
     */
    public IWXAPI api;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        this.api = createWXAPI;
        createWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        this.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() pointing at the latest WeChat delivery.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq baseReq) {
        // The listener may be null, in which case the request is dropped but the activity still
        // finishes.
        IWXAPIEventHandler createWxApi = WeChatShareHelper.takeListener(false);
        if (createWxApi != null) {
            createWxApi.onReq(baseReq);
        }
        finish();
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SubscribeMessage.Resp) {
            Intent intent = new Intent(ACTION_SUBSCRIBE_MESSAGE);
            // The SDK response is wrapped in WechatSubscribeMsgResp before being put as an extra,
            // and receivers listen for ACTION_SUBSCRIBE_MESSAGE.
            intent.putExtra("wechat_subscribe_resp", new WechatSubscribeMsgResp((SubscribeMessage.Resp) baseResp));
            LocalBroadcastHelper.getInstance(this).send(intent);
        } else {
            IWXAPIEventHandler createWxApi = WeChatShareHelper.takeListener(true);
            if (createWxApi != null) {
                createWxApi.onResp(baseResp);
            }
            // Type 1 responses also go out as a local broadcast with the error code and message;
            // the code extra is added only when the response is a SendAuth.Resp.
            if (baseResp.getType() == 1) {
                Intent authIntent = new Intent("yingyu.login.wx.auth");
                authIntent.putExtra("key.wechat.auth.errcode", baseResp.errCode);
                authIntent.putExtra("key.wechat.auth.errmsg", baseResp.errStr);
                if (baseResp instanceof SendAuth.Resp) {
                    authIntent.putExtra("key.wechat.auth.code", ((SendAuth.Resp) baseResp).code);
                }
                LocalBroadcastHelper.getInstance(this).send(authIntent);
            }
        }
        finish();
    }
}
