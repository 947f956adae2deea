package com.vallenix.android.module.share.complain;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.HttpGet;
import unnamed.HttpPost;
import io.reactivex.Observable;
import unnamed.QueryParam;

public interface ComplainApi {
    /**
     * Every field is sent as a query parameter, including the JSON payload.
     */
    @HttpPost("/android/v3/spam/report")
    Observable<BaseRsp<Boolean>> reportSpam(@QueryParam("biz_type") long bizType, @QueryParam("biz_id") String bizId, @QueryParam("tags") String tags,
                                                 @QueryParam("payload") String payload);

    @HttpGet("/android/v3/spam/tags")
    Observable<BaseRsp<List<String>>> fetchTags(@QueryParam("biz_type") long bizType);

    /**
     * upload_count is the number of images to upload, one slot per image.
     */
    @HttpGet("/android/v3/spam/image_upload_urls")
    Observable<BaseRsp<List<OssUploader>>> fetchUploadUrls(@QueryParam("upload_count") int uploadCount,  @QueryParam("biz_type") long bizType);

    class OssUploader extends BaseData {
        /**
         * This is the PUT target for one image. resourceId is what gets reported back.
         */
        public String resourceUploadUrl;
        public String resourceId;
    }
}
