/*
 * Declares Retrofit endpoints that add or delete a collect entry for one question within a course.
 * Both calls put the course and question id into the path and return the raw response body as an
 * RxJava Observable.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Observable as Observable3

interface QuestionCollectApi {

    /**
     * 添加收藏
     */
    @POST("/android/{tiCourse}/collects/{questionId}")
    fun addCollect(
        @Path("tiCourse") course: String,
        @Path("questionId") questionId: Long,
    ): Observable3<ResponseBody>

    /**
     * 取消收藏
     */
    @DELETE("/android/{tiCourse}/collects/{questionId}")
    fun removeCollect(
        @Path("tiCourse") course: String,
        @Path("questionId") questionId: Long,
    ): Observable3<ResponseBody>

    companion object {
        // Computed on each read rather than stored, so it follows whatever
        // ApiUrls.getBaseUrlWithPort returns at that moment.
        val rootUrl: String
            get() = ApiUrls.getBaseUrlWithPort()
    }
}
