package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface WatchApi {
    /**
     * Reports watch progress for one episode. kePrefix is substituted into the path as given,
     * biz_id and biz_type go in the query string, and the flags and lengths are sent as form
     * fields.
     */
    @ApiEndpoint("{kePrefix}/v3/watch/episodes/{episodeId}")
    @ApiHeaders
    Observable<BaseRsp<Boolean>> updateWatchProgress(@PathParam("kePrefix") String prefix,
                                                      @PathParam("episodeId") long episodeId,
                                                      @QueryParam("biz_id") String bizId,
                                                      @QueryParam("biz_type") int bizType,
                                                      @FormField("is_live") boolean isLive,
                                                      @FormField("is_finished") boolean isFinished,
                                                      @FormField("total_length") long totalLength,
                                                      @FormField("watched_length") long watchedLength,
                                                      @FormField("valid_duration") long validDuration,
                                                      @FormField("duration") long duration);
}
