/*
 * Paged source for one user's fans, fetched from the registry service by user id, page key and
 * limit. loadPage forwards each response to the given callback as success or error. It is keyed by
 * the Long values from getInitialKey and getNextKey. The nested factory lets ViewModelProvider
 * build an instance carrying the user id.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.fans;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.ServiceLocator2;
import unnamed.PagingViewModel2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class UserFansViewModelUser extends PagingViewModel2<FollowItem, Long> {
    public final long userId;

    public UserFansViewModelUser(final long userId) {
        this.userId = userId;
    }

    @Override
    public void loadPage(Long key, int limit, DataCallback<FollowItem> callback) {
        ServiceLocator2.getRegistry()
                .getUserFans(userId, key, limit)
                .subscribe(new BaseRspObserver<List<FollowItem>>() {
                    @Override
                    public void onHttpError(int code, Throwable throwable) {
                        // The base observer handles the HTTP error first, then the error is passed
                        // on to the paging callback.
                        super.onHttpError(code, throwable);
                        callback.onError(throwable);
                    }

                    @Override
                    public void onRspData(@NonNull List<FollowItem> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    @Override
    public Long getInitialKey() {
        // -1 is the key for the first page; getNextKey also returns it when a page comes back
        // empty.
        return -1L;
    }

    @Override
    public Long getNextKey(Long currentKey, List<FollowItem> items) {
        // Cursor paging by score: the next key is the score of the last item. For example, a page
        // whose last fan has score 1520 makes 1520 the next key, and an empty page gives -1.
        return CollectionUtils.isNotEmpty(items) ? items.get(items.size() - 1).getScore() : -1L;
    }

    public void loadIfEmpty() {
        // Loads when there is no paging data, no current value, or a value with no items; retry is
        // the call that starts that load.
        if(getPagingData() == null || getPagingData().getValue() == null
        || CollectionUtils.isEmpty(getPagingData().getValue().items)) {
            retry();
        }
    }

    public static class UserFansViewModelFactory implements ViewModelProvider.Factory {
        public final long userId;

        public UserFansViewModelFactory(final long userId) {
            this.userId = userId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Unchecked cast that returns a UserFansViewModelUser whatever class is requested, so
            // this factory must only be asked for that class.
            return (T) new UserFansViewModelUser(userId);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The variant with creation extras delegates to a shared default helper.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
