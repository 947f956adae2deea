/*
 * Declares one Retrofit GET call for a BaseRsp-wrapped ServerConfig; kePrefix fills the path
 * segment and the other four arguments go out as query parameters.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.truman.common.data.ServerConfig;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;

public interface ServerConfigApi {
    /**
     * Retrofit leaves a null type out of the query string.
     */
    @GET("dispatcher/android/{kePrefix}/config/server/list")
    Observable<BaseRsp<ServerConfig>> fetchServerConfigList(
            @Path("kePrefix") String kePrefix,
            @Query("episode_id") long episodeId,
            @Query("biz_id") String bizId,
            @Query("biz_type") int bizType,
            @Query("type") @Nullable String type);
}
