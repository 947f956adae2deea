/*
 * Retrofit interface for the lesson-arrangement task flow: reading a task's detail and themes, the
 * days and time intervals a theme offers, setting, switching or cancelling a reserved interval,
 * and checking and submitting the task. Every call returns an RxJava Observable of BaseRsp, most
 * are keyed by user_task_id, and reservation_theme_id narrows a call to one theme. Paths have no
 * leading slash, so Retrofit resolves them relative to the base URL the instance is built with.
 */
package unnamed;

import com.vallenix.android.module.jingpinban.zenletia.history.ZenletiaSummary;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail;
import com.vallenix.android.module.jingpinban.zenletia.home.result.SubmitCheck;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.IntervalChangeRequest;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.IntervalSetRequest;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.LectureInterval;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeIntervals;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeQuestionInfo;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeSummary;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Body;

public interface LectureArrangementApi {

    @GET("android/user_lesson_arrangement_task/theme_question?format_type=1")
    Observable<BaseRsp<List<ThemeQuestionInfo>>> getThemeQuestions(
            @Query("user_task_id") long taskId,
            @Query("reservation_theme_id") long reservationThemeId
    );

    // 取消预约
    @POST("android/user_lesson_arrangement_task/cancel_reservation_interval")
    Observable<BaseRsp<Boolean>> cancelReservationInterval(
            @Body IntervalSetRequest request
    );

    // 查询预约时间段
    @GET("android/user_lesson_arrangement_task/get_interval")
    Observable<BaseRsp<LectureInterval>> getLectureInterval(
            @Query("user_task_id") long taskId,
            @Query("reservation_theme_id") long reservationThemeId
    );

    // 切换预约时间
    @POST("android/user_lesson_arrangement_task/update_reservation_interval")
    Observable<BaseRsp<Boolean>> updateReservationInterval(
            @Body IntervalChangeRequest request
    );

    // 获取课程数据详情
    @GET("android/user_lesson_arrangement_task/user_task_detail")
    Observable<BaseRsp<ZenletiaDetail>> getUserTaskDetail(
            @Query("user_task_id") long taskId
    );

    /**
     * Same task and theme keys as getLectureInterval, answered with a ThemeSummary instead.
     */
    @GET("android/user_lesson_arrangement_task/theme_interval_days")
    Observable<BaseRsp<ThemeSummary>> getThemeIntervalDays(
            @Query("user_task_id") long taskId,
            @Query("reservation_theme_id") long reservationThemeId);

    /**
     * Sends the same IntervalSetRequest body type as cancelReservationInterval; only the path
     * distinguishes setting from cancelling.
     */
    @POST("android/user_lesson_arrangement_task/set_reservation_interval")
    Observable<BaseRsp<Boolean>> setReservationInterval(
            @Body IntervalSetRequest request);

    /**
     * Adds day_time to the task and theme keys, so the answer covers one day of that theme.
     */
    @GET("android/user_lesson_arrangement_task/theme_day_intervals")
    Observable<BaseRsp<ThemeIntervals>> getThemeDayIntervals(
            @Query("user_task_id") long taskId,
            @Query("reservation_theme_id") long reservationThemeId,
            @Query("day_time") long dayTime);

    /**
     * Keyed by the task id alone and answered with a list of ZenletiaDetail.YuyueGroup.
     */
    @GET("android/user_lesson_arrangement_task/user_reservation_selection")
    Observable<BaseRsp<List<ZenletiaDetail.YuyueGroup>>> getUserReservationSelection(
            @Query("user_task_id") long taskId);

    /**
     * Although this is a POST, the task id goes in the query string and no request body is sent.
     */
    @POST("android/user_lesson_arrangement_task/submit_user_task")
    Observable<BaseRsp<Boolean>> submitUserTask(
            @Query("user_task_id") long taskId);

    /**
     * Takes only the task id and answers with a SubmitCheck; it does not submit anything itself.
     */
    @GET("android/user_lesson_arrangement_task/check_user_task_submit")
    Observable<BaseRsp<SubmitCheck>> checkUserTaskSubmit(
            @Query("user_task_id") long taskId);

    /**
     * Same task and theme keys as the interval calls, answered with a single ZenletiaDetail.Theme.
     */
    @GET("android/user_lesson_arrangement_task/get_reservation_theme")
    Observable<BaseRsp<ZenletiaDetail.Theme>> getReservationTheme(
            @Query("user_task_id") long taskId,
            @Query("reservation_theme_id") long reservationThemeId);

    /**
     * The only call keyed by user_prime_lecture_id instead of a task id, returning a list of
     * ZenletiaSummary items.
     */
    @GET("android/user_lesson_arrangement_task/user_tasks")
    Observable<BaseRsp<List<ZenletiaSummary>>> getUserTasks(
            @Query("user_prime_lecture_id") long userPrimeLectureId);

}
