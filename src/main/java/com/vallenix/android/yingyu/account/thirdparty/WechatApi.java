/*
 * Retrofit contract that reports a WeChat user's open id, nickname and avatar URL to the server as
 * form fields.
 */
package com.vallenix.android.yingyu.account.thirdparty;

import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.Field;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;

interface WechatApi {

    /**
     * Resolved against the course-specific base URL built by WechatApiProvider; a true data value
     * is what counts as a successful bind.
     */
    @POST("interest/wechat")
    @FormUrlEncoded
    Observable<BaseRsp<Boolean>> bindWechatUser(@Field("openId") String openId,
                                         @Field("nickName") String nickName,
                                         @Field("headImg") String headImgUrl);
}
