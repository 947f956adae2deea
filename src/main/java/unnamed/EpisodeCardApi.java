/*
 * Declares one Retrofit GET call that fetches an episode card by episode id, returned as an RxJava
 * Observable.
 */
package unnamed;

import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.Query;
import retrofit2.http.GET;
import io.reactivex.Observable;

public interface EpisodeCardApi {

    @GET("v3/episode_cards/get")
    Observable<BaseRsp<QRCodeInfo>> getEpisodeCard(@Query("episode_id") long episodeId);
}
