package unnamed;

import com.vallenix.android.business.ke.data.Urls;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The episode meta of a replay: where it lies (its path is guessed from the member's name, like
 * ApiService2's), then the file itself, read from one of the returned urls.
 */
public interface EpisodeMetaApi {

    @GET("/android/{kePrefix}/v3/livereplay/episodes/{episodeId}/meta/path")
    Observable<BaseRsp<Urls>> getEpisodeMetaUrls(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("origin_course") long originCourse, @Query("biz_id") String yearClassId, @Query("biz_type") int sourceType);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
