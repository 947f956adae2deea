/*
 * Declares a Retrofit POST endpoint that opens a customer-service conversation. It returns the raw
 * response body as an RxJava Observable.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.POST as e0c
import io.reactivex.Observable as kib

interface KefuWebApi {

    /**
     * 跳转拉起udesk会话
     */
    @e0c("/apps-server/android/ke_fu/udesk/conversation/open")
    fun openConversation(): kib<ResponseBody>

    companion object {
        // Built against the shared API base URL on each call.
        fun createApi(): KefuWebApi {
            return ServiceProvider.getDefault()
                .getService(ServerUrls.getApiBaseUrl(), KefuWebApi::class.java)
        }
    }
}
