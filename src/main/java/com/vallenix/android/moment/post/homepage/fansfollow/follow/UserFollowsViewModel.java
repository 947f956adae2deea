/*
 * Pages through one user's follow list by cursor. loadPage asks the registry for up to limit items
 * after the key and passes the list or the HTTP error to the paging callback. getNextKey turns the
 * last item's score into the cursor for the next page. The nested factory builds the model with a
 * fixed userId.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.PageState;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class UserFollowsViewModel extends PagingViewModel2<FollowItem, Long> {
    public final long userId;

    public UserFollowsViewModel(long userId) {
        this.userId = userId;
    }

    @Override
    public Long getInitialKey() {
        // -1 is the cursor sent for the first page and is also returned by getNextKey for an empty
        // page.
        return -1L;
    }

    @Override
    public void loadPage(Long key, int limit, DataCallback<FollowItem> callback) {
        ServiceLocator2.getRegistry().getUserFollowList(userId, key, limit).subscribe(new BaseRspObserver<List<FollowItem>>() {
            @Override
            public void onRspData(@NonNull List<FollowItem> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onHttpError(int rspCode, Throwable error) {
                // The base handling runs first, then the paging callback is told about the
                // failure.
                super.onHttpError(rspCode, error);
                callback.onError(error);
            }
        });
    }

    @Override
    public Long getNextKey(Long oldCursor, List<FollowItem> items) {
        // For example, if the last item has score 1700, the next request uses key 1700. An empty
        // page yields -1.
        return CollectionUtils.isNotEmpty(items) ?
                items.get(items.size() - 1).getScore() : -1L;
    }

    /**
     * retry runs when there is no paging data holder, no current value, or an empty item list. A
     * list that already has rows is left alone.
     */
    public void reloadIfEmpty() {
        if (getPagingData() == null || getPagingData().getValue() == null
                || CollectionUtils.isEmpty(getPagingData().getValue().items)) {
            retry();
        }
    }

    public static class UserFollowsViewModelFactory implements ViewModelProvider.Factory {
        public final long userId;

        public UserFollowsViewModelFactory(long userId) {
            this.userId = userId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
            // aClass is ignored, so this factory returns a UserFollowsViewModel for whatever class
            // is requested.
            return (T) new UserFollowsViewModel(userId);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
