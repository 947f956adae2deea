/*
 * Declares the Retrofit calls for an episode's AI catalog: reading the catalog and its feedback
 * tags, posting a feedback form, and setting a comment status. Every call puts the episode id in
 * the path and sends biz_id and biz_type, as query parameters on the reads and as form fields on
 * the posts. Each path begins with "/", so Retrofit resolves it from the root of the base URL's
 * host. In submitFeedback the list field repeats per item, so tags [3, 7] go as
 * tag_ids=3&tag_ids=7.
 */
package unnamed

import com.vallenix.android.module.video.common.components.aicatalog.AiCatalogData
import com.vallenix.android.module.video.common.components.aicatalog.FeedbackTag
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The AI catalog of an episode and its feedback (like/dislike, feedback tags and form).
 */
interface ApiServiceHolder {

    /** path guessed */
    @GET("/android/v3/episodes/{episodeId}/ai_catalog")
    fun getAiCatalog(
        @retrofit2.http.Path("episodeId") episodeId: Long,
        @Query("biz_id") bizId: String,
        @Query("biz_type") bizType: Int
    ): Observable<BaseRsp<AiCatalogData>>

    /** path guessed */
    @GET("/android/v3/episodes/{episodeId}/ai_catalog/feedback_tags")
    fun getFeedbackTags(
        @retrofit2.http.Path("episodeId") episodeId: Long,
        @Query("biz_id") bizId: String,
        @Query("biz_type") bizType: Int
    ): Observable<BaseRsp<List<FeedbackTag>>>

    /** path guessed */
    @FormUrlEncoded
    @POST("/android/v3/episodes/{episodeId}/ai_catalog/feedback")
    fun submitFeedback(
        @retrofit2.http.Path("episodeId") episodeId: Long,
        @Field("tag_ids") tagIds: List<Int>,
        @Field("content") desc: String,
        @Field("biz_id") bizId: String,
        @Field("biz_type") bizType: Int
    ): Observable<BaseRsp<Boolean>>

    /** path guessed */
    @FormUrlEncoded
    @POST("/android/v3/episodes/{episodeId}/ai_catalog/comment_status")
    fun setCommentStatus(
        @retrofit2.http.Path("episodeId") episodeId: Long,
        @Field("status") status: Int,
        @Field("biz_id") bizId: String,
        @Field("biz_type") bizType: Int
    ): Observable<BaseRsp<Boolean>>

    companion object {
        @JvmStatic
        fun getBaseUrl(): String = ServerUrls.getSchemeHost()
    }
}
