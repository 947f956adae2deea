/*
 * Retrofit service for episode activities and lottery awards. Every call returns an Observable of
 * BaseRsp and sends all of its arguments as query parameters.
 */
package unnamed;

import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.module.video.live.common.components.activity.lottery.AwardUser;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LotteryApi {

    /** Served under the android base URL, as EpisodeApi (whose episode_lottery calls sit beside these) is. */
    static LotteryApi getInstance() {
        // Builds a new service from the default ServiceProvider on each call. The appended slash
        // lets the relative v3 paths below resolve under the base URL instead of replacing its
        // last path segment.
        return ServiceProvider.getDefault().getService(ServerUrls.getAndroidBaseUrl() + "/", LotteryApi.class);
    }

    /**
     * A POST that still sends its parameters in the query string and has no request body. It
     * returns the updated activity info for the item.
     */
    @POST("v3/episode_activity/receive_item")
    Observable<BaseRsp<ActivityInfo>> receiveItem(@Query("episode_id") long episodeId,
                                                   @Query("biz_id") String bizId,
                                                   @Query("biz_type") int bizType,
                                                   @Query("activity_item_id") long activityItemId);

    /**
     * Asks the server whether an activity item's replay passes its pre-check, and gets a Boolean
     * back.
     */
    @GET("v3/episode_activity/replay/pre_check")
    Observable<BaseRsp<Boolean>> checkReplayPreCheck(@Query("episode_id") long episodeId, @Query("activity_item_id") long activityItemId);

    /**
     * Paged list of award winners: start is the offset and len is the page size, so start 20 and
     * len 10 asks for the third page of ten.
     */
    @GET("v3/episode_lottery/award/list")
    Observable<BaseRsp<List<AwardUser>>> getAwardList(@Query("episode_id") long episodeId,
                                                       @Query("activity_item_id") long activityItemId,
                                                       @Query("biz_id") String bizId,
                                                       @Query("biz_type") int bizType,
                                                       @Query("start") int start,
                                                       @Query("len") int len);

    /**
     * Fetches one activity item, identified by the same episode, business and item ids that
     * receiveItem uses.
     */
    @GET("v3/episode_activity/item")
    Observable<BaseRsp<ActivityInfo>> getActivityItem(@Query("episode_id") long episodeId,
                                                       @Query("biz_id") String bizId,
                                                       @Query("biz_type") int bizType,
                                                       @Query("activity_item_id") long activityItemId);
}
