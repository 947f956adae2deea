/*
 * Retrofit endpoint that fetches a material path string by episode, business type, business id and
 * material id. The companion builds it against the Android base URL.
 */
package unnamed

import io.reactivex.Observable as ApiCall
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MaterialPathApi {
    /**
     * Lets the HTTP cache serve a response up to 3600 seconds past its freshness.
     */
    @Headers("Cache-Control:max-stale=3600")
    @GET("/android/v3/vertical_feed/material/path")
    fun fetchMaterialPath(
        @Query("episode_id") episodeId: Long,
        @Query("biz_type") bizType: Int,
        @Query("biz_id") bizId: String,
        @Query("material_id") materialId: Long
    ): ApiCall<BaseRsp<String?>>

    companion object Provider {
        @JvmStatic
        fun createApi(): MaterialPathApi {
            // The trailing slash is added because Retrofit requires base URLs to end in "/".
            return ApiClient.create(ServerUrls.getAndroidBaseUrl() + "/", MaterialPathApi::class.java)
        }
    }
}
