/*
 * Retrofit interface for the service-account entry list, obtained through getApi from the default
 * ServiceProvider with the base URL built by getBaseUrl.
 */
package unnamed

import com.vallenix.android.module.notification.serviceaccount.ServiceAccount
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET as sg6
import io.reactivex.Observable as kib

/**
 * @Description: Api for service account.
 */
interface ServiceAccountApi2 {

    /**
     * 获取服务号入口信息.
     */
    @sg6("notices/entries")
    fun getServiceAccountEntries(): kib<BaseRsp<List<ServiceAccount>>>

    companion object {

        private fun getBaseUrl(): String {
            // The base ends in a slash, so the relative notices/entries path is appended after it
            // rather than replacing its last segment.
            return ServerUrls.getSchemeHost() + "/im/android/"
        }

        @JvmStatic
        fun getApi(): ServiceAccountApi2 {
            return ServiceProvider.getDefault().getService(getBaseUrl(), ServiceAccountApi2::class.java)
        }
    }
}
