/*
 * Retrofit endpoints that load report tags, request image upload slots and post a spam report,
 * each keyed by biz_type.
 */
package com.vallenix.android.module.share.complain;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.Query;

public interface ComplainApi {
    /**
     * Every value travels as a query parameter, including the JSON payload.
     */
    @POST("/android/v3/spam/report")
    Observable<BaseRsp<Boolean>> reportSpam(@Query("biz_type") long bizType, @Query("biz_id") String bizId, @Query("tags") String tags,
                                                 @Query("payload") String payload);

    @GET("/android/v3/spam/tags")
    Observable<BaseRsp<List<String>>> fetchTags(@Query("biz_type") long bizType);

    @GET("/android/v3/spam/image_upload_urls")
    Observable<BaseRsp<List<OssUploader>>> fetchUploadUrls(@Query("upload_count") int uploadCount,  @Query("biz_type") long bizType);

    /**
     * One upload slot: the URL the image is PUT to, and the id sent in the report.
     */
    class OssUploader extends BaseData {
        public String resourceUploadUrl;
        public String resourceId;
    }
}
