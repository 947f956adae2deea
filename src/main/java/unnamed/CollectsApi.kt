/*
 * Declares two Retrofit calls on the same collects path for a tiCourse and question id: POST adds
 * the question to the collection and DELETE removes it. Each returns an RxJava Observable of the
 * unparsed ResponseBody.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Observable as kib

interface CollectsApi{
    @DELETE("/android/{tiCourse}/collects/{questionId}")
    fun deleteCollect(
        @Path("tiCourse") tiCourse: String,
        @Path("questionId") questionId: Long
    ): kib<ResponseBody>

    @POST("/android/{tiCourse}/collects/{questionId}")
    fun addCollect(
        @Path("tiCourse") tiCourse: String,
        @Path("questionId") questionId: Long
    ): kib<ResponseBody>

    companion object {
        // The tiku API root; the paths above are absolute on its host.
        fun baseUrl(): String = TikuApiProvider.getTikuBaseUrl()

    }
}
