package com.vallenix.android.sundries.miniapp;

import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;

import java.io.Serializable;

/**
 * WeChat's answer to a subscribe-message request, carried from WXEntryActivity to
 * WechatSubscribeMsgLauncher in the extra "wechat_subscribe_resp".
 */
public class WechatSubscribeMsgResp implements Serializable {

    public String openId;
    public String templateID;
    public int scene;
    public String action;
    public String reserved;

    public WechatSubscribeMsgResp(SubscribeMessage.Resp resp) {
        this.openId = resp.openId;
        this.templateID = resp.templateID;
        this.scene = resp.scene;
        this.action = resp.action;
        this.reserved = resp.reserved;
    }
}
