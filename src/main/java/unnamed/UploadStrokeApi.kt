/*
 * Retrofit interface for uploading one page of student strokes for an episode. Its companion
 * factory builds the service from the API host joined with the live host.
 */
package unnamed

import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStroke
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Query

interface UploadStrokeApi {

    /**
     * episodeId goes in the query string and the page strokes form the request body; the response
     * has no data payload.
     */
    @POST("/android/stroke/student/upload")
    fun uploadStrokes(
        @Query("episodeId") episodeId: Long,
        @Body pageStrokes: StudentStroke.PageStrokes
    ): Observable3<BaseRsp<Void?>>

    companion object ApiFactory {

        fun createApi(): UploadStrokeApi {
            // The trailing slash is needed because Retrofit requires base URLs to end in "/".
            val url = ApiHostProvider.getHost() + ServerUrls.getLiveHost() + "/"
            return ServiceProvider.getDefault().getService(url, UploadStrokeApi::class.java)
        }
    }
}
