/*
 * Declares a Retrofit call that fetches the user answers for one exercise under a given tikuPrefix
 * path segment, emitted as an RxJava Observable. Provider.createApi builds an implementation on
 * each call, against the base URL with port plus a trailing slash.
 */
package unnamed

import com.vallenix.android.module.jingpinban.training.analysis.UserAnswerInfo
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Observable as Observable3

interface TikuApi {
    /**
     * 获取用户答案信息
     */
    @GET("api/{tikuPrefix}/exercises/{exerciseId}/userAnswers")
    fun getUserAnswers(
        @Path("tikuPrefix") tikuPrefix: String,
        @Path("exerciseId") exerciseId: Long
    ): Observable3<List<UserAnswerInfo>>

    object Provider {
        @JvmStatic
        fun createApi(): TikuApi {
            return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort() + "/", TikuApi::class.java)
        }
    }

    companion object {
        val PROVIDER: Provider = Provider
    }
}
