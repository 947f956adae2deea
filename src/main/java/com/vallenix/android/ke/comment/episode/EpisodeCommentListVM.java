/*
 * Loads an episode's comments page by page, using an item offset as the paging key. The first page
 * gets EpisodeCommentAdapter.PLACEHOLDER_COMMENT prepended and publishes the server total through
 * countLiveData, which the activity observes for its title. getNextKey then leaves the placeholder
 * out of the offset.
 */
package com.vallenix.android.ke.comment.episode;

import androidx.annotation.NonNull;

import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.List;

import unnamed.DataCallback;
import unnamed.EpisodeCommentAdapter;
import androidx.lifecycle.MutableLiveData;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator9;

public class EpisodeCommentListVM extends PagingViewModel2<EpisodeComment, Integer> {
    public final String prefix;
    public final long episodeId;

    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public EpisodeCommentListVM(String prefix, long episodeId) {
        this.prefix = prefix;
        this.episodeId = episodeId;
    }

    public MutableLiveData<Integer> getCountLiveData() {
        return countLiveData;
    }

    @Override public void loadPage(Integer key, int size, DataCallback<EpisodeComment> callback) {
        ServiceLocator9
                .getService()
                .getEpisodeComments(prefix, episodeId, key, size)
                .subscribe(new BaseApiObserver<BaseRsp<List<EpisodeComment>>>() {
                    // HTTP failures are passed to the paging callback as errors.
                    @Override public void onHttpError(int code, Throwable error) {
                        super.onHttpError(code, error);
                        callback.onError(error);
                    }

                    @Override public void onApiData(@NonNull BaseRsp<List<EpisodeComment>> rsp) {
                        // Only the first page, key 0, gets the placeholder at index 0 and sets the
                        // total count.
                        if (key == 0) {
                            rsp.getData().add(0, EpisodeCommentAdapter.PLACEHOLDER_COMMENT);
                            countLiveData.setValue(rsp.getTotal());
                        }
                        callback.onSuccess(rsp.getData());
                    }
                });
    }

    @Override public Integer getInitialKey() {
        return 0;
    }

    @Override public Integer getNextKey(Integer key, List<EpisodeComment> items) {
        // The first page holds one placeholder, so it is left out of the offset: 20 comments plus
        // the placeholder make 21 items and a next key of 20, and a following page of 20 at key 20
        // leads to 40.
        return key == 0 ? items.size() - 1 : key + items.size();
    }
}
