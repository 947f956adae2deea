package unnamed;

import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

/**
 * 每日任务服务接口
 */
public interface DailyTaskApi {

    /**
     * 获取用户统计数据
     */
    @HttpGet("user/statistics")
    Observable<BaseRsp<LearnData>> getUserStatistics(@QueryParam("user_id") long userId);

    /**
     * 完成appSign事件
     *
     * @param channel       用户appSign的渠道
     * @param type          类型
     * @param activityId    活动id
     */
    @HttpPost("appSign/finish")
    Observable<BaseRsp<Boolean>> finishAppSign(@QueryParam("channel") int channel, @QueryParam("type") int type, @QueryParam("id") long activityId);
}
