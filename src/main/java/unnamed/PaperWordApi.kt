package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable as Observable3

/**
 * Words collected from a sentence of a past paper: the word together with its material and
 * sentence.
 */
interface PaperWordApi {

    /** Path guessed. */
    @POST("paperword/collect")
    fun collectPaperWord(@Query("wordId") wordId: Long, @Query("materialId") materialId: Long, @Query("sentenceId") sentenceId: Long): Observable3<BaseRsp<Boolean>>

    /** Ids 0 for material and sentence remove the word from every sentence. Path guessed. */
    @POST("paperword/uncollect")
    fun unCollectPaperWord(@Query("wordId") wordId: Long, @Query("materialId") materialId: Long, @Query("sentenceId") sentenceId: Long): Observable3<BaseRsp<Boolean>>

    /** The ids travel comma-joined in one parameter. Path guessed. */
    @POST("paperword/uncollect_batch")
    fun unCollectPaperWordBatch(@Query("wordIds") wordIds: String): Observable3<BaseRsp<Boolean>>

    companion object {
        @JvmStatic
        fun create(tiCourse: String): PaperWordApi {
            return ServiceProvider.getDefault().getService(ApiUrls3.buildUrl(tiCourse), PaperWordApi::class.java)
        }
    }
}
