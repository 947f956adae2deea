/*
 * Paged source of a column's articles, keyed by a Long cursor. The first request uses cursor -1,
 * and each later cursor is the score of the last article on the previous page. loadPage forwards
 * each response or HTTP error to the paging callback. refreshIfNeeded starts a load only when no
 * items are held, and the nested factory builds instances for one column id.
 */
package com.vallenix.android.moment.article.homepage;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ColumnArticlesViewModel extends PagingViewModel2<Article, Long> {

    public final int columnId;//专栏id

    public ColumnArticlesViewModel(int columnId) {
        this.columnId = columnId;
    }

    @Override
    public void loadPage(Long cursor, int pageSize, DataCallback<Article> callback) {
        ServiceLocator2.getRegistry().getColumnArticles(columnId, cursor, pageSize).subscribe(
                new BaseRspObserver<List<Article>>() {
                    @Override
                    public void onHttpError(int code, Throwable e) {
                        // Calls super first so the base observer still handles the error, then
                        // reports it to the paging callback.
                        super.onHttpError(code, e);
                        callback.onFailure(e);
                    }

                    @Override
                    public void onRspData(@NonNull List<Article> articleList) {
                        callback.onSuccess(articleList);
                    }
                }
        );
    }

    @Override
    public Long getInitialKey() {
        return -1L;
    }

    @Override
    public Long getNextKey(Long aLong, List<Article> data) {
        // Example: a page whose last article has score 1700 makes 1700 the next cursor; an empty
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

    public static class ColumnArticlesViewModelFactory implements ViewModelProvider.Factory {
        public final int columnId;

        public ColumnArticlesViewModelFactory(int columnId) {
            this.columnId = columnId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always returns a view model for the stored column id.
            return (T) new ColumnArticlesViewModel(columnId);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
