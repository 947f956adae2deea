package unnamed;

import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

public interface EpisodeCardApi {

    /**
     * Requests the card for one episode, wrapped in BaseRsp. episodeId is bound under the name
     * episode_id.
     */
    @sg6("v3/episode_cards/get")
    kib<BaseRsp<QRCodeInfo>> getEpisodeCard(@rfd("episode_id") long episodeId);
}
