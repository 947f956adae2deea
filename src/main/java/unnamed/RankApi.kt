/*
 * Retrofit declarations for task-ranking endpoints. The daily report summary and the daily list
 * are keyed by user lecture id and day time. The total list is keyed by lecture id alone. Each
 * call returns an RxJava Observable of a BaseRsp wrapper. createApi builds the service under the
 * API base URL plus a path prefix picked by whether the app targets the dev server.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.jingpinban.taskrank.data.RankDailyData
import com.vallenix.android.module.jingpinban.taskrank.data.RankDetail
import com.vallenix.android.module.jingpinban.taskrank.data.RankReportBrief
import com.vallenix.android.module.jingpinban.taskrank.data.RankTotalData
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Observable as Observable3

interface RankApi {
    @GET("android/user_prime_lectures/user_ranks/daily_report_detail")
    fun getDailyReportDetail(@Query("user_lecture_id") userLectureId: Long, @Query("day_time") dayTime: Long):
            Observable3<BaseRsp<RankReportBrief>>

    @GET("android/user_prime_lectures/user_ranks/daily_list")
    fun getDailyList(@Query("user_lecture_id") userLectureId: Long, @Query("day_time") dayTime: Long):
            Observable3<BaseRsp<RankDetail<RankDailyData>>>

    @GET("android/user_prime_lectures/user_ranks/total_list")
    fun getTotalList(@Query("user_lecture_id") userLectureId: Long):
            Observable3<BaseRsp<RankDetail<RankTotalData>>>

    companion object {
        @JvmStatic
        fun createApi(): RankApi {
            // The endpoint paths have no leading slash, so Retrofit resolves them under this
            // prefix rather than at the host root.
            val prefix =
                if (FbAppConfig.getInstance().isDevServer) "/primemanualreview2/" else "/primelecture/"
            val rootUrl = ServerUrls.getApiBaseUrl() + prefix
            return ServiceProvider.getDefault().getService(rootUrl, RankApi::class.java)
        }
    }
}
