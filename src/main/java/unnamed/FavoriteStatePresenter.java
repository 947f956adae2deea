/*
 * Tracks which questions of one course the user has favorited, keeping each question's state both
 * in the inherited per-id value store through putValue and in the favoritedIds set. Callers should
 * set courseId and legacyMode first, because every request reads both to pick the endpoint.
 * loadFavoritedIds fetches the server's marked ids once, turns them into a true/false map for the
 * requested ids and fills both stores; later calls return the cached set. addFavorite and
 * cancelFavorite write the new value at once, then update favoritedIds on success, or on failure
 * show a toast and write the opposite value back.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.question.common.R;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class FavoriteStatePresenter extends SheetViewModel<Long, Boolean> {

    /**
     * Changed from I/O-thread callbacks, hence the synchronized wrapper; it changes only after a
     * confirmed server response or a load, never on the immediate write.
     */
    public final Set<Long> favoritedIds = Collections.synchronizedSet(new HashSet<>());
    public boolean legacyMode = false;
    public long courseId;
    /**
     * Volatile because applyLoadedStatus sets it on the thread the load runs on, while
     * loadFavoritedIds may read it on another.
     */
    public volatile boolean loaded;

    public void cancelFavorite(final long questionId) {
        // 先更新状态, 请求失败时再恢复
        putValue(questionId, false);
        // When legacyMode is true the Jam mark endpoint is used, otherwise the exercise mark
        // endpoint; each branch sends results to its own pair of callbacks.
        if (legacyMode) {
            ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(sessionId), ExerciseApi4.class)
                    .deleteJamMark(courseId, questionId)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(rsp -> onRemovedWithNewApi(questionId, rsp), e -> onRemoveErrorWithNewApi(questionId, e));
        } else {
            ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(sessionId), ExerciseApi4.class)
                    .deleteExerciseMark(courseId, questionId)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(rsp -> onRemovedWithLegacyApi(questionId, rsp), e -> onRemoveErrorWithLegacyApi(questionId, e));
        }
    }

    @Override
    public Observable<Map<Long, Boolean>> createRequest(final List<Long> ids) {
        // Only the course's marked ids are fetched; ids is used afterwards to fill in false
        // defaults.
        if (legacyMode) {
            return ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(sessionId), ExerciseApi4.class)
                    .getJamMarkQuestions(courseId)
                    .map(rsp -> buildStatusMap(ids, rsp));
        } else {
            return ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(sessionId), ExerciseApi4.class)
                    .getMarkQuestions(courseId)
                    .map(rsp -> buildStatusMapLegacy(ids, rsp));
        }
    }

    public Observable<Set<Long>> loadFavoritedIds(final List<Long> ids) {
        // Once loaded, the live shared set is returned rather than a copy, so later adds and
        // removes show through it.
        if (loaded) {
            Set<Long> ret = favoritedIds;
            return Observable.just(ret);
        }
        return createRequest(ids).map(statusMap -> applyLoadedStatus(statusMap));
    }

    /**
     * 添加收藏
     */
    public void addFavorite(final long questionId) {
        // 先更新状态, 请求失败时再恢复
        putValue(questionId, true);
        if (legacyMode) {
            ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(sessionId), ExerciseApi4.class)
                    .addJamMark(courseId, questionId)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(rsp -> onAddedWithNewApi(questionId, rsp), e -> onAddErrorWithNewApi(questionId, e));
        } else {
            ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(sessionId), ExerciseApi4.class)
                    .addExerciseMark(courseId, questionId)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(rsp -> onAddedWithLegacyApi(questionId, rsp), e -> onAddErrorWithLegacyApi(questionId, e));
        }
    }

    public void setLegacyMode(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    // ============================================================================================ 其它辅助函数

    /**
     * 获取全部已收藏的题目
     *
     * @param ids 需要查询的题目的id
     */
    public static Map buildStatusMap(List<Long> ids, BaseRsp<List<Long>> rsp) throws Exception {
        // Every requested id starts as false, so the result covers all of them even when the
        // server returns nothing. Example: ids [1,2,3] and data [2,5] give {1=false, 2=true,
        // 3=false, 5=true}; an id that was not requested is still added as true.
        Map<Long, Boolean> statusMap = new HashMap<>();
        for (Long id : ids) {
            statusMap.put(id, Boolean.FALSE);
        }
        if (CollectionUtils.isEmpty(rsp.getData())) {
            return statusMap;
        }

        for (Long uid : rsp.getData()) {
            statusMap.put(uid, Boolean.TRUE);
        }
        return statusMap;
    }

    /**
     * Same mapping as buildStatusMap, used when legacyMode is false.
     */
    public static Map buildStatusMapLegacy(List<Long> ids, BaseRsp<List<Long>> rsp) throws Exception {
        Map<Long, Boolean> statusMap = new HashMap<>();
        for (Long id : ids) {
            statusMap.put(id, Boolean.FALSE);
        }
        if (CollectionUtils.isEmpty(rsp.getData())) {
            return statusMap;
        }

        for (Long uid : rsp.getData()) {
            statusMap.put(uid, Boolean.TRUE);
        }
        return statusMap;
    }

    public boolean isFavorited(final long questionId) {
        // Reflects only confirmed state in favoritedIds, not the value that addFavorite or
        // cancelFavorite writes before the request finishes.
        return CollectionUtils.isNotEmpty(favoritedIds) && favoritedIds.contains(questionId);
    }

    private void onAddErrorWithLegacyApi(long questionId, Throwable e) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        // Rolls back the true value that addFavorite wrote before the request.
        putValue(questionId, false);
    }

    private void onAddedWithLegacyApi(long questionId, BaseRsp rsp) throws Exception {
        putValue(questionId, true);
        favoritedIds.add(questionId);
    }

    private void onRemovedWithLegacyApi(long questionId, BaseRsp rsp) throws Exception {
        putValue(questionId, false);
        favoritedIds.remove(questionId);
    }

    private void onRemoveErrorWithLegacyApi(long questionId, Throwable e) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        // Rolls back to true whatever the value was before cancelFavorite.
        putValue(questionId, true);
    }

    private Set<Long> applyLoadedStatus(Map<Long, Boolean> statusMap) throws Exception {
        // Ids mapped to false are written to the value store but never removed from favoritedIds,
        // so repeated loads only grow the set.
        if (CollectionUtils.isNotEmpty(statusMap)) {
            final Set<Long> keys = statusMap.keySet();
            for (Long key : keys) {
                final Boolean val = statusMap.get(key);
                putValue(key, val);
                if (val) {
                    //已经收藏的id存下来
                    favoritedIds.add(key);
                }

            }
        }
        // Set even when the map is empty, so an empty result still counts as loaded and is not
        // fetched again.
        loaded = true;
        return favoritedIds;
    }

    // new api
    private void onAddedWithNewApi(long questionId, BaseRsp rsp) throws Exception {
        // Same handling as the exercise-mark success path, reached here through the Jam mark
        // calls.
        putValue(questionId, true);
        favoritedIds.add(questionId);
    }

    private void onAddErrorWithNewApi(long questionId, Throwable e) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        putValue(questionId, false);
    }

    private void onRemovedWithNewApi(long questionId, BaseRsp rsp) throws Exception {
        putValue(questionId, false);
        favoritedIds.remove(questionId);
    }

    private void onRemoveErrorWithNewApi(long questionId, Throwable e) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        putValue(questionId, true);
    }
}
