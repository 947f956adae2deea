package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.ti.learndata.UserStudyDataDetail
import com.vallenix.android.ti.learndata.UserStudyEntry
import com.vallenix.android.ti.learndata.UserStudyRank
import io.reactivex.Observable as Observable3
import retrofit2.http.Query as rfd
import retrofit2.http.GET as sg6

/**
 * Every endpoint sends the day to query as day_time and the question-bank prefix as tiku_prefix.
 * The rank list also pages with start as the offset and len as the count.
 */
interface UserStudyApi {

    /**
     * 排行榜列表
     * @param dayStartTime 时间戳（查看指定的日期）
     * @param count 个数
     * @param offset 偏移
     * @param tiCourse 题库前缀
     */
    @sg6("user_study/rank_list")
    fun fetchRankList(
            @rfd("day_time") dayStartTime: Long,
            @rfd("len") count: Int, @rfd("start") offset: Int,
            @rfd("tiku_prefix") tiCourse: String?
    ): Observable3<BaseRsp<List<UserStudyRank>>>

    /**
     * 学习数据详情
     * @param dayStartTime 时间戳（查看指定的日期）
     * @param quizId 试卷ID
     * @param tiCourse 题库前缀
     */
    @sg6("user_study/detail")
    fun fetchStudyDetail(
            @rfd("day_time") dayStartTime: Long,
            @rfd("quiz_id") quizId: Int,
            @rfd("tiku_prefix") tiCourse: String?
    ): Observable3<BaseRsp<UserStudyDataDetail>>

    /**
     * 学习数据主页入口
     *
     * @param dayStartTime 时间戳（查看指定的日期）
     * @param tiCourse 题库前缀
     * @return 入口
     */
    @sg6("user_study/entry")
    fun fetchStudyEntry(
            @rfd("day_time") dayStartTime: Long,
            @rfd("tiku_prefix") tiCourse: String?
    ): Observable3<BaseRsp<UserStudyEntry>>

    /**
     * 用户的排名信息
     * @param dayStartTime 时间戳（查看指定的日期）
     * @param tiCourse 题库前缀
     * @return 排名
     */
    @sg6("user_study/user_rank")
    fun fetchUserRank(
            @rfd("day_time") dayStartTime: Long,
            @rfd("tiku_prefix") tiCourse: String?
    ): Observable3<BaseRsp<UserStudyRank>>

    companion object Factory {
        @JvmStatic
        fun createApi(): UserStudyApi {
            // Endpoint paths are relative and resolve against the current scheme and host plus
            // /android/v3/.
            return ServiceProvider.getDefault().getService(
                    ServerUrls.getSchemeHost().toString() + "/android/v3/",
                    UserStudyApi::class.java
            )
        }
    }
}
