package com.vallenix.android.yingyu.account.thirdparty;

import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.Field;
import retrofit2.http.POST;
import io.reactivex.Observable;
import unnamed.n96;

interface WechatApi {

    /**
     * This path is resolved against the per-course prefix from WechatApiProvider.createApi. The
     * form field names are openId, nickName and headImg.
     */
    @POST("interest/wechat")
    @n96
    Observable<BaseRsp<Boolean>> bindWechatUser(@Field("openId") String openId,
                                         @Field("nickName") String nickName,
                                         @Field("headImg") String headImgUrl);
}
