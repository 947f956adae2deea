/*
 * Pages user search results by server offset. Each load sends the keyword with search type 7 and
 * records how many entries the server returned for that offset. It keeps only entries of type 7
 * that carry user page info and hands them to the paging callback. getNextKey then advances by the
 * recorded raw count.
 */
package com.vallenix.android.moment.search.user;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BrandNameReplacer;
import unnamed.CollectionUtils2;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import unnamed.StringUtils5;

public class SearchUsersViewModel extends PagingViewModel2<UserMainPageInfo, Integer> {

    public String keyword;

    private final Map<Integer, Integer> rawCounts = new HashMap<>();

    @Override
    public void loadPage(Integer nextKey, int size, final DataCallback<UserMainPageInfo> callback) {
        // An empty keyword returns an empty page without a request. No raw count is stored, so
        // getNextKey falls back to the list size, 0, and stays at the same offset.
        if (StringUtils5.isEmpty(keyword)) {
            callback.onSuccess(new ArrayList<>());
            return;
        }
        // type 7: user results
        ServiceLocator2.getRegistry().searchExplore(keyword, 7, nextKey, size, BrandNameReplacer.replaceAppCode(getFeedKey())).
                subscribe(new BaseRspObserver<List<RecommendInfo>>() {
                    @Override
                    public void onHttpError(int code, Throwable error) {
                        // HTTP failures reach the paging callback as errors, after the base
                        // observer's own handling.
                        super.onHttpError(code, error);
                        callback.onError(error);
                    }

                    @Override
                    public void onRspData(@NonNull List<RecommendInfo> list) {
                        List<UserMainPageInfo> result = new ArrayList<>();
                        // The count is taken before filtering, so skipped entries still move the
                        // offset. An empty list counts as 0.
                        rawCounts.put(nextKey, CollectionUtils2.isEmpty(list) ? 0 : list.size());
                        if (!CollectionUtils2.isEmpty(list)) {
                            for (RecommendInfo recommendInfo : list) {
                                // Entries of other types, or without user page info, are dropped,
                                // so a page can hold fewer users than requested.
                                if (recommendInfo.getType() == 7 && recommendInfo.getUserMainPageInfo() != null) {
                                    result.add(recommendInfo.getUserMainPageInfo());
                                }
                            }
                        }
                        callback.onSuccess(result);
                    }
                });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refresh();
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
    public Integer getNextKey(Integer nowKey, List<UserMainPageInfo> loadedData) {
        // The key is an offset. With pages of 20 it goes 0, then 20, growing by the server's count.
        Integer raw = rawCounts.get(nowKey);
        // Example: at offset 0 the server sent 20 entries and 3 were dropped. 17 users are loaded,
        // and the next key is 20.
        return nowKey + (raw != null ? raw : loadedData.size());
    }

    public String getFeedKey() {
        return "vallenix.feeds.search.user";
    }

}
