/*
 * Retrofit interface for account calls, each returning an RxJava Observable. The calls send and
 * check a phone verification code, log in, reset a password with a verification code and change
 * the password with a JSON body.
 */
package com.vallenix.android.yingyu.account;

import retrofit2.http.PUT;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.retrofit.data.BaseRsp;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Body;
import retrofit2.http.HEAD;
import retrofit2.http.Query;
import retrofit2.http.Headers;
import retrofit2.Response;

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

    /**
     * HEAD returns no body, so the check's outcome is read from the response status alone.
     */
    @HEAD("users/phone/verification")
    Observable<Response<Void>> checkPhoneVerification(@Query("phone") String phone,
                                          @Query("verification") String verification);

    @POST("users/password/reset")
    @FormUrlEncoded
    Observable<Response<Void>> resetPassword(@Field("phone") String phone,
                                 @Field("password") String password,
                                 @Field("verification") String verification);

    /**
     * The caller builds the JSON RequestBody; the headers declare JSON for the request and for the
     * expected reply.
     */
    @PUT("user/password")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Response<Void>> updatePassword(@Body RequestBody body);

     /**
      * sendPhoneVerification takes its type as a String rather than this enum.
      */
     enum VerifyCodeType {
        RETRIEVE,
        REGISTER
    }
}
