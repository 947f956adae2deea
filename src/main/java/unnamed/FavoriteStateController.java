/*
 * Tracks which ids the user has favorited, called collects by the service, for one session.
 * favorite and unfavorite update the sheet value at once, then call the server and revert the
 * value with a toast on failure. loadFavoriteStatus asks the server once and fills favoriteIds,
 * with loaded marking that the cache is filled. isFavorite reads only that set.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.question.common.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class FavoriteStateController extends SheetViewModel<Long, Boolean> {
    /**
     * Once true, loadFavoriteStatus returns the cached set for any id list and makes no request.
     */
    public volatile boolean loaded;
    /**
     * Concurrent set because the success callbacks update it on io threads.
     */
    public final Set<Long> favoriteIds = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());

    private void onFavoriteFailure(long id, Throwable error) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        // Undoes the optimistic true written by favorite; favoriteIds was never changed, so
        // nothing to remove.
        putValue(Long.valueOf(id), false);
    }

    private void onFavoriteSuccess(long id, ResponseBody responseBody) throws Exception {
        putValue(Long.valueOf(id), true);
        this.favoriteIds.add(Long.valueOf(id));
    }

    private void onUnfavoriteFailure(long id, Throwable error) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        putValue(Long.valueOf(id), true);
    }

    private void onUnfavoriteSuccess(long id, ResponseBody responseBody) throws Exception {
        putValue(Long.valueOf(id), false);
        this.favoriteIds.remove(Long.valueOf(id));
    }

    @Override
    public Observable<Map<Long, Boolean>> createRequest(final List<Long> list) {
        // All ids go out in one joined request; the reply list of collected ids is expanded by
        // buildResultMap into a full map.
        return ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(this.sessionId), ExerciseApi4.class).getCollects(ListUtils.joinLongList(list)).map(collectedIds -> buildResultMap(list, collectedIds));
    }

    public void favorite(final long id) {
        putValue(Long.valueOf(id), true);
        // Subscribing and observing on io means the success and failure handlers, including the
        // toast call, run off the main thread.
        ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(this.sessionId), ExerciseApi4.class).addCollect(id).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(body -> onFavoriteSuccess(id, body), error -> onFavoriteFailure(id, error));
    }

    public Observable<Set<Long>> loadFavoriteStatus(final List<Long> list) {
        // Ids in list are used only on the first load; later calls ignore them.
        return this.loaded ? Observable.just(this.favoriteIds) : createRequest(list).map(statusMap -> collectFavorites(list, statusMap));
    }

    public void unfavorite(final long id) {
        putValue(Long.valueOf(id), false);
        ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(this.sessionId), ExerciseApi4.class).deleteCollect(id).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(body -> onUnfavoriteSuccess(id, body), error -> onUnfavoriteFailure(id, error));
    }

    // Every requested id starts as not collected; ids returned by the server are marked as collected.
    public static Map buildResultMap(List list, List collectedIds) throws Exception {
        HashMap map = new HashMap();
        for (Long id : (List<Long>) list) {
            map.put(Long.valueOf(id.longValue()), Boolean.FALSE);
        }
        if (CollectionUtils.isEmpty(collectedIds)) {
            return map;
        }
        for (Long id : (List<Long>) collectedIds) {
            // Example: list [1, 2] with collected [2] gives {1: false, 2: true}; an id the server
            // returns but nobody asked for is also added as true.
            map.put(Long.valueOf(id.longValue()), true);
        }
        return map;
    }

    private Set collectFavorites(List list, Map map) throws Exception {
        // The map from buildResultMap holds an entry for each requested id, so get returns a value
        // there; with an empty map nothing is stored but loaded is still set.
        if (CollectionUtils.isNotEmpty(map)) {
            for (Long l : (List<Long>) list) {
                Boolean bool = (Boolean) map.get(l);
                putValue(l, bool);
                if (bool.booleanValue()) {
                    this.favoriteIds.add(l);
                }
            }
        }
        this.loaded = true;
        return this.favoriteIds;
    }

    public boolean isFavorite(long id) {
        // Before a load or a successful favorite the set is empty, so this returns false even if
        // the sheet value is true.
        return CollectionUtils.isNotEmpty(this.favoriteIds) && this.favoriteIds.contains(Long.valueOf(id));
    }
}
