package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.truman.common.data.ServerConfig;
import io.reactivex.Observable;

public interface ServerConfigApi {
    /**
     * kePrefix fills the path segment. type is the only query parameter marked nullable.
     */
    @HttpGet("dispatcher/android/{kePrefix}/config/server/list")
    Observable<BaseRsp<ServerConfig>> fetchServerConfigList(
            @PathParam("kePrefix") String kePrefix,
            @QueryParam("episode_id") long episodeId,
            @QueryParam("biz_id") String bizId,
            @QueryParam("biz_type") int bizType,
            @QueryParam("type") @Nullable String type);
}
