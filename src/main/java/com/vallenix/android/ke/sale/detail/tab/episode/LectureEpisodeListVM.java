/*
 * Pages a lecture's episode nodes from the service for the paging helper. Keys are integer
 * offsets. createInitialKey starts at 0, loadPage requests pageSize items from the current key
 * together with the fixed startCursor, and computeNextKey advances the key by the number of items
 * received.
 */
package com.vallenix.android.ke.sale.detail.tab.episode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import unnamed.PagingViewModel;
import unnamed.ServiceLocator9;

public class LectureEpisodeListVM extends PagingViewModel<EpisodeNode, Integer> {

    public final String keyPrefix;
    public final long lectureId;
    public final long startCursor;

    public LectureEpisodeListVM(String keyPrefix, long lectureId, long startCursor) {
        this.keyPrefix = keyPrefix;
        this.lectureId = lectureId;
        this.startCursor = startCursor;
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, @NonNull Integer cursor, int pageSize, @NonNull PageLoadCallback<EpisodeNode> callback) {
        // The request carries both the fixed start cursor and the current offset. The callback is
        // called from onData with the list taken from the response.
        ServiceLocator9.getService().getEpisodeNodes(keyPrefix, lectureId, startCursor, cursor, pageSize)
                .subscribe(new BaseObserver<BaseRsp<List<EpisodeNode>>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<List<EpisodeNode>> data) {
                        callback.onSuccess(data.getData());
                    }
                });
    }

    @NonNull
    @Override
    public Integer createInitialKey() {
        return 0;
    }

    // The next key is the offset after the items loaded so far
    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer currentKey, @Nullable List<EpisodeNode> itemList) {
        // For example, key 20 with 20 items gives 40, while a null list leaves the key at 20.
        return currentKey + (itemList != null ? itemList.size() : 0);
    }
}
