/*
 * Retrofit service for lecture quick-ask features: checking a prime lecture, listing quick-ask
 * teachers, fetching an episode's catalog questions and posting a question. Each call returns an
 * RxJava Observable of a BaseRsp wrapper. The companion returns two base URLs from ServerUrls, one
 * named for the catalog endpoint and one for quick-ask.
 */
package unnamed

import com.vallenix.android.module.video.common.components.quickask.QuestionInfo
import com.vallenix.android.module.video.common.components.quickask.QuickAskRequest
import com.vallenix.android.module.video.common.components.quickask.QuickAskTeacher
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable as kib

interface QuestionApi {
    companion object ApiUrls {
        /** The ke host root, for the episode catalog questions. */
        fun getCatalogBaseUrl(): String = ServerUrls.getSchemeHost()

        /** The ke API host root, for the quick-ask endpoints. */
        fun getQaBaseUrl(): String = ServerUrls.getApiBaseUrl()
    }

    /**
     * The leading slash makes each path resolve from the base URL's host root, dropping any path
     * the base URL carries.
     */
    @GET("/primelecture/android/user_prime_lectures/is_user_prime_lecture")
    fun isPrimeLecture(@Query("ke_prefix") kePrefix: String): kib<BaseRsp<Boolean>>

    @GET("/primelecture/android/user_quick_questions/get_qa_teachers")
    fun getQaTeachers(
        @Query("episode_id") episodeId: Long,
        @Query("tiku_prefix") tiCourse: String?,
        @Query("ke_prefix") keCourse: String?,
        @Query("question_id") questionId: Long
    ): kib<BaseRsp<List<QuickAskTeacher>>>

    /**
     * The episode id fills the {id} path segment, and the other arguments, including a millisecond
     * timestamp, go in the query string.
     */
    @GET("/android/v3/episode_ai/episodes/{id}/catalog/questions")
    fun fetchCatalogQuestions(
        @Path("id") episodeId: Long,
        @Query("ppt_page") pptPage: Int,
        @Query("timestamp_in_mill") timestamp: Long,
        @Query("biz_id") bizId: String,
        @Query("bizType") bizType: Int
    ): kib<BaseRsp<List<QuestionInfo>>>

    /**
     * The request object is serialized as the POST body by the converter the Retrofit instance is
     * built with.
     */
    @POST("/primelecture/android/user_quick_questions/ask")
    fun askQuestion(@Body body: QuickAskRequest): kib<BaseRsp<Boolean>>
}
