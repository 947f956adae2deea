/*
 * Retrofit interface that posts feedback as a form-encoded request to /android/feedback and
 * returns an RxJava Single of the raw Response with no body. The companion object is itself a
 * function, so calling FeedbackApi() returns the instance from PostbackApiProvider.
 */
package unnamed

import retrofit2.http.POST as RequestPath
import retrofit2.http.FormUrlEncoded as AuthRequired
import retrofit2.Response as ApiResponse
import io.reactivex.Single as Observable2
import retrofit2.http.Headers
import retrofit2.http.Field as FormField

interface FeedbackApi {
    @AuthRequired
    @RequestPath("/android/feedback")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    fun submitFeedback(
        @FormField("content") content: String?,
        @FormField("images") images: String?,
        @FormField("contact") contact: String?,
        @FormField("courseId") courseId: Int,
        @FormField("version") versionName: String?,
        @FormField("deviceInfo") deviceInfoJson: String?
    ): Observable2<ApiResponse<Void>>

    companion object : () -> FeedbackApi {
        override fun invoke(): FeedbackApi {
            return PostbackApiProvider.getPostbackApi()
        }
    }
}
