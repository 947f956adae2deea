package unnamed;

import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.TodayTimeData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.appsign.data.SignDetail;
import com.vallenix.android.yingyu.appsign.data.SignRsp;

import java.util.List;

/**
 * Study time, statistics and sign-in endpoints. Every call returns an ApiCall wrapping BaseRsp.
 * Dates and the year-month are sent as strings exactly as given; nothing here formats them.
 */
public interface StudyApi {

    /**
     * 获取学习时长
     */
    @sg6("user/studyTime")
    ApiCall<BaseRsp<List<TodayTimeData>>> getStudyTime(@rfd("user_id") long id, @rfd("date") String date);

    /**
     * 获取用户统计信息
     */
    @sg6("user/statistics")
    ApiCall<BaseRsp<LearnData>> getUserStatistics(@rfd("user_id") long id);


    /**
     * 获取签到详情
     */
    @sg6("appSign/signDetail")
    ApiCall<BaseRsp<SignDetail>> getSignDetail(@rfd("yearMonth") String yearMonth);

    /**
     * 签到
     */
    @e0c("appSign/sign")
    ApiCall<BaseRsp<SignRsp>> sign();

    /**
     * 提醒接口
     */
    @e0c("appSign/updateRemind")
    ApiCall<BaseRsp<Boolean>> updateSignRemind(@rfd(value = "status") int status);

}
