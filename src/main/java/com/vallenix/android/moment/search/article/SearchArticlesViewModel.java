/*
 * Loads article search results page by page for one keyword and category. Each page asks for
 * search type 1 starting at an offset key and keeps only type 1 entries that carry an article. It
 * also records how many entries the server sent for that key. getNextKey advances the offset by
 * that raw count, so entries dropped by the filter are not asked for again. An empty keyword
 * yields an empty page without a request.
 */
package com.vallenix.android.moment.search.article;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BrandNameReplacer;
import unnamed.CollectionUtils2;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import unnamed.StringUtils5;

public class SearchArticlesViewModel extends PagingViewModel2<Article, Integer> {
    public String keyword;
    public int category;
    public String reqSource;
    /**
     * Raw entry count per page key, written in onRspData and removed in getNextKey, so each count
     * is used at most once.
     */
    private final Map<Integer, Integer> serverCounts = new ConcurrentHashMap<>();

    public SearchArticlesViewModel(int category, String reqSource) {
        this.category = category;
        this.reqSource = reqSource;
    }

    @Override
    public void loadPage(Integer key, int pageSize, final DataCallback<Article> callback) {
        if (StringUtils5.isEmpty(keyword)) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        // The request source goes through BrandNameReplacer before it is sent.
        ServiceLocator2.getRegistry().searchExploreV2(keyword, 1, key, pageSize, BrandNameReplacer.replaceAppCode(reqSource), category)
                .subscribe(new BaseRspObserver<List<RecommendInfo>>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        callback.onFailure(e);
                    }

                    @Override
                    public void onRspData(@NonNull List<RecommendInfo> recommendInfoList) {
                        List<Article> articleList = new ArrayList<>();

                        // An empty or null response stores no count, so getNextKey falls back to
                        // the item count, 0, and the key does not advance.
                        if (!CollectionUtils2.isEmpty(recommendInfoList)) {
                            serverCounts.put(key, recommendInfoList.size());
                            for (RecommendInfo recommendInfo : recommendInfoList) {
                                // type 1 carries an article
                                if (recommendInfo.getType() == 1
                                        && recommendInfo.getArticle() != null) {
                                    articleList.add(recommendInfo.getArticle());
                                }
                            }
                        }

                        callback.onSuccess(articleList);
                    }
                });
    }

    /**
     * Stores the keyword, then calls refresh and retry so paging restarts with it.
     */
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
    public Integer getNextKey(Integer key, List<Article> items) {
        // The offset advances by the entries the server returned: key 0 with 20 entries gives 20.
        Integer serverCount = serverCounts.remove(key);
        // If 20 entries came back but only 15 were articles, the next key is still 20, not 15.
        return key + (serverCount != null ? serverCount : items.size());
    }
}
