/*
 * Declares Retrofit GET endpoints for a special column's task list, plan, accumulation summary and
 * task statistics, returned as RxJava Observables of a BaseRsp wrapper. Every endpoint takes the
 * user lecture id and the column type, and the task list also takes a task type, subject and
 * paging window. The companion builds the service from ServiceProvider against the API base URL
 * with a fixed path appended.
 */
package unnamed

import io.reactivex.Observable as ApiCall
import com.vallenix.android.module.jingpinban.column.ColumnTaskTab
import com.vallenix.android.module.jingpinban.column.jilei.JileiSummary
import com.vallenix.android.module.jingpinban.column.plan.PlanDetail
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.Query

interface ColumnTaskApi {

    /**
     * Pages through tasks with start as the offset and len as the page size.
     */
    @GET("user_prime_lecture/special_column/tasks/v2")
    fun fetchTasks(
        @Query("user_lecture_id") lectureId: Long,
        @Query("special_column_type") columnType: Int,
        @Query("task_type") pageType: Int,
        @Query("subject_id") subject: Long,
        @Query("start") start: Int,
        @Query("len") size: Int
    ): ApiCall<BaseRsp<List<Task>>>

    @GET("user_prime_lecture/special_column/plan")
    fun fetchPlan(
        @Query("user_lecture_id") lectureId: Long,
        @Query("special_column_type") columnType: Int
    ): ApiCall<BaseRsp<PlanDetail>>

    @GET("user_prime_lecture/special_column/accumulation/summary")
    fun fetchAccumulationSummary(
        @Query("user_lecture_id") lectureId: Long,
        @Query("special_column_type") columnType: Int
    ): ApiCall<BaseRsp<JileiSummary>>

    @GET("user_prime_lecture/special_column/task_stat")
    fun fetchTaskStats(
        @Query("user_lecture_id") lectureId: Long,
        @Query("special_column_type") columnType: Int
    ): ApiCall<BaseRsp<List<ColumnTaskTab>>>

    companion object {
        // Builds a new proxy on each call through the shared ServiceProvider; callers may keep the
        // result.
        @JvmStatic
        fun getApi7(): ColumnTaskApi {
            // The trailing slash matters, because Retrofit resolves the relative @GET paths above
            // against this URL and would drop its last segment without it.
            val apiUrl = "${ServerUrls.getApiBaseUrl()}/primelecture/android/"
            return ServiceProvider.getDefault().getService(
                apiUrl,
                ColumnTaskApi::class.java
            ) as ColumnTaskApi
        }
    }
}
