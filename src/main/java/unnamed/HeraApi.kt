/*
 * Retrofit service with one GET endpoint that returns avatar URL lists.
 */
package unnamed

import com.vallenix.android.business.common.model.PicUrls
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.GET as sg6

interface HeraApi {
    @sg6("/android/userinfo/avatar/urls")
    fun getAvatarUrls(): Observable3<BaseRsp<PicUrls>>

    /**
     * Factories obtain the service from ServiceProvider for a given type against the hera host;
     * defaultApi always uses type 2.
     */
    companion object {
        @JvmStatic
        fun defaultApi(): HeraApi = apiFor(2)

        @JvmStatic
        fun apiFor(type: Int): HeraApi = ServiceProvider.getInstance(type).getService(ApiHosts.heraHost, HeraApi::class.java)
    }
}
