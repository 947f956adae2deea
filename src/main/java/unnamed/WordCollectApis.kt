package unnamed

import com.vallenix.android.module.kaoyan.wordbase.data.WordCollectStatus
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Observable as Observable3

interface WordCollectApis {

    /**
     * One status per id, in the order of the comma-joined ids, for the words of one sentence.
     * Path guessed.
     */
    @GET("englishword/collect_status")
    fun getCollectStatus(@Query("wordIds") wordIds: String, @Query("sentenceId") sentenceId: Long): Observable3<BaseRsp<MutableList<WordCollectStatus>>>

    companion object {
        @JvmStatic
        fun createApi(tiCourse: String): WordCollectApis {
            return ServiceProvider.getDefault().getService(ApiUrls3.buildUrl(tiCourse), WordCollectApis::class.java)
        }
    }
}
