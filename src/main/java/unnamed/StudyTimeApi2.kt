/*
 * Retrofit interface that posts a batch of study-time events as the request body and returns an
 * RxJava Observable of a BaseRsp<Boolean>.
 */
package unnamed

import retrofit2.http.POST as PostEndpoint
import io.reactivex.Observable as ApiCall
import com.vallenix.android.exercise.timer.TikuUserStudyEventPayload
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Body as BodyParam

/**
 * 学习时长上报
 */
interface StudyTimeApi2 {

    companion object {
        @JvmStatic
        fun createApi(): StudyTimeApi2 {
            // The endpoint path has no leading slash, so it resolves under the "/activity/" base,
            // giving "activity/report/studyTime".
            return ServiceProvider.getDefault().getService(
                ApiUrls.getBaseUrlWithPort() + "/activity/",
                StudyTimeApi2::class.java
            )
        }
    }

    @PostEndpoint("report/studyTime")
    fun reportStudyTime(@BodyParam studyEvents: List<TikuUserStudyEventPayload>): ApiCall<BaseRsp<Boolean>>
}
