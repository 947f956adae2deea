/*
 * Receives non-payment callbacks from the WeChat SDK and turns them into app notifications.
 * onCreate and onNewIntent both hand the launching intent to the SDK, which calls back onReq or
 * onResp on this activity. Subscribe-message responses are wrapped and sent as a local broadcast.
 * Other responses go to a listener taken from WeChatShareHelper, and auth responses are also
 * rebroadcast as a login result. The activity finishes after each callback, so it stays open only
 * while one result is routed.
 */
package com.vallenix.android.yingyu.wxapi;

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

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler
{
    public IWXAPI wxApi;
    
    @Override
    public int getLayoutId() {
        return 0;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        this.wxApi.handleIntent(this.getIntent(), this);
    }
    
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in line with the callback now being
        // handled when the running activity is reused.
        this.setIntent(intent);
        this.wxApi.handleIntent(intent, this);
    }
    
    @Override
    public void onReq(final BaseReq baseReq) {
        // A listener held by the helper, if any, gets the request; with none, the request is
        // dropped and the activity still closes.
        final IWXAPIEventHandler handler = WeChatShareHelper.takeListener(false);
        if (handler != null) {
            handler.onReq(baseReq);
        }
        this.finish();
    }
    
    @Override
    public void onResp(final BaseResp baseResp) {
        if (baseResp instanceof SubscribeMessage.Resp) {
            final SubscribeMessage.Resp resp = (SubscribeMessage.Resp)baseResp;
            final Intent intent = new Intent("receive_subscribe_resp");
            intent.putExtra("wechat_subscribe_resp", new WechatSubscribeMsgResp(resp));
            LocalBroadcastHelper.getInstance(this).sendBroadcast(intent);
        }
        else {
            final IWXAPIEventHandler handler = WeChatShareHelper.takeListener(true);
            if (handler != null) {
                handler.onResp(baseResp);
            }
            // Type 1 is the SDK's send-auth command; the error code and message are always
            // included, the auth code only when the response is a SendAuth.Resp.
            if (baseResp.getType() == 1) {
                final Intent authIntent = new Intent("yingyu.login.wx.auth");
                authIntent.putExtra("key.wechat.auth.errcode", baseResp.errCode);
                authIntent.putExtra("key.wechat.auth.errmsg", baseResp.errStr);
                if (baseResp instanceof SendAuth.Resp) {
                    authIntent.putExtra("key.wechat.auth.code", ((SendAuth.Resp)baseResp).code);
                }
                // Sent through the local broadcaster, so only receivers in this app process see
                // the login result.
                LocalBroadcastHelper.getInstance(this).sendBroadcast(authIntent);
            }
        }
        this.finish();
    }
}
