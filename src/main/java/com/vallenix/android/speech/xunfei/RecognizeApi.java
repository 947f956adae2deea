/*
 * Declares the two authorization requests. XunfeiSpeechRecognizer calls fetchAuth in mode 0 and
 * fetchSeAuth otherwise; it opens the socket with authUrl and puts appId in the first frame.
 */
package com.vallenix.android.speech.xunfei;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.GET;
import io.reactivex.Observable;

public interface RecognizeApi {

    @GET("android/resource_auth/xf_auth")
    Observable<BaseRsp<XunfeiAuthedData>> fetchAuth();

    @GET("android/resource_auth/xf_se_auth")
    Observable<BaseRsp<XunfeiAuthedData>> fetchSeAuth();

    class XunfeiAuthedData extends BaseData {
        public String authUrl;
        public String appId;
    }

}
