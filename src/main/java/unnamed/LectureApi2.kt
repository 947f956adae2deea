/*
 * Retrofit endpoints for the user's lectures, each returning an RxJava Observable of a BaseRsp.
 * The companion is a function from a course string to an instance built by createCourseApi, so
 * LectureApi2(tiCourse) creates the client.
 */
package unnamed

import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.ke.data.LectureMyEntrance
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.POST as PostRequest
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam
import retrofit2.http.Path as PathParam

interface LectureApi2 {

    /**
     * Pages with a start offset and a len count, both sent as query parameters.
     */
    @GetRequest("v3/my/lectures/visible")
    fun getVisibleLectures(@QueryParam("start")start: Int,
                      @QueryParam("len")len: Int): Observable3<BaseRsp<List<Lecture>>>

    @GetRequest("v3/my/lectures/entrance")
    fun getMyEntrance():Observable3<BaseRsp<LectureMyEntrance>>

    /**
     * The {lectureId} placeholder is filled from the taskId argument.
     */
    @PostRequest("v3/my/lectures/{lectureId}/pin")
    fun pinLecture(@PathParam("lectureId")taskId: Long):Observable3<BaseRsp<Boolean>>

    @PostRequest("v3/my/lectures/{lectureId}/unpin")
    fun unpinLecture(@PathParam("lectureId")taskId: Long):Observable3<BaseRsp<Boolean>>

    @PostRequest("v3/my/lectures/{lectureId}/hide")
    fun hideLecture(@PathParam("lectureId")lectureId: Long): Observable3<BaseRsp<Boolean>>

    companion object : (String) -> LectureApi2 {
        override fun invoke(tiCourse: String): LectureApi2 = createCourseApi(tiCourse)
    }
}
