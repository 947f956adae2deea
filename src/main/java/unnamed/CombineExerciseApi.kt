/*
 * Retrofit GET endpoints for the combined exercise service, each returning an RxJava Observable of
 * a BaseRsp wrapper. The report call fixes UBB format in its path query and adds key, routecs and
 * reportSource; the other two return an IdSet for a request key or an exercise key.
 */
package unnamed

import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.IdSet
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.Query as rfd
import retrofit2.http.GET as sg6

interface CombineExerciseApi {

    @sg6("/combine/exercise/getReport?format=ubb")
    fun getExerciseReport(
        @rfd("key") exerciseKey: String,
        @rfd("routecs") routecs: String,
        @rfd("reportSource") reportSource: Int
    ): Observable3<BaseRsp<CombineExerciseReport>>

    // 收藏
    @sg6("/combine/collect/getCollect")
    fun getCollect(
        @rfd("requestKey") requestKey: String,
        @rfd("routecs") routecs: String
    ): Observable3<BaseRsp<IdSet>>

    // 标记
    @sg6("/combine/mark/getMark")
    fun getMark(
        @rfd("exerciseKey") exerciseKey: String,
        @rfd("routecs") routecs: String
    ): Observable3<BaseRsp<IdSet>>
}
