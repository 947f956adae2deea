/*
 * Loads paper search results page by page for the keyword set through setKeyword, using result
 * offsets as paging keys. It publishes the server's total match count as LiveData. Paging is
 * driven by PagingViewModel2 through getInitialKey, loadPage and getNextKey. setKeyword stores the
 * keyword before calling retry, so the next load reads it.
 */
package com.vallenix.android.module.prime_manual.select.search.paper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.PrimeManualApi;
import unnamed.StringUtils5;

public class SearchPaperListViewModel extends PagingViewModel2<SearchPaperItem, Integer> {
    public MutableLiveData<Integer> totalCountData = new MutableLiveData<>();

    public String coursePrefix;
    public String keyword;
    public int rootKeypointId;

    public SearchPaperListViewModel(String coursePrefix, int rootKeypointId) {
        this.coursePrefix = coursePrefix;
        this.rootKeypointId = rootKeypointId;
    }

    @Override
    public void loadPage(final Integer key, int itemLoadSize,
                         final DataCallback<SearchPaperItem> callback) {
        // A null or empty keyword completes with an empty page and no request, leaving the total
        // count unchanged.
        if (StringUtils5.isEmpty(keyword)) {
            callback.onSuccess(new ArrayList<>());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("q", keyword);
        map.put("coursePrefix", coursePrefix);
        // The key is the offset of the first result to fetch.
        map.put("offset", String.valueOf(key));
        map.put("length", String.valueOf(itemLoadSize));
        map.put("format", "ubb");
        // An id of zero or below sends no keypoint filter.
        if (rootKeypointId > 0) {
            map.put("rootKeypointId", String.valueOf(rootKeypointId));
        }

        PrimeManualApi.getInstance().searchPapers(map).subscribe(new ApiObserverNew<BaseRsp<PaperResponse>>() {

            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                // The paging callback learns of the failure after the base observer's own
                // handling.
                callback.onError(e);
            }

            @Override
            public void onData(BaseRsp<PaperResponse> response) {
                callback.onSuccess(response.getData().getItems());
                // postValue allows this to run off the main thread; the count header updates after
                // the items are delivered.
                totalCountData.postValue(response.getData().getTotalCount());
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        retry();
    }

    @Override
    public void retry() {
        super.retry();
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer prevKey, @NonNull List<SearchPaperItem> result) {
        // Example: a first page of 20 from key 0 gives 20, and a following page of 15 gives 35; an
        // empty page keeps the key.
        return  prevKey + result.size();
    }

    public MutableLiveData<Integer> getTotalCountData() {
        return totalCountData;
    }
}
