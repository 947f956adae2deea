/*
 * Retrofit interface for the daily tasks of a user lecture. createApi builds it against the API
 * host plus the primelecture path. queryTaskSelection fetches FilterItems for a lecture.
 * queryDailyTasks fetches a list of DayTask for a max_day_time and range, with page_type fixed to
 * 1 in the path. Every filterQueryMap entry is added as an extra query parameter.
 */
package unnamed

import com.vallenix.android.module.jidiban.search.FilterItems
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable as Observable3

interface PrimeLectureApi {
    companion object {
        fun createApi(): PrimeLectureApi {
            val targetHost =
                ApiHostProvider.getApiHostPrefix() + ServerUrls.getApiHost() + "/primelecture/"
            return ServiceProvider.getDefault().getService(targetHost, PrimeLectureApi::class.java)
        }
    }

    @GET("android/user_prime_lectures/task/query_daily_tasks_selection")
    fun queryTaskSelection(
        @Query("user_lecture_id") lectureId: Long
    ): Observable3<BaseRsp<FilterItems>>

    @GET("android/user_prime_lectures/task/query_daily_tasks?page_type=1")
    fun queryDailyTasks(
        @Query("user_lecture_id") lectureId: Long,
        @Query("max_day_time") time: Long,
        @Query("range") range: Int,
        @QueryMap filterQueryMap: Map<String, String>,
    ): Observable3<BaseRsp<List<DayTask>>>


}
