/*
 * Supplies the not-recommended positions list to the paging framework, keyed by position id. Each
 * page request passes the last id of the previous page, starting from 0. Pages loaded while
 * selectAll is set come back with every item marked selected. The activity sets selectAll through
 * setSelectAll whenever its own select-all mode changes.
 */
package com.vallenix.android.moment.home.zhaokao.position.norecommend;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.home.zhaokao.position.favorite.PositionItem;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Iterator;
import java.util.List;

import unnamed.ApiClient;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;

public class NoRecommendPositionViewModel extends PagingViewModel2<PositionItem, Long> {
    public boolean selectAll;

    public NoRecommendPositionViewModel() {
    }

    @Override
    public void loadPage(Long key, int limit, final DataCallback<PositionItem> callback) {
        ApiClient.getApi().getUninterestPositions(key, limit).subscribe(new BaseRspObserver<List<PositionItem>>() {
            @Override
            public void onRspData(@NonNull List<PositionItem> rsp) {
                // Pages loaded while select-all is active start out selected.
                if (NoRecommendPositionViewModel.this.selectAll) {
                    Iterator iterator = rsp.iterator();

                    while(iterator.hasNext()) {
                        PositionItem item = (PositionItem)iterator.next();
                        item.localSelect = true;
                    }
                }

                callback.onSuccess(rsp);
            }

            @Override
            public void onHttpError(int code, Throwable e) {
                super.onHttpError(code, e);
                // Failures are passed to the paging callback after the base observer has handled
                // them.
                callback.onError(e);
            }
        });
    }

    @Override
    public Long getInitialKey() {
        return 0L;
    }

    @Override
    public Long getNextKey(Long key, List<PositionItem> items) {
        // Example: a page ending with positionId 812 gives 812 as the next key. An empty page
        // gives 0, the same as the initial key.
        return CollectionUtils.isNotEmpty(items) ? items.get(items.size() - 1).positionId : 0L;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }
}
