/*
 * Supplies pages of watched episodes using offset paging: the key is the number of items already
 * loaded. loadPage requests getHistoryEpisodes(key, limit) on the io scheduler and passes the list
 * or the error to the paging callback on the main thread. updateEpisodeWatch changes one loaded
 * item in place and notifies the paging layer, so no refetch is needed.
 */
package com.vallenix.android.ke.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ApiServiceProvider;
import unnamed.CollectionUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingViewModel;
import io.reactivex.schedulers.Schedulers;

public class HistoryEpisodeListVM extends PagingViewModel<ContentEpisode, Integer> {

    @Override
    public void loadPage(@NonNull LoadType type, Integer key, int limit, @NonNull PageLoadCallback<ContentEpisode> callback) {
        ApiServiceProvider.getApiService()
                .getHistoryEpisodes(key, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<ContentEpisode>>() {
                    @Override
                    public void onRspData(@NonNull List<ContentEpisode> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable error) {
                        super.onHttpError(errCode, error);
                        callback.onError(error);
                    }
                });
    }

    @Override
    public Integer createInitialKey() {
        // The first page starts at offset 0.
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer nextKey, @Nullable List<ContentEpisode> currentKey) {
        if (currentKey != null){
            nextKey += currentKey.size();
        }
        return nextKey;
    }

    /**
     * Scans the loaded list in order for the first item whose episode id matches. It sets the
     * watch record on that Episode object and calls updateItem so the row redraws. Nothing happens
     * if the list is empty or no id matches.
     */
    public void updateEpisodeWatch(long episodeId, EpisodeWatch watch) {
        if (CollectionUtils3.isEmpty(getCurrentList())) {
            return;
        }
        for (int idx = 0; idx < getCurrentList().size(); idx++) {
            ContentEpisode item = getCurrentList().get(idx);
            if (item == null || item.getEpisode() == null) {
                continue;
            }
            Episode episode = item.getEpisode();
            if (episode.getId() == episodeId) {
                episode.setEpisodeWatch(watch);
                updateItem(idx, item);
                break;
            }
        }
    }
}
