/*
 * Pages mixed search results of search type 16 for one keyword, returning posts, articles and type
 * 14 entries as BaseData items. Each response drops article entries that have no article, flags
 * posts and articles as local recommend experience, and records the raw entry count per key and as
 * lastRawCount. getNextKey advances by the raw count, and hasMore stops once the latest load saw
 * no entries. An empty keyword or null data gives an empty page and ends paging.
 */
package com.vallenix.android.moment.search.examexperience;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import unnamed.StringUtils5;

public class SearchExamViewModel extends PagingViewModel2<BaseData, Integer> {
    public String keyword;
    public String sourceTag;
    /**
     * Raw count of the latest completed load; an HTTP error leaves it unchanged.
     */
    private int lastRawCount;
    /**
     * Raw entry count per page key; getNextKey only reads it, so entries stay in the map.
     */
    private final Map<Integer, Integer> rawCounts = new HashMap<>();

    public SearchExamViewModel(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    // 3: post, 1: article
    public boolean isSupportedType(RecommendInfo recommendInfo) {
        // Type 14 entries are kept as they are, with no flag set.
        return recommendInfo.getType() == 3
                || recommendInfo.getType() == 1
                || recommendInfo.getType() == 14;
    }

    @Override
    public void loadPage(Integer key, int pageSize, final DataCallback<BaseData> callback) {
        if (StringUtils5.isEmpty(keyword)) {
            lastRawCount = 0;
            callback.onSuccess(new ArrayList<>());
            return;
        }

        // sourceTag is sent as given, without brand replacement.
        ServiceLocator2.getRegistry().searchExplore(keyword, 16, key, pageSize, sourceTag)
                .subscribe(new BaseApiObserver<BaseRsp<List<RecommendInfo>>>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        callback.onFailure(e);
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<List<RecommendInfo>> rsp) {

                        if (rsp.getData() == null) {
                            lastRawCount = 0;
                            callback.onSuccess(new ArrayList<>());
                            return;
                        }

                        // Taken before entries without an article are removed, so the offset
                        // counts those entries too.
                        int rawCount = rsp.getData().size();
                        List<BaseData> recommendInfoList = new ArrayList<>();
                        // Removes from the response's own list through the iterator, which avoids
                        // the ConcurrentModificationException that removing inside a for-each loop
                        // would raise.
                        for (Iterator<RecommendInfo> iterator = rsp.getData().iterator();
                                iterator.hasNext(); ) {
                            RecommendInfo recommendInfo = iterator.next();
                            if (recommendInfo.getType() == 1
                                    && recommendInfo.getArticle() == null) {
                                iterator.remove();
                            }
                        }

                        // For example, 20 entries with 2 empty articles and 3 of unsupported types
                        // yield 15 items, while rawCount and the next offset step stay at 20.
                        for (RecommendInfo recommendInfo : rsp.getData()) {
                            if (isSupportedType(recommendInfo)) {
                                if (recommendInfo.getType() == 3) {
                                    recommendInfo.getPost().setLocalRecommendExperience(true);
                                } else if (recommendInfo.getType() == 1) {
                                    recommendInfo.getArticle().setLocalRecommendExperience(true);
                                }
                                recommendInfoList.add(recommendInfo);
                            }
                        }

                        lastRawCount = rawCount;
                        rawCounts.put(key, rawCount);
                        callback.onSuccess(recommendInfoList);
                    }
                });
    }

    /**
     * Stores the keyword, then calls refresh and retry to restart paging with it.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refresh();
        retry();
    }

    @Override
    public boolean hasMore(List<BaseData> items, List<BaseData> newItems, int pageSize) {
        // Paging stops only at an empty server page, so the end is found by one more request that
        // returns nothing.
        return lastRawCount > 0;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<BaseData> items) {
        // key 0 with 20 server items gives 20.
        Integer rawCount = rawCounts.get(key);
        // With no stored count, for example after an empty keyword, the step is the item count.
        return key + (rawCount != null ? rawCount : items.size());
    }
}
