/*
 * Retrofit interface that posts a user spam report as the request body and returns a Boolean
 * response wrapper.
 */
package com.vallenix.android.setting.complain;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.Body;

public interface SettingComplainApi {
    @POST("/android//v3/spam/upload_report")
    Observable<BaseRsp<Boolean>> uploadReport(@Body UserSpamReportUploadParam param);

    /**
     * Request body: business type, report text, tag list and the resource ids of uploaded images.
     */
    class UserSpamReportUploadParam extends BaseData {
        public int bizType;
        public String report;
        public List<String> tags;
        public List<String> imageResourceIds;
    }
}
