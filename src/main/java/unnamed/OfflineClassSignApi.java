/*
 * Retrofit endpoints for offline-class sign-in, each returning an RxJava Observable:
 * getSignByEpisode reads the sign record for an episode id, and signByEpisode posts a sign with a
 * business id, a business type and an episode id.
 */
package unnamed;

import com.vallenix.android.module.video.live.offlineclasssign.OfflineClassUserSignResource;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OfflineClassSignApi {
    @GET("/school/android/offline_class_user_signs/get_sign_by_episode")
    Observable<BaseRsp<OfflineClassUserSignResource>> getSignByEpisode(@Query("episode_id") long episodeId);

    @POST("/school/android/offline_class_user_signs/sign_by_episode")
    Observable<BaseRsp<Boolean>> signByEpisode(@Query("episode_biz_id") String episodeBizId, @Query("episode_biz_type") long episodeBizType, @Query("episode_id") long episodeId);
}
