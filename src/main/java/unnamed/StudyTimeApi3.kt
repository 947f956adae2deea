/*
 * Retrofit interface that posts a list of study event payloads as the request body to
 * report/studyTime and receives a BaseRsp<Boolean>; createApi resolves that path against the base
 * URL with port plus /activity/.
 */
package unnamed

import retrofit2.http.POST as ApiPost
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.split.exercise.timer.TikuUserStudyEventPayload
import retrofit2.http.Body as or0
import io.reactivex.Observable as kib

interface StudyTimeApi3 {

    @ApiPost("report/studyTime")
    fun reportStudyTime(@or0 tikuUserStudyEventPayloads: List<TikuUserStudyEventPayload>): kib<BaseRsp<Boolean>>

    companion object {
        @JvmStatic
        fun createApi(): StudyTimeApi3 {
            val activityHost = ApiUrls.getBaseUrlWithPort() + "/activity/"
            return ServiceProvider.getInstance().getApi(activityHost, StudyTimeApi3::class.java)
        }

    }

}
