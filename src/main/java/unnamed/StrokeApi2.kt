/*
 * Retrofit interface that fetches batches of page strokes for an episode, for everyone or per
 * student, from startPageNum with length len, each call as an RxJava Observable of BaseRsp.
 * createApi builds the service against the API host joined to the live host, plus a trailing
 * slash. Only the first call's data is typed as nullable.
 */
package unnamed

import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStroke
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Query as rfd
import retrofit2.http.GET as sg6
import io.reactivex.Observable as kib

interface StrokeApi2 {

    @sg6("/android/stroke/batch_get")
    fun fetchBatchStrokes(
        @rfd("episodeId") episodeId: Long,
        @rfd("startPageNum") startPageNum: Int,
        @rfd("len") len: Int
    ): kib<BaseRsp<StudentStroke.BatchPageStrokes?>>

    @sg6("/android/stroke/student/batch_get")
    fun fetchStudentBatchStrokes(
        @rfd("episodeId") episodeId: Long,
        @rfd("startPageNum") startPageNum: Int,
        @rfd("len") len: Int
    ): kib<BaseRsp<StudentStroke.BatchPageStrokes>>

    companion object StrokeApiFactory {
        fun createApi(): StrokeApi2 {
            val host = ApiHostProvider.getApiHost() + ServerUrls.getLiveHost() + "/"
            return ServiceProvider.getDefault().getService(host, StrokeApi2::class.java)
        }
    }
}
