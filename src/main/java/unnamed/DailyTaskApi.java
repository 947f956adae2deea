package unnamed;

import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 每日任务服务接口
 */
public interface DailyTaskApi {

    /**
     * 获取用户统计数据
     */
    @GET("user/statistics")
    Observable<BaseRsp<LearnData>> getUserStatistics(@Query("user_id") long userId);

    /**
     * 完成appSign事件
     *
     * @param channel       用户appSign的渠道
     * @param type          类型
     * @param activityId    活动id
     */
    @POST("appSign/finish")
    Observable<BaseRsp<Boolean>> finishAppSign(@Query("channel") int channel, @Query("type") int type, @Query("id") long activityId);
}
