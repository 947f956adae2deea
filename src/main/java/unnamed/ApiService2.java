package unnamed;

import com.vallenix.android.business.ke.data.ChunkData;
import com.vallenix.android.business.ke.data.Urls;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Replay download calls of the episode download worker, on the live replay host that
 * LiveReplayApis uses for materials. The paths are guessed from the members' names, after the
 * material path call (the server's own paths are not in the project).
 */
public interface ApiService2 {

    @GET("/android/{kePrefix}/v3/livereplay/keynotes/{keynoteId}/path")
    Observable<BaseRsp<Urls>> getKeynoteUrls(@Path("kePrefix") String kePrefix, @Path("keynoteId") int keynoteId, @Query("biz_id") String bizId, @Query("biz_type") int bizType, @Query("episode_id") long episodeId);

    /**
     * chunkIds is a comma-joined list of chunk ids of one type ("cmd", "rtp", "rtp_new", "video").
     */
    @GET("/android/{kePrefix}/v3/livereplay/chunks")
    Observable<BaseRsp<List<ChunkData>>> getChunks(@Path("kePrefix") String kePrefix, @Query("origin_course") long originCourse, @Query("episode_id") long episodeId, @Query("biz_id") String bizId, @Query("biz_type") int bizType, @Query("type") String chunkType, @Query("chunk_ids") String chunkIds);

    static ApiService2 getApi() {
        return ServiceProvider.getInstance(0).getService(liveReplayHost(), ApiService2.class);
    }

    static EpisodeMetaApi createMetaApi(int type) {
        return ServiceProvider.getInstance(type).getService(liveReplayHost(), EpisodeMetaApi.class);
    }

    static String liveReplayHost() {
        return String.format("%s%s/", ApiHostProvider.getApiHost(), ServerUrls.getLiveHost());
    }
}
