/*
 * Paged source of a column's fans as FollowItem rows, keyed by a Long cursor. The first request
 * sends -1, and each later cursor is the score of the last item of the previous page. loadPage
 * hands each response or HTTP error to the paging callback. refreshIfNeeded loads only when
 * nothing is held, and the nested factory creates instances bound to one column id.
 */
package com.vallenix.android.moment.article.homepage;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ColumnFansViewModel extends PagingViewModel2<FollowItem, Long> {

    public final int columnId;

    public ColumnFansViewModel(int columnId) {
        this.columnId = columnId;
    }

    @Override
    public void loadPage(Long cursor, int pageSize, DataCallback<FollowItem> callback) {
        ServiceLocator2.getRegistry().getColumnFans(columnId, cursor, pageSize).subscribe(
                new BaseRspObserver<List<FollowItem>>() {
                    @Override
                    public void onHttpError(int code, Throwable e) {
                        // The base observer handles the error first, then the paging callback is
                        // told of the failure.
                        super.onHttpError(code, e);
                        callback.onFailure(e);
                    }

                    @Override
                    public void onRspData(@NonNull List<FollowItem> data) {
                        callback.onSuccess(data);
                    }
                }
        );
    }

    @Override
    public Long getInitialKey() {
        return -1L;
    }

    @Override
    public Long getNextKey(Long aLong, List<FollowItem> data) {
        // Example: a page ending with an item of score 420 makes 420 the next cursor; an empty
        // page gives -1.
        return CollectionUtils.isNotEmpty(data) ? data.get(data.size() - 1).getScore() : -1;
    }

    public void refreshIfNeeded() {
        // Checked in order, so a missing LiveData or value short-circuits before items is read.
        if (getPagingData() == null
                || getPagingData().getValue() == null
                || CollectionUtils.isEmpty(getPagingData().getValue().items)) {
            retry();
        }
    }

    public static class ColumnFansViewModelFactory implements ViewModelProvider.Factory {
        public final int columnId;

        public ColumnFansViewModelFactory(int columnId) {
            this.columnId = columnId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Returns a view model for the stored column id whatever class is requested.
            return (T) new ColumnFansViewModel(columnId);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
