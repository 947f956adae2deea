/*
 * Paged source for the columns a user follows, fetched from the registry service's column-interest
 * call by user id, page key and limit. loadPage hands results or errors to its callback. Keys are
 * Longs: -1 for the first page, then the score of the last column of the previous page. The nested
 * factory lets ViewModelProvider create it with the user id, and loadIfEmpty starts a load only
 * when nothing is held yet.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.moment.bean.Column;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.ServiceLocator2;
import unnamed.PagingViewModel2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class UserColumnsViewModel extends PagingViewModel2<Column, Long> {
    public final long userId;

    public UserColumnsViewModel(long userId) {
        this.userId = userId;
    }

    @Override
    public void loadPage(Long key, int limit, DataCallback<Column> callback) {
        ServiceLocator2.getRegistry()
                .getColumnInterests(userId, key, limit)
                .subscribe(new BaseRspObserver<List<Column>>() {
                    @Override
                    public void onHttpError(int code, Throwable throwable) {
                        super.onHttpError(code, throwable);
                        // After the base observer handles the HTTP error, the paging callback
                        // receives it as a failure.
                        callback.onError(throwable);
                    }

                    @Override
                    public void onRspData(@NonNull List<Column> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    @Override
    public Long getInitialKey() {
        return -1L;
    }

    @Override
    public Long getNextKey(Long currentKey, List<Column> items) {
        // For example, a page ending with a column of score 88 makes 88 the next key, and an empty
        // page gives -1 again.
        return CollectionUtils.isNotEmpty(items) ? items.get(items.size() - 1).getScore() : -1L;
    }

    public void loadIfEmpty() {
        // No paging data, no value, or a value without items all count as empty and lead to retry.
        if(getPagingData() == null || getPagingData().getValue() == null
                || CollectionUtils.isEmpty(getPagingData().getValue().items)) {
            retry();
        }
    }

    public static class UserColumnsViewModelFactory implements ViewModelProvider.Factory {
        public final long userId;

        public UserColumnsViewModelFactory(final long userId) {
            this.userId = userId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Unchecked cast that returns a UserColumnsViewModel for any requested class, so this
            // factory is only meant for that class.
            return (T) new UserColumnsViewModel(userId);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
