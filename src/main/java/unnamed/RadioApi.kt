/*
 * Retrofit service for radio lessons, episodes and product counts, each call returning an RxJava
 * Observable of a BaseRsp envelope. The companion fixes the base URL once, when it is initialized:
 * if FbAppConfig reports a dev server it uses plain HTTP on the test host, otherwise HTTPS on the
 * production host. createApi asks the default ServiceProvider for an implementation bound to that
 * URL.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.vip.article.data.ArticleTimeLine
import com.vallenix.android.module.vip.radio.bean.RadioCountBean
import com.vallenix.android.module.vip.radio.bean.RadioVideoInfoBean
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.GET as sg6
import retrofit2.http.Query

interface RadioApi {
    @sg6("/android/radio/today/lesson")
    fun getTodayLessons(@Query("exam_direction") memberType: Int): Observable3<BaseRsp<List<RadioVideoItemBean>>>

    @sg6("/android/radio/list/lesson")
    fun getLessonList(@Query("exam_direction") memberType: Int,
        @Query("year") year: Int?, @Query("month") month: Int?, @Query("page") page: Int): Observable3<BaseRsp<List<RadioVideoItemBean>>>

    @sg6("/android/radio/class/episode")
    fun getEpisodeInfo(@Query("period_id") periodId: Long): Observable3<BaseRsp<RadioVideoInfoBean?>?>

    @sg6("/android/radio/product")
    fun getProductCount(@Query("exam_direction") memberType: Int): Observable3<BaseRsp<RadioCountBean?>?>

    @sg6("/android/radio/product/month")
    fun getMonthlyProducts(@Query("exam_direction") memberType: Int): Observable3<BaseRsp<List<ArticleTimeLine>?>?>

    companion object {
        private var teacherBaseUrl: String = "teacherapi." + ApiHosts.testDomain // 测试环境
        private var jiaoshiBaseUrl: String = "jiaoshi." + ApiHosts.prodDomain // 正式环境
        private val baseUrl =
            (if (FbAppConfig.getInstance().isDevServer) "http://" else "https://") +
                    if (FbAppConfig.getInstance().isDevServer) teacherBaseUrl else jiaoshiBaseUrl

        @JvmStatic
        fun createApi(): RadioApi {
            return ServiceProvider.getDefault().getService(baseUrl, RadioApi::class.java)
        }
    }
}
