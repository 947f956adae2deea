/*
 * Retrofit declaration for reporting how much of an episode has been watched. It defines one
 * form-encoded POST whose path is built from a caller-supplied prefix and the episode id, with biz
 * id and type as query parameters, and with the live and finished flags and four length and
 * duration values sent as form fields. The result is an RxJava Observable of BaseRsp<Boolean>, and
 * the request is sent only when it is subscribed to.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WatchApi {
    @POST("{kePrefix}/v3/watch/episodes/{episodeId}")
    @FormUrlEncoded
    Observable<BaseRsp<Boolean>> updateWatchProgress(@Path("kePrefix") String prefix,
                                                      @Path("episodeId") long episodeId,
                                                      @Query("biz_id") String bizId,
                                                      @Query("biz_type") int bizType,
                                                      @Field("is_live") boolean isLive,
                                                      @Field("is_finished") boolean isFinished,
                                                      @Field("total_length") long totalLength,
                                                      @Field("watched_length") long watchedLength,
                                                      @Field("valid_duration") long validDuration,
                                                      @Field("duration") long duration);
}
