/*
 * Pages through one camp's community posts for the paging base class. The base class starts from
 * getInitialKey, calls loadPage with each key, and gets the following key from getNextKey on the
 * returned page. Results and API errors come back through the DataCallback.
 */
package com.vallenix.android.moment.community.camp;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.RspObserver;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.ServiceLocator2;
import unnamed.PagingViewModel2;

public class CampCommunityPostsViewModel extends PagingViewModel2<Post, Long> {
    public final long campId;
    public final int pageSize;

    public CampCommunityPostsViewModel(long campId, int pageSize) {
        this.campId = campId;
        this.pageSize = pageSize;
    }

    @Override
    public void loadPage(Long key, int requestSize, DataCallback<Post> callback) {
        // campId and pageSize stay fixed for the model's life, while key and requestSize change
        // with each page.
        ServiceLocator2.getRegistry().getSubCommunityPosts(campId, key, requestSize, pageSize)
                .subscribe(new RspObserver<List<Post>>() {
                    @Override
                    public void handleApiException(ApiException exception) {
                        super.handleApiException(exception);
                        callback.onFailed(exception);
                    }

                    @Override
                    public void onRspData(@NonNull List<Post> rsp) {
                        callback.onLoaded(rsp);
                    }
                });
    }

    @Override
    public Long getInitialKey() {
        return -1L;
    }

    @Override
    public Long getNextKey(Long currentKey, List<Post> data) {
        // A page whose last post has score 120 gives a next key of 120, and an empty page gives
        // -1L.
        return CollectionUtils.isEmpty(data) ? -1L : data.get(data.size() - 1).getScore();
    }
}
