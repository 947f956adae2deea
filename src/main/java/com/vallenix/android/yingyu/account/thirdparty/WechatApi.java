package com.vallenix.android.yingyu.account.thirdparty;

import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.av5;
import unnamed.e0c;
import unnamed.kib;
import unnamed.n96;

interface WechatApi {

    /**
     * This path is resolved against the per-course prefix from WechatApiProvider.createApi. The
     * form field names are openId, nickName and headImg.
     */
    @e0c("interest/wechat")
    @n96
    kib<BaseRsp<Boolean>> bindWechatUser(@av5("openId") String openId,
                                         @av5("nickName") String nickName,
                                         @av5("headImg") String headImgUrl);
}
