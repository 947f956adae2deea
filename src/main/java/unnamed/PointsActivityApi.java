package unnamed;

import com.vallenix.android.module.jingpinban.rewardedtask.data.RewardedPoint;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every argument, including those of the POST call, is sent as a query parameter. No body
 * parameter is declared.
 */
public interface PointsActivityApi {

  /**
   * 领取积分
   *
   * @param bizType     业务线type
   * @param bizId       业务线id
   * @param activityId  活动id
   * @param pointsId    活动任务id
   */
  @POST("user_points_activity/receive_points")
  Observable<BaseRsp<Boolean>> receivePoints(@Query("biz_type") int bizType,
      @Query("biz_id") String bizId, @Query("points_activity_id") long activityId,
      @Query("points_activity_task_id") long pointsId);

  /**
   * 查询用户活动积分状态信息
   *
   * @param bizType     业务线
   * @param bizId       业务线id
   * @param activityId  活动id
   */
  @GET("user_points_activity/detail")
  Observable<BaseRsp<RewardedPoint>> fetchDetail(@Query("biz_type") int bizType,
      @Query("biz_id") String bizId, @Query("points_activity_id") long activityId);
}
