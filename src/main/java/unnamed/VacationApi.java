package unnamed;

import com.vallenix.android.module.im.common.vacation.TeacherVacation;
import com.vallenix.android.module.im.common.vacation.VacationType;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;

/**
 * Vacation records under oa/user_vacation: create, history paged by start and len, cancel by id,
 * and type list. Replies come as BaseRsp inside Observable.
 */
public interface VacationApi {

    /** Served under the IM base URL, as ImApi is (path guessed). */
    static VacationApi getInstance() {
        return ServiceProvider.getDefault().getService(ImApi.Companion.baseUrl(), VacationApi.class);
    }

    /**
     * 创建假期信息
     *
     * @param eventType     事件类型
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param vacationId    假期类型ID
     * @param repeatWeekDay 每周重复
     */
    @POST("oa/user_vacation")
    Observable<BaseRsp<Boolean>> createVacation(@Query("event_type") int eventType,
                                                                 @Query("start_time") long startTime,
                                                                 @Query("end_time") long endTime,
                                                                 @Query("reason") String vacationId,
                                                                 @Query("repeat_week_day") int repeatWeekDay);

    /**
     * Same path and values as createVacation but without repeat_week_day. vacationId is sent under
     * the reason key in both.
     */
    @POST("oa/user_vacation")
    Observable<BaseRsp<Boolean>> createVacationNoRepeat(@Query("event_type") int eventType,
                                                                         @Query("start_time") long startTime,
                                                                         @Query("end_time") long endTime,
                                                                         @Query("reason") String vacationId);

    /**
     * 假期历史列表
     */
    @GET("oa/user_vacation/history")
    Observable<BaseRsp<List<TeacherVacation>>> getVacationHistory(@Query("start") int start, @Query("len") int len);

    /**
     * 取消请假
     */
    @POST("oa/user_vacation/{id}/cancel")
    Observable<BaseRsp<Boolean>> cancelVacation(@Path("id") long vacationId);

    // 获取假期类型
    @GET("oa/user_vacation/vacation_types")
    Observable<BaseRsp<List<VacationType>>> getVacationTypes();
}
