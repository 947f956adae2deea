/*
 * Retrofit interface for the customer-service unread message count. The companion builds it
 * against the API base URL through the default ServiceProvider.
 */
package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import io.reactivex.Observable as Observable3

interface KeApi {
    companion object Companion {
        fun createApi(): KeApi {
            // The service comes from ServiceProvider for the KeApi class and is cast back to
            // KeApi.
            val api = ServiceProvider.getDefault().getService(ServerUrls.getApiBaseUrl(), KeApi::class.java)
            return api as KeApi
        }
    }
    /**
     * Emits the unread count wrapped in BaseRsp.
     */
    @GET(value = "/apps-server/android/ke_fu/udesk/conversation/unread_message_count")
    fun fetchUnreadCount(): Observable3<BaseRsp<Int>>
}
