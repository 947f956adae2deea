/*
 * Pages one exam type's Favorite records from getFavorites. The request key starts at 0 and then
 * takes the score of the last item returned, so each request continues after the previous page.
 * The feed and user type filters are fixed single-entry lists, and paging ends at the first empty
 * page.
 */
package com.vallenix.android.moment.home.zhaokao.position.favorite;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.post.homepage.favorite.Favorite;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.InstanceProvider;
import unnamed.PagingViewModel;
import unnamed.StringUtils4;

/**
 * Desc 公告 收藏
 */

public class GongGaoFavoriteViewModel extends PagingViewModel<Favorite, Long> {

    public int examType;

    public GongGaoFavoriteViewModel(int examType) {
        this.examType = examType;
    }

    @Override
    public Long createInitialKey() {
        return 0L;
    }

    @Override
    public Long computeNextKey(Long key, List<Favorite> items) {
        // The key is the last item's score, or 0 when the page is empty or null. For example,
        // scores 900, 850, 812 give 812 as the next key.
        return CollectionUtils.isEmpty(items) ? 0L : items.get(items.size() - 1).getScore();
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, Long key, int pageSize,
                             @NonNull PageLoadCallback<Favorite> callback) {
        int[] feedTypes = new int[]{1};
        int[] userType = new int[]{1};
        // String.format with "[%s]" brackets the comma-joined ids. With one id of 1 the parameter
        // is "[1]".
        String feedTypesString = String.format(Locale.getDefault(), "[%s]", StringUtils4.join(feedTypes, ','));
        String userTypeString = String.format(Locale.getDefault(), "[%s]", StringUtils4.join(userType, ','));
        InstanceProvider.getInstance().getFavorites(examType,
                key, feedTypesString, userTypeString, pageSize).subscribe(new ApiObserverNew<BaseRsp<List<Favorite>>>() {
            @Override
            public void handleError(Throwable e) {
                // The inherited handling runs first, and then callback.onError passes the failure
                // on to the paging layer.
                super.handleError(e);
                callback.onError(e);
            }

            @Override
            public void onData(BaseRsp<List<Favorite>> data) {
                // The page list from the response body goes to the callback unchanged.
                callback.onSuccess(data.getData());
            }
        });
    }

    @Override
    public boolean hasMoreData(List<Favorite> fullData, List<Favorite> newItems, int nextKey) {
        // Paging continues while pages come back non-empty, so one extra empty request ends the
        // list.
        return !CollectionUtils.isEmpty(newItems);
    }
}
