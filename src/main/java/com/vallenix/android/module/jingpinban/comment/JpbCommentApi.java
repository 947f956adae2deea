/*
 * Retrofit endpoints for the comment feature, all on the primelecture base URL. getComment loads a
 * JpbComment by its entity, template, service and user-comment ids. getImageUploadUrls returns a
 * list of JpbComment.UploadImageSign for a given upload_count. uploadToUrl sends a raw body with
 * PUT to any URL the caller gives. saveComment posts a SubmitHelper.JpbCommentResult. Every call
 * returns an RxJava Observable, so nothing is sent until it is subscribed.
 */
package com.vallenix.android.module.jingpinban.comment;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Url;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import unnamed.ServiceProvider;
import unnamed.ShareUrls;
import unnamed.TrackedMethod;

public interface JpbCommentApi {

    /** On the primelecture base URL, as the other jingpinban services. */
    static JpbCommentApi getInstance() {
        return ServiceProvider.getDefault().getService(ShareUrls.getPrimelectureBaseUrl(), JpbCommentApi.class);
    }

    /**
     * The whole result object is serialized as the request body, and the server's answer is a
     * Boolean wrapped in BaseRsp.
     */
    @POST("android/user_service_comments/save")
    Observable<BaseRsp<Boolean>> saveComment(@Body SubmitHelper.JpbCommentResult commentResult);

    /**
     * All five ids go out as query parameters. The JpbComment that comes back is the tree that
     * JpbCommentHelper searches.
     */
    @GET("android/user_service_comments/get")
    Observable<BaseRsp<JpbComment>> getComment(@Query("comment_entity_id") long commentEntityId,
                                                @Query("comment_entity_type") long commentEntityType,
                                                @Query("comment_template_id") long commentTemplateId,
                                                @Query("user_service_id") long userServiceId,
                                                @Query("user_comment_id") long userCommentId);

    /**
     * upload_count asks for that many entries, and each one comes back as a
     * JpbComment.UploadImageSign.
     */
    @GET("android/user_service_comments/get_image_upload_urls")
    Observable<BaseRsp<List<JpbComment.UploadImageSign>>> getImageUploadUrls(@Query("comment_entity_id") long commentEntityId,
                                                                              @Query("comment_entity_type") long commentEntityType,
                                                                              @Query("comment_template_id") long commentTemplateId,
                                                                              @Query("user_service_id") long userServiceId,
                                                                              @Query("upload_count") int uploadCount);


    @TrackedMethod
    @PUT
    Observable<Response<Void>> uploadToUrl(@Url String url, @Body RequestBody body);
}
