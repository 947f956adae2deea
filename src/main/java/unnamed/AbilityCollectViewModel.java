/*
 * Favourite state changes before the server answers, and a failed request puts it back and shows a
 * toast. On success the state is set again and favoriteIds is updated to match. A new service is
 * made from source for each call, and both the request and its callbacks run on the io scheduler.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.split.question.common.R;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The favourites of the ability questions: the same states as CollectViewModel, read and saved
 * through the ability service of the course (ServiceFactory).
 */
public class AbilityCollectViewModel extends CollectViewModel {

    @Override
    public Observable<Map<Long, Boolean>> fetchValues(List<Long> ids) {
        // The ids go as one joined string, and buildStateMap turns the collected ids that come
        // back into a map over the ids that were asked.
        return ServiceFactory.createService(source)
                .getCollectStatus(LongListUtils.joinLongList(ids))
                .map(collectIds -> buildStateMap(ids, collectIds));
    }

    @Override
    public void favorite(long id) {
        putValue(id, true);
        ServiceFactory.createService(source)
                .collect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(rsp -> {
                    putValue(id, true);
                    favoriteIds.add(id);
                }, e -> {
                    ToastUtils.showShort(R.string.save_fail);
                    putValue(id, false);
                });
    }

    @Override
    public void unfavorite(long id) {
        // The question shows as not collected at once; an error below sets it back to true.
        putValue(id, false);
        ServiceFactory.createService(source)
                .uncollect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(rsp -> {
                    putValue(id, false);
                    favoriteIds.remove(id);
                }, e -> {
                    ToastUtils.showShort(R.string.save_fail);
                    putValue(id, true);
                });
    }
}
