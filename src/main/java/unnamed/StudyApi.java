package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.TodayTimeData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.appsign.data.SignDetail;
import com.vallenix.android.yingyu.appsign.data.SignRsp;

import java.util.List;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

/**
 * Study time, statistics and sign-in endpoints. Every call returns an Observable wrapping BaseRsp.
 * Dates and the year-month are sent as strings exactly as given; nothing here formats them.
 */
public interface StudyApi {

    /**
     * 获取学习时长
     */
    @GET("user/studyTime")
    Observable<BaseRsp<List<TodayTimeData>>> getStudyTime(@Query("user_id") long id, @Query("date") String date);

    /**
     * 获取用户统计信息
     */
    @GET("user/statistics")
    Observable<BaseRsp<LearnData>> getUserStatistics(@Query("user_id") long id);


    /**
     * 获取签到详情
     */
    @GET("appSign/signDetail")
    Observable<BaseRsp<SignDetail>> getSignDetail(@Query("yearMonth") String yearMonth);

    /**
     * 签到
     */
    @POST("appSign/sign")
    Observable<BaseRsp<SignRsp>> sign();

    /**
     * 提醒接口
     */
    @POST("appSign/updateRemind")
    Observable<BaseRsp<Boolean>> updateSignRemind(@Query(value = "status") int status);

}
