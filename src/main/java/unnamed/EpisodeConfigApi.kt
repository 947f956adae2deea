/*
 * A Retrofit service for the episode config list, created against the webapi host through the
 * default service provider.
 */
package unnamed

import io.reactivex.Observable as ApiCall
import com.vallenix.android.module.video.truman.EpisodeConfigItem
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET

interface EpisodeConfigApi {
    companion object {
        fun createEpisodeConfigApi(): EpisodeConfigApi {
            return ServiceProvider.getDefault()
                .getService(ApiHosts.serviceHost("webapi"), EpisodeConfigApi::class.java)
        }
    }

    /**
     * A GET with no parameters; the response wraps a list of EpisodeConfigItem in BaseRsp.
     */
    @GET("/doc/ke/android/episode/config")
    fun getEpisodeConfig(): ApiCall<BaseRsp<List<EpisodeConfigItem>>>
}
