/*
 * Retrofit interface that searches questions by course prefix and word, returning a BaseRsp
 * wrapping WordSearch as an RxJava Observable.
 */
package unnamed

import com.vallenix.android.module.kaoyan.wordbase.dict.data.WordSearch
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.GET as HttpGet
import retrofit2.http.Query as QueryParam

interface WordSearchApi {
    /**
     * Start, length and format are fixed in the path, so only coursePrefix and q vary between
     * calls.
     */
    @HttpGet("vallenix-question-search/question?start=0&length=15&format=ubb")
    fun searchWord(
        @QueryParam("coursePrefix") coursePrefix: String,
        @QueryParam("q") word: String
    ): Observable3<BaseRsp<WordSearch>>

    /**
     * The base URL is ApiHosts.algoHost followed by /android/.
     */
    companion object {
        // Creates a new api instance on every access
        val INSTANCE: WordSearchApi
            get() = ServiceProvider.getDefault().getService(ApiHosts.algoHost + "/android/", WordSearchApi::class.java)
    }
}
