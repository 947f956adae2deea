/*
 * Supplies pages of preview articles to the paging framework. Paging keys count items: starting at
 * 0, a 20-item page gives a next key of 20. The request itself ignores the key and instead sends
 * the update time of the last article received, which starts at 0 and is kept between calls. An
 * empty or null page leaves that cursor unchanged. HTTP errors go to `callback.onFailed`.
 */
package com.vallenix.android.moment.article.review;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;

public class ArticleReviewViewModel extends PagingViewModel2<Article, Integer> {

    /**
     * The cursor actually sent to the server, advanced only by non-empty pages.
     */
    public long updateTime = 0;

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer currentKey, List<Article> dataList) {
        return currentKey + dataList.size();
    }

    @Override
    public void loadPage(Integer key, int loadFactor, DataCallback<Article> callback) {
        // `loadFactor` is passed straight through as the second request argument.
        ServiceLocator2.getRegistry().getArticlePreviewList(updateTime, loadFactor)
                .subscribe(new BaseRspObserver<List<Article>>() {
                    @Override
                    public void onHttpError(int type, Throwable error) {
                        super.onHttpError(type, error);
                        callback.onFailed(error);
                    }

                    @Override
                    public void onRspData(@NonNull List<Article> list) {
                        if (!CollectionUtils2.isEmpty(list)) {
                            // Takes the last item's time, so results must arrive in the order the
                            // cursor advances.
                            updateTime = list.get(list.size() - 1).getUpdateTime();
                        }
                        callback.onLoaded(list);
                    }
                });
    }
}
