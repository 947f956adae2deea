/*
 * Tracks a boolean per question in CollectViewModel. fetchValues asks the service which ids in a
 * batch are marked and turns the answer into an id-to-flag map. favorite and unfavorite set the
 * flag at once and send the request on the io scheduler. On success they also update
 * getFavoriteIds; on failure they show a toast and set the flag back.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.question.common.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 题目收藏状态
 *
 */
public class SupportAiRemarkPresenter
        extends CollectViewModel {

    @Override
    public Observable<Map<Long, Boolean>> fetchValues(List<Long> questionIds) {
        return ServiceFactory.createService(source)
                .getCollectStatus(LongListUtils.joinLongList(questionIds))
                .map(supportIds -> buildSupportMap(questionIds, supportIds));
    }

    /**
     * Every requested id starts false, then each returned id is set true, including ids that were
     * not requested: all [1,2,3] with support [2,5] gives {1=false, 2=true, 3=false, 5=true}. When
     * CollectionUtils.isEmpty holds for supportIds, every id stays false.
     */
    public static Map buildSupportMap(List allIds, List supportIds) throws Exception{
        Map map = new HashMap<Long, Boolean>();
        for(Long id: (List<Long>) allIds){
            map.put(id, false);
        }
        if(CollectionUtils.isEmpty(supportIds)){
            return map;
        }
        for(Long id:(List<Long>)supportIds){
            map.put(id, true);
        }
        return map;
    }

    @Override
    public void favorite(final long questionId) {
        putValue(questionId, true);
        ServiceFactory.createService(source)
                .collect(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        baseRsp -> onAddSuccess(questionId, baseRsp),
                        throwable -> onAddFailure(questionId, throwable)
                );
    }

    private void onAddSuccess(long questionId, BaseRsp baseRsp) throws Exception {
        putValue(questionId, true);
        getFavoriteIds().add(questionId);
    }

    private void onAddFailure(long questionId, Throwable throwable) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        putValue(questionId, false);
    }

    @Override
    public void unfavorite(final long questionId) {
        putValue(questionId, false);
        ServiceFactory.createService(source)
                .uncollect(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        baseRsp -> onRemoveSuccess(questionId, baseRsp),
                        throwable -> onRemoveFailure(questionId, throwable)
                );
    }

    private void onRemoveSuccess(long questionId, BaseRsp baseRsp) throws Exception {
        putValue(questionId, false);
        getFavoriteIds().remove(questionId);
    }

    private void onRemoveFailure(long questionId, Throwable throwable) throws Exception {
        ToastUtils.showShort(R.string.save_fail);
        // Sets the flag back to true, undoing the early false that unfavorite set.
        putValue(questionId, true);
    }
}
