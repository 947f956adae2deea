/*
 * Retrofit service with one GET call that fetches an episode card wrapped in BaseRsp, emitted
 * through an RxJava Observable.
 */
package unnamed;

import com.vallenix.android.module.video.live.common.components.shoppingcart.EpisodeCard;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EpisodeCardApi2 {
    /**
     * Each argument becomes a query parameter; liveId is sent as biz_id.
     */
    @GET("v3/episode_cards/get")
    Observable<BaseRsp<EpisodeCard>> getEpisodeCard(@Query("episode_id") long episodeId,
                                                     @Query("biz_id") String liveId,
                                                     @Query("biz_type") long bizType,
                                                     @Query("card_id") int cardId);
}
