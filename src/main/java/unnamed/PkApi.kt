/*
 * Retrofit declarations for the live-PK award endpoints and the tutor binding status. Each one
 * returns an RxJava Observable that wraps its payload in BaseRsp. createApi gets the
 * implementation from ServiceProvider against the server's scheme-and-host base URL.
 */
package unnamed

import io.reactivex.Observable as ApiCall
import com.vallenix.android.business.ke.data.PkAwardResult
import com.vallenix.android.business.ke.data.PkUserAwardStat
import com.vallenix.android.business.ke.data.UserTutorBindStat
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.POST as HttpPost
import retrofit2.http.GET as HttpGet
import retrofit2.http.Query as QueryParam

interface PkApi {
    @HttpGet("/android/v3/episode_activity/live_pk/user_award_stat")
    fun getUserAwardStat(
        @QueryParam("episode_id") episodeId: Long
    ): ApiCall<BaseRsp<PkUserAwardStat>>

    /**
     * Every argument is sent as a query parameter even though this is a POST, and seq goes out as
     * pk_id.
     */
    @HttpPost("/android/v3/episode_activity/live_pk/take_award")
    fun takeAward(
        @QueryParam("episode_id") episodeId: Long, @QueryParam("biz_type") bizType: Long, @QueryParam("biz_id") bizId: String,
        @QueryParam("pk_id") seq: Long
    ): ApiCall<BaseRsp<PkAwardResult>>

    @HttpGet("/android/v3/episode_activity/tutor_bind_stat")
    fun getTutorBindStat(
        @QueryParam("episode_id") episodeId: Long
    ): ApiCall<BaseRsp<UserTutorBindStat>>

    companion object {
        fun createApi(): PkApi {
            // Uses the provider from ServiceProvider.getInstance(0) and builds the service against
            // the base URL below.
            return ServiceProvider.getInstance(0).getService(getBaseUrl(), PkApi::class.java)
        }

        // The paths are absolute (/android/v3/...), so the base is the scheme and host.
        private fun getBaseUrl(): String = ServerUrls.getSchemeHost() + "/"
    }
}
