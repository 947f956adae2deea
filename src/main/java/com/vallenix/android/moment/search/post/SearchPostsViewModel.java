/*
 * Loads pages for one keyword through the search endpoint and keeps only type 3 entries that carry
 * a post. It stores the raw entry count for every successful response, and getNextKey adds that
 * count to the key. An empty keyword yields an empty page without a request. setKeyword restarts
 * paging after the keyword changes.
 */
package com.vallenix.android.moment.search.post;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.RecommendInfo;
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

/**
 * Pages post search results from search type 3 for one keyword. Keys are offsets in the server's
 * entries, counted before filtering.
 */
public class SearchPostsViewModel extends PagingViewModel2<Post, Integer> {
    public String keyword;
    /**
     * Written for every successful page, with 0 for an empty or null list; getNextKey only reads
     * it, so entries stay.
     */
    private final Map<Integer, Integer> rawCounts = new HashMap<>();

    @Override
    public void loadPage(Integer key, int pageSize, final DataCallback<Post> callback) {
        if (StringUtils5.isEmpty(keyword)) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        // The feeds tag goes through BrandNameReplacer and is sent as the request source.
        ServiceLocator2.getRegistry().searchExplore(keyword, 3, key, pageSize, BrandNameReplacer.replaceAppCode(getFeedsTag()))
                .subscribe(new BaseRspObserver<List<RecommendInfo>>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        callback.onFailure(e);
                    }

                    @Override
                    public void onRspData(@NonNull List<RecommendInfo> recommendInfoList) {
                        // Stored before filtering, so a page of 20 entries with 18 posts still
                        // moves the key to 20.
                        rawCounts.put(key, CollectionUtils2.isEmpty(recommendInfoList) ? 0 : recommendInfoList.size());
                        List<Post> postList = new ArrayList<>();

                        if (!CollectionUtils2.isEmpty(recommendInfoList)) {
                            for (RecommendInfo recommendInfo : recommendInfoList) {
                                if (recommendInfo.getType() == 3
                                        && recommendInfo.getPost() != null) {
                                    postList.add(recommendInfo.getPost());
                                }
                            }
                        }

                        callback.onSuccess(postList);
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
    public Integer getNextKey(Integer key, List<Post> items) {
        // key 0 with 20 server entries gives 20.
        Integer rawCount = rawCounts.get(key);
        // An empty page stores 0, so the next key equals the current one; with no stored count the
        // item count is used.
        return key + (rawCount != null ? rawCount : items.size());
    }

    /**
     * Same tag the fragment uses.
     */
    public String getFeedsTag() {
        return "vallenix.feeds.search.quanzi";
    }
}
