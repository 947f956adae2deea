package com.vallenix.android.yingyu.account.thirdparty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The WeChat user profile read from WeChat's userinfo answer (WechatLogin.parseUserInfo); sent on
 * in the "key.wechat.user" extra once the bind report succeeds.
 */
public class WechatUser implements Serializable {

    @SerializedName("openid")
    private String openId;

    @SerializedName("nickname")
    private String nickName;

    @SerializedName("headimgurl")
    private String headImgUrl;

    public String getOpenId() {
        return openId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
