package unnamed;

import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.module.video.live.common.components.activity.lottery.AwardUser;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;

/**
 * Live-episode activity endpoints; every call takes the episode id and activity item id, and each
 * response is wrapped in BaseRsp.
 */
public interface LotteryApi {

    /**
     * The only POST here; the other calls are GETs.
     */
    @HttpPost("v3/episode_activity/receive_item")
    Observable<BaseRsp<ActivityInfo>> receiveItem(@QueryParam("episode_id") long episodeId,
                                                   @QueryParam("biz_id") String bizId,
                                                   @QueryParam("biz_type") int bizType,
                                                   @QueryParam("activity_item_id") long activityItemId);

    @HttpGet("v3/episode_activity/replay/pre_check")
    Observable<BaseRsp<Boolean>> checkReplayPreCheck(@QueryParam("episode_id") long episodeId, @QueryParam("activity_item_id") long activityItemId);

    /**
     * start and len select a window of the award list rather than the whole list.
     */
    @HttpGet("v3/episode_lottery/award/list")
    Observable<BaseRsp<List<AwardUser>>> getAwardList(@QueryParam("episode_id") long episodeId,
                                                       @QueryParam("activity_item_id") long activityItemId,
                                                       @QueryParam("biz_id") String bizId,
                                                       @QueryParam("biz_type") int bizType,
                                                       @QueryParam("start") int start,
                                                       @QueryParam("len") int len);

    /**
     * Takes the same query parameters as receiveItem but reads the item instead.
     */
    @HttpGet("v3/episode_activity/item")
    Observable<BaseRsp<ActivityInfo>> getActivityItem(@QueryParam("episode_id") long episodeId,
                                                       @QueryParam("biz_id") String bizId,
                                                       @QueryParam("biz_type") int bizType,
                                                       @QueryParam("activity_item_id") long activityItemId);
}
