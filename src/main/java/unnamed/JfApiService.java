/*
 * Retrofit interface: each method is one request, sent each time its Observable is subscribed to.
 * Most calls return a BaseRsp, while reset, edit and change return a bare Response to be read by
 * HTTP status. Several methods share one endpoint: two hit quick login, two phone login and four
 * send a verification code.
 */
package unnamed;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.module.account.login.tourist.TouristInfo;
import com.vallenix.android.module.account.user.data.EditPassword;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The account service on the login host: logging in (one-tap token, verification code, password,
 * tourist), verification codes, and changing password or phone. The paths the CET app's
 * AccountApis names are the same here; quick login is "users/quicklogin?token=..." as
 * SlideVerifyManager recognises it.
 */
public interface JfApiService {

    /**
     * A POST whose values all go in the query string; Retrofit leaves out any query parameter
     * whose value is null.
     */
    @POST("users/quicklogin")
    Observable<BaseRsp<User>> quickLogin(@Query("phone") String phone, @Query("captcha") String captcha,
                                         @Query("token") String token);

    /**
     * The same request as quickLogin plus touristToken; with a null touristToken both send the
     * same thing.
     */
    @POST("users/quicklogin")
    Observable<BaseRsp<User>> quickLoginByTourist(@Query("phone") String phone, @Query("captcha") String captcha,
                                                  @Query("token") String token, @Query("touristToken") String touristToken);

    /**
     * Sends only a captcha.
     */
    @POST("users/tourist/login")
    Observable<BaseRsp<TouristInfo>> touristLogin(@Query("captcha") String captcha);

    @POST("users/phone/login")
    @FormUrlEncoded
    Observable<BaseRsp<User>> verifyLogin(@Field("phone") String phone, @Field("verification") String verification,
                                          @Field("captcha") String captcha);

    /**
     * The same endpoint as verifyLogin with touristToken added to the form.
     */
    @POST("users/phone/login")
    @FormUrlEncoded
    Observable<BaseRsp<User>> touristVerifyLogin(@Field("phone") String phone, @Field("verification") String verification,
                                                 @Field("captcha") String captcha, @Field("touristToken") String touristToken);

    /** The fields LoginUtils.buildLoginParams makes: phone or email, password, captcha, persistent. */
    @POST("users/loginV2")
    @FormUrlEncoded
    Observable<BaseRsp<User>> passwordLogin(@FieldMap Map<String, Object> params);

    /** A verification code sent to info; type is "register" or "retrieve". */
    @POST("users/phone/verification")
    @FormUrlEncoded
    Observable<BaseRsp<Void>> requestVerifyCode(@Field("info") String info, @Field("type") String type);

    /**
     * Identical to requestVerifyCode: same path, fields and return type.
     */
    @POST("users/phone/verification")
    @FormUrlEncoded
    Observable<BaseRsp<Void>> sendVerifyCode(@Field("info") String info, @Field("type") String type);

    /**
     * Identical to requestVerifyCode as well.
     */
    @POST("users/phone/verification")
    @FormUrlEncoded
    Observable<BaseRsp<Void>> sendSmsCode(@Field("info") String info, @Field("type") String type);

    /**
     * Identical to requestVerifyCode as well.
     */
    @POST("users/phone/verification")
    @FormUrlEncoded
    Observable<BaseRsp<Void>> sendCode(@Field("info") String info, @Field("type") String type);

    /**
     * A GET on the same path as the code sends; phone and code go in the query string and the body
     * is a String.
     */
    @GET("users/phone/verification")
    Observable<BaseRsp<String>> verifyCode(@Query("phone") String phone, @Query("verification") String verification);

    /**
     * Returns a String body on success.
     */
    @POST("users/password/verification")
    @FormUrlEncoded
    Observable<BaseRsp<String>> verifyPassword(@Field("info") String info, @Field("password") String password);

    /**
     * Uses a bare Response, so success is read from the HTTP status, not a BaseRsp.
     */
    @POST("users/password/reset")
    @FormUrlEncoded
    Observable<Response<Void>> resetPassword(@Field("phone") String phone, @Field("password") String password,
                                             @Field("verification") String verification);

    /**
     * The path starts with user/, not users/; the body is written by the converter set on the
     * Retrofit instance.
     */
    @PUT("user/password")
    Observable<Response<Void>> editPassword(@Body EditPassword body);

    /**
     * A PUT with a form-encoded body, also under user/.
     */
    @PUT("user/phone")
    @FormUrlEncoded
    Observable<Response<Void>> changePhone(@Field("phone") String phone, @Field("verification") String verification,
                                           @Field("token") String token);

    /**
     * The int type is sent as a query parameter.
     */
    @GET("user/phone")
    Observable<BaseRsp<String>> getCurrentPhone(@Query("type") int type);

    /**
     * Same shape as getCurrentPhone: an int type in the query and a String body.
     */
    @GET("user/tip")
    Observable<BaseRsp<String>> getTip(@Query("type") int type);
}
