/*
 * Retrofit interface that POSTs for speech-recognition credentials and emits them inside a BaseRsp
 * as an RxJava Observable.
 */
package com.vallenix.android.speech.tencent;

import retrofit2.http.POST;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;

public interface RecognizeApi {

    @POST("android/resource_auth/tencentasr_auth")
    Observable<BaseRsp<TencentAuthParams>> getAuthParams();

    /**
     * Holds the credential fields the auth call returns: an id, a key, a token and an expiry time
     * as a long.
     */
    class TencentAuthParams extends BaseData {

        public String secretId;
        public String secretKey;
        public String token;
        public long expireTime;
    }
}
