package com.vallenix.android.yingyu.account;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.retrofit.data.BaseRsp;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.POST;
import unnamed.k0c;
import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Body;
import unnamed.pq6;
import retrofit2.http.Query;
import retrofit2.http.Headers;
import unnamed.spe;

public interface AccountApis {

    @POST("users/phone/verification")
    @FormUrlEncoded
    Observable<BaseRsp<String>> sendPhoneVerification(@Field("info") String info, @Field("type") String type);

    @POST("users/loginV2")
    @FormUrlEncoded
    Observable<BaseRsp<User>> login(@Field("phone") String phone,
                             @Field("email") String email,
                             @Field("password") String password,
                             @Field("persistent") boolean persistent,
                             @Field("captcha") String captcha);

    @pq6("users/phone/verification")
    Observable<spe<Void>> checkPhoneVerification(@Query("phone") String phone,
                                          @Query("verification") String verification);

    @POST("users/password/reset")
    @FormUrlEncoded
    Observable<spe<Void>> resetPassword(@Field("phone") String phone,
                                 @Field("password") String password,
                                 @Field("verification") String verification);

    @k0c("user/password")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<spe<Void>> updatePassword(@Body RequestBody body);

     enum VerifyCodeType {
        RETRIEVE,
        REGISTER
    }
}
