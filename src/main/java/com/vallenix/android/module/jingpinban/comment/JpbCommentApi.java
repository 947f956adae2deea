package com.vallenix.android.module.jingpinban.comment;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import okhttp3.RequestBody;

import unnamed.ApiResponse;
import unnamed.Body;
import unnamed.MethodLabel2;
import io.reactivex.Observable;
import unnamed.ParameterMarker;
import retrofit2.http.POST;
import unnamed.QueryParam;
import unnamed.TrackedMethod;

/**
 * Endpoints for reading a service comment, saving it and attaching images to it.
 */
public interface JpbCommentApi {
    @POST("android/user_service_comments/save")
    Observable<BaseRsp<Boolean>> saveComment(@Body SubmitHelper.JpbCommentResult commentResult);

    /**
     * All five ids are sent on every call. The first four identify the commented entity and are
     * repeated in getImageUploadUrls.
     */
    @MethodLabel2("android/user_service_comments/get")
    Observable<BaseRsp<JpbComment>> getComment(@QueryParam("comment_entity_id") long commentEntityId,
                                                @QueryParam("comment_entity_type") long commentEntityType,
                                                @QueryParam("comment_template_id") long commentTemplateId,
                                                @QueryParam("user_service_id") long userServiceId,
                                                @QueryParam("user_comment_id") long userCommentId);

    /**
     * Takes the same four entity ids as getComment, plus the number of images to upload.
     */
    @MethodLabel2("android/user_service_comments/get_image_upload_urls")
    Observable<BaseRsp<List<JpbComment.UploadImageSign>>> getImageUploadUrls(@QueryParam("comment_entity_id") long commentEntityId,
                                                                              @QueryParam("comment_entity_type") long commentEntityType,
                                                                              @QueryParam("comment_template_id") long commentTemplateId,
                                                                              @QueryParam("user_service_id") long userServiceId,
                                                                              @QueryParam("upload_count") int uploadCount);


    /**
     * The target url is given per call instead of a fixed path. The response type is Void, so no
     * payload is parsed.
     */
    @TrackedMethod
    Observable<ApiResponse<Void>> uploadToUrl(@ParameterMarker String url, @Body RequestBody body);
}
