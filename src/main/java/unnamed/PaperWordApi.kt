package unnamed

import com.vallenix.android.module.kaoyan.wordbase.data.PaperCollectWordDesc
import com.vallenix.android.module.kaoyan.wordbase.data.WordMeaning
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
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

    /**
     * The collected paper words under a course/year/type filter (0: any), each with the ids of
     * the sentences it was collected from. Path guessed.
     */
    @GET("paperword/collect_descs")
    fun getCollectWordDescs(@Query("course") course: Int, @Query("year") year: Int, @Query("type") type: Int): Observable3<BaseRsp<MutableList<PaperCollectWordDesc>>>

    /** The word's meaning in each of the given sentences (comma-joined ids). Path guessed. */
    @GET("paperword/meanings")
    fun getWordMeanings(@Query("wordId") wordId: Long, @Query("sentenceIds") sentenceIds: String): Observable3<BaseRsp<MutableList<WordMeaning>>>

    companion object {
        @JvmStatic
        fun create(tiCourse: String): PaperWordApi {
            return ServiceProvider.getDefault().getService(ApiUrls3.buildUrl(tiCourse), PaperWordApi::class.java)
        }
    }
}
