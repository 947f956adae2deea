/*
 * Loads one exam type's Favorite records from the department-favorites endpoint, one page at a
 * time, as a PagingViewModel. Each page is requested with the current key, and the score of the
 * page's last item becomes the key for the next request. The first key is 0, and an empty page
 * resets the key to 0 and ends paging.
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

public class DepartmentFavoriteViewModel extends PagingViewModel<Favorite, Long> {

    public int examType;

    public DepartmentFavoriteViewModel(int examType) {
        this.examType = examType;
    }

    @Override
    public Long createInitialKey() {
        return 0L;
    }

    @Override
    public Long computeNextKey(Long key, List<Favorite> items) {
        // An empty or null page falls back to 0, the same value as the initial key. A page whose
        // last item has score 1700 makes 1700 the next key.
        return CollectionUtils.isEmpty(items) ? 0L : items.get(items.size() - 1).getScore();
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, Long key, int pageSize,
                             @NonNull PageLoadCallback<Favorite> callback) {
        int[] feedTypes = new int[]{1};
        int[] userType = new int[]{1};
        // Each id array is joined with ',' and wrapped in brackets, so the single entry 1 becomes
        // "[1]".
        String feedTypesString = String.format(Locale.getDefault(), "[%s]", StringUtils4.join(feedTypes, ','));
        String userTypeString = String.format(Locale.getDefault(), "[%s]", StringUtils4.join(userType, ','));
        InstanceProvider.getInstance().getDepartmentFavorites(examType,
                key, feedTypesString, userTypeString, pageSize,
                51).subscribe(new ApiObserverNew<BaseRsp<List<Favorite>>>() {
            @Override
            public void handleError(Throwable e) {
                // The base observer's error handling runs first, then the paging callback gets the
                // same Throwable so the failed page load is reported.
                super.handleError(e);
                callback.onError(e);
            }

            @Override
            public void onData(BaseRsp<List<Favorite>> data) {
                callback.onSuccess(data.getData());
            }
        });
    }

    @Override
    public boolean hasMoreData(List<Favorite> fullData, List<Favorite> newItems, int nextKey) {
        // Only the new page decides this: any non-empty page asks for another, an empty one stops,
        // and fullData and nextKey are not consulted.
        return !CollectionUtils.isEmpty(newItems);
    }
}
