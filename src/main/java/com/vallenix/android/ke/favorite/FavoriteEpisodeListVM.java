/*
 * Loads favorited episodes for one course, page by page. Each page is keyed by an item offset that
 * starts at 0 and grows by the size of each page received. The first load of each cycle also
 * publishes the server's total into totalCount, which the header observes. updateWatch patches one
 * loaded episode with fresh watch progress and pushes it back through updateItem.
 */
package com.vallenix.android.ke.favorite;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ServiceLocator9;
import unnamed.PagingViewModel;
import androidx.lifecycle.MutableLiveData;

public class FavoriteEpisodeListVM extends PagingViewModel<SelectableEpisode, Integer> {
    public final String coursePrefix;
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    public FavoriteEpisodeListVM(String coursePrefix) {
        this.coursePrefix = coursePrefix;
    }

    @Override
    public Integer createInitialKey() {
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer keyCount, List<SelectableEpisode> selectableEpisodes) {
        // The next offset is the current one plus the items just received. Key 0 with 20 items
        // gives 20, then 40. A null page leaves the key unchanged.
        return keyCount + (selectableEpisodes != null ? selectableEpisodes.size() : 0);
    }

    @Override
    public void loadPage(@NonNull final LoadType loadType, final Integer pageKey, int pageSize, @NonNull final PagingViewModel.PageLoadCallback<SelectableEpisode> callback) {
        ServiceLocator9.getService().getFavoriteEpisodes(coursePrefix, pageKey, pageSize).subscribe(new BaseApiObserver<BaseRsp<List<SelectableEpisode>>>() {
            @Override
            public void onApiData(@NonNull BaseRsp<List<SelectableEpisode>> rsp) {
                // Only the initial load sets the total, so appended pages never change the header
                // count.
                if (loadType == LoadType.INIT) {
                    totalCount.setValue(rsp.getTotal());
                }
                callback.onSuccess(rsp.getData());
            }

            @Override
            public void onHttpError(int code, Throwable cause) {
                super.onHttpError(code, cause);
                // After the base handling runs, an HTTP failure is passed to the paging callback
                // as an error.
                callback.onError(cause);
            }
        });
    }

    public void updateWatch(long episodeId, EpisodeWatch episodeWatch) {
        if (CollectionUtils.isEmpty(getCurrentList())) {
            return;
        }
        SelectableEpisode episode;
        // The search is linear. Only the first episode with a matching id is updated, and an id
        // not in the list changes nothing.
        for (int i = 0; i < getCurrentList().size(); ++i) {
            episode = getCurrentList().get(i);
            if (episode != null && episode.getId() == episodeId) {
                episode.setEpisodeWatch(episodeWatch);
                updateItem(i, episode);
                return;
            }
        }
    }

    public MutableLiveData<Integer> getTotalCount() {
        return totalCount;
    }
}
