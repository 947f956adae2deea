/*
 * Declares Retrofit GET endpoints for word search and recitation. Each endpoint takes query
 * parameters and returns an RxJava Observable of a BaseRsp wrapper. createApi builds the service
 * on a base URL chosen by course.
 */
package unnamed

import com.vallenix.android.module.kaoyan.wordbase.data.Word
import com.vallenix.android.module.kaoyan.wordbase.data.WordWithRelated
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Observable as Observable3

interface WordBaseApis {

    @GET("englishword/related_search_word")
    fun searchRelatedWord(@Query("word") word: String): Observable3<BaseRsp<WordWithRelated>>

    /**
     * All requested words travel in one query string value.
     */
    @GET("englishword/batch_search_word")
    fun batchSearchWord(@Query("wordbook_id") workBookId: Int, @Query("words") wordIds: String): Observable3<BaseRsp<MutableList<Word>>>

    @GET("englishword/search_input_es")
    fun searchInputEs(@Query("word") word: String): Observable3<BaseRsp<MutableList<Word>>>

    @GET("reciteWord/word")
    fun getReciteWords(@Query("wordIds") wordIds: String, @Query("collect_type") collectType: Int): Observable3<BaseRsp<MutableList<Word>>>

    @GET("englishword/search_word")
    fun searchWord(@Query("word") word: String, @Query("collect_type") collectType: Int): Observable3<BaseRsp<Word>>

    /**
     * This uses the same path as searchWord, but sends wordId instead of word and collect_type.
     */
    @GET("englishword/search_word")
    fun searchWordById(@Query("wordId") wordId: Long): Observable3<BaseRsp<Word>>


    companion object {
        @JvmStatic
        fun createApi(tiCourse: String): WordBaseApis {
            return ServiceProvider.getDefault().getService(ApiUrls3.buildUrl(tiCourse), WordBaseApis::class.java)
        }
    }
}
