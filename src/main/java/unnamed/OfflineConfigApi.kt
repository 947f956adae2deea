/*
 * Declares a Retrofit service that fetches offline-class configuration for a biz type and class id
 * as an RxJava Observable of BaseRsp. The companion builds the service against the API base URL.
 */
package unnamed

import com.vallenix.android.ke.my.detail.offline.OfflineConfig
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.GET as HttpGet
import retrofit2.http.Query as QueryParam

interface OfflineConfigApi {

    /**
     * 离线课程入口相关配置
     */
    @HttpGet("/school/android/offline_classes/config/get_by_biz")
    fun getOfflineConfig(
            @QueryParam("biz_type") bizType: Long,
            @QueryParam("biz_class_id") bizClassId: Long
    ): Observable3<BaseRsp<OfflineConfig>>?


    companion object {

        // This is a getter with no backing field, so ServerUrls is read again on every access,
        // including each createApi call.
        val baseUrl: String
            get() = ServerUrls.getApiBaseUrl()

        fun createApi(): OfflineConfigApi? {
            return ServiceProvider.getDefault()
                    .getService(baseUrl, OfflineConfigApi::class.java)
        }
    }
}
