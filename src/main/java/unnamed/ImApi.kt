/*
 * Declares Retrofit GET endpoints for IM signatures, config, proxy phone callbacks, arbitrary URLs
 * and emoticon groups, each returning an RxJava Single or Observable of BaseRsp. The aliased
 * imports map MethodLabel2 to GET, HeaderValues to Headers and ParameterMarker to Url. The
 * companion builds the base URL and obtains the implementation from ServiceProvider.
 */
package unnamed

import com.vallenix.android.module.im.common.login.FbIMSignature
import com.vallenix.android.module.im.common.login.FbImConfig
import com.vallenix.android.module.im.common.message.emotion.EmoticonResult
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import io.reactivex.Single as Observable2
import retrofit2.http.GET as MethodLabel2
import retrofit2.http.Headers as HeaderValues
import retrofit2.http.Url as ParameterMarker
import retrofit2.http.QueryMap
import retrofit2.http.Field
import retrofit2.http.Query

interface ImApi {

    /**
     * Retrofit leaves out a null query value, so a null forceToken sends no ai_teacher_token
     * parameter.
     */
    @MethodLabel2("signatures/signature")
    fun fetchSignature(
        @Query("force") force: Int,
        @Query("app_id") appId: String,
        @Query("im_av") imAv: Int,
        @Query("ai_teacher_token") forceToken: String?
    ): Observable2<BaseRsp<FbIMSignature>>

    @MethodLabel2("config")
    fun fetchConfig(): Observable2<BaseRsp<FbImConfig>>

    @MethodLabel2("proxy_phones/callback")
    fun reportProxyCallback(@QueryMap maps: Map<String, String>?): Observable3<BaseRsp<Boolean>>

    @MethodLabel2
    fun callUrl(@ParameterMarker url: String?): Observable3<BaseRsp<Boolean>>

    /**
     * max-stale=86400 lets the HTTP cache serve a response up to 86400 seconds past expiry.
     */
    @HeaderValues("Cache-Control:max-stale=86400")
    @MethodLabel2("face/home")
    fun fetchEmoticons(): Observable2<BaseRsp<EmoticonResult>>

    @HeaderValues("Cache-Control:max-stale=86400")
    @MethodLabel2("face/home")
    fun fetchEmoticonsByGroup(
        @Query("face_group_id") groupId: Long
    ): Observable2<BaseRsp<EmoticonResult>>

    companion object {
        // The trailing slash is needed because Retrofit resolves the relative endpoint paths
        // against a base URL that ends in "/".
        fun baseUrl(): String =
            "${ApiHostProvider.scheme()}${ServerUrls.getApiHost()}/im/android/"

        @JvmStatic
        fun provideApi(): ImApi {
            return ServiceProvider.getDefault().getService(baseUrl(), ImApi::class.java)
        }
    }
}
