package com.zenletia.galtabex.common.network.base;

import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.accountSetting.BindResult;
import com.zenletia.galtabex.accountSetting.UserAllInfo;
import com.zenletia.galtabex.common.model.bean.AddressEntity;
import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.CommentEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.LessonCommentList;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SubscribeMessage;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.AliPayEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.JDPayEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.PayCheckEntity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.pay.WxPayEntity;
import com.zenletia.galtabex.lesson.mylesson.bean.LessonInfoEntity;
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity;
import com.zenletia.galtabex.lesson.mylesson.bean.PlayBackLessonEntity;
import com.zenletia.galtabex.spread.bean.SpreadItem;
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The kc server's API (Retrofit), relative to the kc base URL.
 */
public interface ApiService {

    /** The newest app version for Android, if newer than versionCode. */
    @GET("android/v1/upgrade")
    Observable<BaseApi<Upgrade>> checkUpgrade(@Query("versionCode") int versionCode);

    /** The newest address book (region database): its version, download url and md5. Path guessed. */
    @GET("android/v1/address/version")
    Observable<BaseApi<AddressEntity>> checkAddressVersion(@Query("version") String version);

    /** One page (from 1) of the courses the home tab offers. */
    @GET("android/v1/courses/home")
    Observable<BaseApi<BaseListEntity<Course>>> getHomeCourses(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** The app's configuration: the categories (wsTypes) the category screens show. Path guessed. */
    @GET("android/v1/config")
    Observable<BaseApi<com.zenletia.galtabex.common.model.bean.Config>> getConfig();

    /** The course tags of one category (wsType), each shown as a tab. Path guessed. */
    @GET("android/v1/category/tags")
    Observable<BaseApi<com.zenletia.galtabex.category.bean.CategoryTagBean>> getCategoryTags(@Query("wsType") String wsType);

    /**
     * One page of a category's courses: by wsType and course type, or by tag (tagId) for a tag tab;
     * a null filter is not applied. Path guessed.
     */
    @GET("android/v1/courses/category")
    Observable<BaseApi<BaseListEntity<Course>>> getCategoryCourses(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                                   @Query("wsType") String wsType, @Query("type") String type,
                                                                   @Query("tagId") String tagId);

    /** One page of the courses of a course group. Path guessed. */
    @GET("android/v1/courses/group")
    Observable<BaseApi<BaseListEntity<Course>>> getGroupCourses(@Query("groupId") String groupId, @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    /** One page of the user's courses; a null filter is not applied. */
    @GET("android/v1/courses/my")
    Observable<BaseApi<BaseListEntity<Course>>> getMyCourses(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                             @Query("courseType") String courseType, @Query("examType") String examType,
                                                             @Query("status") String status);

    /** Moves a course to the deleted list (recycle 1) or back (0). */
    @FormUrlEncoded
    @POST("android/v1/courses/my/recycle")
    Observable<BaseApi<Message>> recycleCourse(@Field("courseId") long courseId, @Field("recycle") int recycle);

    /** Sends an SMS verification code to the phone. */
    @FormUrlEncoded
    @POST("android/v1/account/verifycode")
    Observable<BaseApi<Message>> requestVerifyCode(@Field("phone") String phone);

    /** Makes an account for the phone with the SMS code and the password. */
    @FormUrlEncoded
    @POST("android/v1/account/register")
    Observable<BaseApi<Message>> register(@Field("phone") String phone, @Field("verifyCode") String verifyCode,
                                          @Field("password") String password);

    /** Sets a new password for the phone's account with the SMS code. */
    @FormUrlEncoded
    @POST("android/v1/account/password/reset")
    Observable<BaseApi<Message>> resetPassword(@Field("phone") String phone, @Field("verifyCode") String verifyCode,
                                               @Field("password") String password);

    /** A bought course's header: its title, type, learning report and express. Path guessed. */
    @GET("android/v1/courses/my/{courseId}")
    Observable<BaseApi<LessonInfoEntity>> getLessonInfo(@Path("courseId") String courseId);

    /** One page (from 1) of a bought course's live lessons. Path guessed. */
    @GET("android/v1/courses/my/{courseId}/lessons/live")
    Observable<BaseApi<LiveLessonEntity>> getLiveLessons(@Path("courseId") String courseId, @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    /** A bought course's playback lessons in their groups. Path guessed. */
    @GET("android/v1/courses/my/{courseId}/lessons/playback")
    Observable<BaseApi<PlayBackLessonEntity>> getPlaybackLessons(@Path("courseId") String courseId);

    /** One page (from 1) of a course's comments. Path guessed. */
    @GET("android/v1/courses/{courseId}/comments")
    Observable<BaseApi<CommentEntity>> getCourseComments(@Path("courseId") String courseId, @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    /** One page (from 1) of a bought course's evaluations, with the user's own; a null lesson is not applied. Path guessed. */
    @GET("android/v1/courses/my/{courseId}/comments")
    Observable<BaseApi<LessonCommentList>> getLessonComments(@Path("courseId") String courseId, @Query("lessonId") String lessonId,
                                                             @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** Sends the user's evaluation of a bought course; a null lesson is not sent. Path guessed. */
    @FormUrlEncoded
    @POST("android/v1/courses/my/{courseId}/comments")
    Observable<BaseApi<Message>> submitLessonComment(@Path("courseId") String courseId, @Field("lessonId") String lessonId,
                                                     @Field("content") String content);

    /** Subscribes the phone, checked by its SMS code, to a free course. Path guessed. */
    @FormUrlEncoded
    @POST("android/v1/courses/{courseId}/subscribe")
    Observable<BaseApi<SubscribeMessage>> subscribeCourse(@Path("courseId") String courseId, @Field("phone") String phone,
                                                          @Field("verifyCode") String verifyCode);

    /** Places the course order (AddressRequestFactory's fields) for Alipay: its number and Alipay's order string. Path guessed. */
    @FormUrlEncoded
    @POST("android/v1/orders/alipay")
    Call<BaseApi<AliPayEntity>> requestAliPay(@FieldMap Map<String, String> params);

    /** Places the course order for WeChat: its number and WeChat's pay request. Path guessed. */
    @FormUrlEncoded
    @POST("android/v1/orders/wxpay")
    Call<BaseApi<WxPayEntity>> requestWxPay(@FieldMap Map<String, String> params);

    /** Places the course order for JD Pay: its number, JD's order id and signed data. Path guessed. */
    @FormUrlEncoded
    @POST("android/v1/orders/jdpay")
    Call<BaseApi<JDPayEntity>> requestJdPay(@FieldMap Map<String, String> params);

    /** Whether the order is paid (state 1). Path guessed. */
    @GET("android/v1/orders/{orderNo}/state")
    Call<BaseApi<PayCheckEntity>> checkPayOrder(@Path("orderNo") String orderNo);

    /** Changes the address of one delivery of an order (AddressRequestFactory.buildModifyAddressParams). Path guessed. */
    @FormUrlEncoded
    @POST("android/v1/express/address")
    Call<BaseApi<Message>> updateExpressAddress(@FieldMap Map<String, String> params);

    /** Changes the delivery address of an order (AddressRequestFactory.buildModifyAddressParams). Path guessed. */
    @FormUrlEncoded
    @POST("android/v1/orders/address")
    Call<BaseApi<Message>> updateOrderAddress(@FieldMap Map<String, String> params);

    /** One page of the spread centre's courses (SpreadViewModel). Path guessed. */
    @GET("android/v1/spread/courses")
    Observable<BaseApi<CommonListEntity<SpreadItem>>> getSpreadList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** Binds the WeChat account of the authorization code; the SMS code may be empty (WXBindManager). Path guessed. */
    @FormUrlEncoded
    @POST("android/v1/account/wechat/bind")
    Observable<BaseApi<BindResult>> bindWechat(@Field("verifyCode") String verifyCode, @Field("code") String code);

    /** Unbinds the account's WeChat (WXBindManager). Path guessed. */
    @POST("android/v1/account/wechat/unbind")
    Observable<BaseApi<BindResult>> unbindWechat();

    /** The signed-in user's account details, with the WeChat bind state (WXBindManager). Path guessed. */
    @GET("android/v1/account/info")
    Observable<BaseApi<UserAllInfo>> getUserAllInfo();
}
