/*
 * Declares Retrofit GET endpoints for a lecture's home screen under the primelecture path, each
 * returning an RxJava Observable of a BaseRsp wrapper. Callers get an implementation through
 * instance, which builds the base URL from ServerUrls and asks ServiceProvider for the service.
 * Each method maps its arguments onto query parameters. Most endpoints are keyed by
 * user_lecture_id, and the list endpoints page with start and len.
 */
package unnamed

import io.reactivex.Observable as ApiCall
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.common.MainEntry
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.common.PrimeLectureItem
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry
import com.vallenix.android.module.jingpinban.home.data.PopEntry
import com.vallenix.android.module.jingpinban.home.home.filter.FilterItems
import com.vallenix.android.module.jingpinban.home.ketangmark.KeTangMark
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Query as rfd
import retrofit2.http.GET as sg6
import retrofit2.http.QueryMap as dgd

interface JpbHomeApi {
    companion object {
        @JvmStatic
        val instance: JpbHomeApi
            get() {
                // The getter runs on every access, so each read recomputes the base URL and
                // requests the service again; the result of the FbAppConfig call is discarded.
                val apiRoot = ServerUrls.getApiBaseUrl()
                FbAppConfig.getInstance().getServerType()
                // The trailing slash lets Retrofit resolve the relative paths below beneath
                // primelecture/ rather than replacing that last segment.
                val baseUrl = apiRoot + "/primelecture/"
                return ServiceProvider.getInstance(1)
                    .getService(baseUrl, JpbHomeApi::class.java) as JpbHomeApi
            }
    }

    @sg6(value = "android/user_prime_lectures/stat/overall")
    fun getOverall(
        @rfd("user_lecture_id")
        id: Long,
    ): ApiCall<BaseRsp<Overall>>

    /**
     * The fixed show_mode in the path is sent along with the annotated query parameters.
     */
    @sg6("android/user_prime_lectures?show_mode=-100")
    fun getLectureList(
        @rfd("tiku_prefix")
        ticourse: String?,
        @rfd("start")
        start: Int,
        @rfd("len")
        len: Int,
    ): ApiCall<BaseRsp<List<PrimeLectureItem>>>

    @sg6(value = "android/user_prime_lectures/detail")
    fun getLectureDetail(
        @rfd("user_lecture_id")
        id: Long,
    ): ApiCall<BaseRsp<PrimeLecture>>

    @sg6(value = "android/user_prime_lectures/task_detail")
    fun getTaskDetail(
        @rfd("user_lecture_id")
        lectureId: Long, @rfd("id")
        taskId: Long,
    ): ApiCall<BaseRsp<Task>>

    @sg6(value = "android/user_prime_lectures/home_entry")
    fun getHomeEntries(
        @rfd("user_lecture_id")
        id: Long,
    ): ApiCall<BaseRsp<List<MainEntry?>>>

    /**
     * Forward paging (page_type=1) bounds the window by max_day_time and range; options adds any
     * extra query parameters the caller supplies.
     */
    @sg6("android/user_prime_lectures/task/query_daily_tasks?page_type=1")
    fun getDailyTasksForward(
        @rfd("user_lecture_id")
        id: Long,
        @rfd("max_day_time")
        dayTime: Long,
        @rfd("range")
        range: Int,
        @dgd
        options: Map<String, String>,
    ): ApiCall<BaseRsp<MutableList<DayTask?>?>>

    /**
     * Backward paging (page_type=2) takes the same arguments but is bounded by min_day_time
     * instead.
     */
    @sg6("android/user_prime_lectures/task/query_daily_tasks?page_type=2")
    fun getDailyTasksBackward(
        @rfd("user_lecture_id")
        id: Long,
        @rfd("min_day_time")
        dayTime: Long,
        @rfd("range")
        range: Int,
        @dgd
        options: Map<String, String>,
    ): ApiCall<BaseRsp<MutableList<DayTask?>?>>

    @sg6(value = "android/user_prime_lectures/task/get_marks")
    fun getKeTangMarks(
        @rfd("user_lecture_id")
        id: Long,
        @rfd("start")
        start: Int,
        @rfd("len")
        len: Int,
    ): ApiCall<BaseRsp<MutableList<KeTangMark?>?>>

    /**
     * Both the wrapper and its data are nullable here, unlike most endpoints in this interface.
     */
    @sg6(value = "android/user_prime_lectures/pop_entry")
    fun getPopEntry(
        @rfd("user_lecture_id")
        userLectureId: Long,
    ): ApiCall<BaseRsp<PopEntry?>?>

    @sg6("android/user_prime_lectures/task/query_daily_tasks_selection")
    fun getDailyTaskSelection(
        @rfd("user_lecture_id")
        lectureId: Long,
    ): ApiCall<BaseRsp<FilterItems?>?>

    @sg6("android/user_prime_lectures/extra_entry")
    fun getExtraEntry(
        @rfd("user_lecture_id") userLectureId: Long,
    ): ApiCall<BaseRsp<ExtraEntry>>

    /**
     * Takes entry_type along with the lecture id and returns a plain list of CommonEntry.
     */
    @sg6("android/user_prime_lectures/extra_entry/sub_entry")
    fun getExtraSubEntries(
        @rfd("entry_type") entryType: Int,
        @rfd("user_lecture_id") userLectureId: Long,
    ): ApiCall<BaseRsp<List<ExtraEntry.CommonEntry>>>
}
