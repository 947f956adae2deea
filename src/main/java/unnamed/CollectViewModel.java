/*
 * Keeps the collected state of question ids for one source. loadFavoriteIds asks the server once
 * which ids are collected, stores each state through putValue and the collected ids in
 * favoriteIds, then serves that cached set. favorite and unfavorite store the new state at once
 * and call the add or delete API on an IO thread. On success they confirm the state and update the
 * set; on failure they show a toast and restore the previous state.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.split.question.common.R;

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

/**
 * 收藏状态管理
 */
public class CollectViewModel extends PagedViewModel<Long, Boolean> {

    /**
     * Holds only ids the server has confirmed as collected; it is backed by a ConcurrentHashMap
     * because the save callbacks change it on an IO scheduler.
     */
    public final Set<Long> favoriteIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Set once the first fetch has been applied, even when it returned no states; loadFavoriteIds
     * then stops asking the server.
     */
    public volatile boolean loaded;

    @Override
    public Observable<Map<Long, Boolean>> fetchValues(List<Long> ids) {
        return ServiceProvider.getDefault()
                .getService(ApiFactory4.getBaseUrl(source), ExerciseApi.class)
                .getCollectIds(LongListUtils.joinLongList(ids))
                .map(collectIds -> buildStateMap(ids, collectIds));
    }

    /**
     * Every requested id starts as false and each returned id is set to true, so ids [1, 2, 3]
     * with collectIds [2] give {1=false, 2=true, 3=false}; a returned id outside the request is
     * added as true too.
     */
    public static Map<Long, Boolean> buildStateMap(List<Long> ids, List<Long> collectIds) throws Exception {
        Map<Long, Boolean> stateMap = new HashMap<>();
        for (Long id : ids) {
            stateMap.put(id, false);
        }
        if (CollectionUtils.isEmpty(collectIds)) {
            return stateMap;
        }
        for (Long id : collectIds) {
            stateMap.put(id, true);
        }
        return stateMap;
    }

    /**
     * Copies states for the requested ids only and returns the shared set itself, not a copy.
     */
    private Set<Long> applyStates(List<Long> ids, Map<Long, Boolean> stateMap) throws Exception {
        if (CollectionUtils.isNotEmpty(stateMap)) {
            for (Long id : ids) {
                Boolean favorite = stateMap.get(id);
                putValue(id, favorite);
                if (favorite) {
                    favoriteIds.add(id);
                }
            }
        }
        loaded = true;
        return favoriteIds;
    }

    public void favorite(long id) {
        putValue(id, true);
        ServiceProvider.getDefault()
                .getService(ApiFactory4.getBaseUrl(source), ExerciseApi.class)
                .addCollect(id)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(b -> onFavoriteSaved(id, b), e -> onFavoriteSaveFailed(id, e));
    }


    private void onFavoriteSaved(long id, ResponseBody b) throws Exception {
        putValue(id, true);
        favoriteIds.add(id);
    }

    private void onFavoriteSaveFailed(long id, Throwable e) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        putValue(id, false);
    }

    public Observable<Set<Long>> loadFavoriteIds(List<Long> ids) {
        if (loaded) {
            return Observable.just(favoriteIds);
        }
        return fetchValues(ids).map(states -> applyStates(ids, states));
    }

    public void unfavorite(long id) {
        putValue(id, false);
        ServiceProvider.getDefault()
                .getService(ApiFactory4.getBaseUrl(source), ExerciseApi.class)
                .deleteCollect(id)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(b -> onUnfavoriteSaved(id, b), e -> onUnfavoriteFailed(id, e));
    }

    private void onUnfavoriteSaved(long id, ResponseBody b) throws Exception {
        putValue(id, false);
        favoriteIds.remove(id);
    }

    private void onUnfavoriteFailed(long id, Throwable e) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        putValue(id, true);
    }

    public Set<Long> getFavoriteIds() {
        return favoriteIds;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Reads the confirmed set, so while a favorite or unfavorite call is pending it can differ
     * from the value already stored with putValue.
     */
    public boolean isFavorite(long id) {
        return CollectionUtils.isNotEmpty(favoriteIds)
                && favoriteIds.contains(id);
    }
}
