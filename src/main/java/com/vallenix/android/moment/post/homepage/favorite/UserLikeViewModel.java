/*
 * Pages through the user's liked items, keyed by a Long cursor. The first page starts at 0, and
 * each next key is the score of the last item on the page. An empty page gives 0 and also makes
 * hasMore false, which ends paging. Load errors pass through the base observer handling before
 * reaching the paging callback.
 */
package com.vallenix.android.moment.post.homepage.favorite;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.InstanceProvider;
import unnamed.PagingViewModel2;

public class UserLikeViewModel extends PagingViewModel2<Favorite, Long> {

    @Override
    public void loadPage(Long cursor, int count, DataCallback<Favorite> callback) {
        InstanceProvider.getInstance().loadLikes(cursor, count).subscribe(new ApiObserverNew<BaseRsp<List<Favorite>>>() {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                callback.onError(e);
            }

            @Override
            public void onData(BaseRsp<List<Favorite>> data) {
                callback.onData(data.getData());
            }
        });
    }

    /**
     * The fragment calls this on every switch to the like tab. Pages that are already loaded are
     * kept, and retry runs only when there is no paging data or no items.
     */
    public void refreshIfEmpty() {
        if (getPagingData() == null || getPagingData().getValue() == null
                || CollectionUtils.isEmpty(getPagingData().getValue().items)) {
            retry();
        }
    }

    @Override
    public boolean hasMore(List<Favorite> prevCursor, List<Favorite> curPage, int pageSize) {
        return !CollectionUtils.isEmpty(curPage);
    }

    @Override
    public Long getInitialKey() {
        return 0L;
    }

    @Override
    public Long getNextKey(Long prevCursor, List<Favorite> data) {
        // For example, a page whose last item has score 42 makes 42 the next cursor.
        return CollectionUtils.isEmpty(data) ? 0L : data.get(data.size() - 1).getScore();
    }
}
