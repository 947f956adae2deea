/*
 * Loads episode maps keyed by sheet id. fetchValues sends all ids in one listEpisodes request,
 * along with prefix and the inherited source. unwrapData then turns the response into its data
 * map, or into an ApiException when the response is not a success.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;

import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class EpisodeLoader extends PagedViewModel<Long, Map<Integer, Episode>> {
    public String prefix = "gwy";

    public static ObservableSource unwrapData(BaseRsp rsp) throws Exception {
        if (!rsp.isSuccess()) {
            throw new ApiException("error code");
        }
        // The data is cast unchecked to a raw Map.
        return Observable.just((Map) rsp.getData());
    }

    @Override
    public Observable<Map<Long, Map<Integer, Episode>>> fetchValues(List<Long> ids) {
        return ApiServiceProvider.getApiService()
            .listEpisodes(prefix, source, LongListUtils.joinLongList(ids))
            .flatMap(EpisodeLoader::unwrapData);
    }

    /**
     * Returns null when getValue has no map for sheetId, or when that map lacks episodeId.
     */
    public Episode getEpisode(long sheetId, int episodeId) {
        Map<Integer, Episode> map = getValue(sheetId);
        if (map == null) {
            return null;
        }
        return map.get(episodeId);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
