/*
 * Retrofit interface that uploads a user action as a JSON body with the page id as a query
 * parameter. Companion getters pick the dev or production host from the app config.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.data.BaseRsp
import org.json.JSONObject
import io.reactivex.Observable as Observable3
import retrofit2.http.POST as e0c
import retrofit2.http.Body as or0
import retrofit2.http.Query as rfd

interface StatisticsApi {
    @e0c("/android/useraction/upload")
    fun uploadAction(
        @or0 action: JSONObject,
        @rfd("pageId") pageId: String
    ): Observable3<BaseRsp<Boolean>>

    companion object {
        val baseUrl: String
            get() = if (FbAppConfig.getInstance().isDevServer) {
                ApiHostProvider.getHost() + "heratest-log." + ApiHosts.testDomain
            } else {
                ApiHostProvider.getHost() + "hera-webapp." + ApiHosts.prodDomain
            }

        // This is a getter, not a stored value, so each access requests the service again with the
        // current base URL.
        val api5: StatisticsApi
            get() = ServiceProvider.getDefault()
                .getService(this.baseUrl, StatisticsApi::class.java)
    }
}
