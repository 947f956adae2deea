package unnamed;

import com.vallenix.android.module.video.live.common.components.shoppingcart.EpisodeCard;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface EpisodeCardApi2 {
    /**
     * liveId is sent as biz_id; the card is looked up by episode, biz type and card id.
     */
    @GetRequest("v3/episode_cards/get")
    Observable<BaseRsp<EpisodeCard>> getEpisodeCard(@QueryParam("episode_id") long episodeId,
                                                     @QueryParam("biz_id") String liveId,
                                                     @QueryParam("biz_type") long bizType,
                                                     @QueryParam("card_id") int cardId);
}
