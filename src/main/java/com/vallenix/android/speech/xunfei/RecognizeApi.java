package com.vallenix.android.speech.xunfei;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.MethodLabel2;
import io.reactivex.Observable;

/**
 * Both endpoints return a WebSocket auth URL and an app id. The recognizer picks one by its mode.
 */
public interface RecognizeApi {

    @MethodLabel2("android/resource_auth/xf_auth")
    Observable<BaseRsp<XunfeiAuthedData>> fetchAuth();

    @MethodLabel2("android/resource_auth/xf_se_auth")
    Observable<BaseRsp<XunfeiAuthedData>> fetchSeAuth();

    class XunfeiAuthedData extends BaseData {
        public String authUrl;
        public String appId;
    }

}
