/*
 * Pages one section of the combined search. Subtype 1 selects friends; any other value selects
 * message groups. loadPage asks the API for that section at the page offset and resolves the
 * response through SearchRequests.loadSearchResult. It keeps only that section's items and
 * collects them into one list for the paging callback. Page keys are row offsets, starting at 0
 * and advanced by the number of rows received.
 */
package com.vallenix.android.im.search.subtype;

import android.text.TextUtils;

import com.vallenix.android.im.search.common.SearchRequests;
import com.vallenix.android.im.search.common.SearchResult;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataCallback;
import unnamed.GroupApi2;
import unnamed.PagingViewModel2;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class SearchSubtypeViewModel extends PagingViewModel2<SearchResult.SearchItem, Integer> {
    public final int subtype;
    public String keyword;

    public SearchSubtypeViewModel(int subtype) {
        this.subtype = subtype;
    }

    // keeps only the items of the subtype shown by this page
    private ObservableSource filterResult(SearchResult result) throws Exception {
        // fromIterable emits the chosen section's items one by one, so the next steps in loadPage
        // handle them as a stream.
        return Observable.fromIterable(subtype == 1 ? result.getFriendItems() : result.getMessageGroupItems());
    }

    @Override
    public void loadPage(Integer pageKey, int pageSize, DataCallback<SearchResult.SearchItem> callback) {
        Map<String, Integer> params = new HashMap<>();
        // Only the params of the selected section are sent; for example, subtype 2 with key 40 and
        // size 20 sends message_start 40 and message_len 20.
        if (subtype == 1) {
            params.put("user_start", pageKey);
            params.put("user_len", pageSize);
        } else {
            params.put("message_start", pageKey);
            params.put("message_len", pageSize);
        }
        // toList gathers the emitted items into one list, and toObservable turns that Single back
        // into an Observable that ApiObserverNew can subscribe to.
        GroupApi2.getInstance().search(keyword, params)
                .map(BaseRsp::getData)
                .flatMap(SearchRequests::loadSearchResult)
                .flatMap(this::filterResult)
                .toList()
                .toObservable()
                .subscribe(new ApiObserverNew<List<SearchResult.SearchItem>>() {
                    @Override
                    public void onData(List<SearchResult.SearchItem> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Only the paging callback receives the error; the base observer's
                        // handleError is not called here.
                        callback.onError(e);
                    }
                });
    }

    public void setKeyword(String keyword) {
        // Setting an equal keyword, including null replacing null, returns early, so no reload
        // happens.
        if (TextUtils.equals(this.keyword, keyword)) {
            return;
        }
        this.keyword = keyword;
        refresh();
        // An empty keyword still refreshes the list but does not trigger retry.
        if (keyword.length() != 0) {
            retry();
        }
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer old, List<SearchResult.SearchItem> result) {
        // For example, offset 0 with 15 rows returned gives a next key of 15.
        return old + result.size();
    }

}
