/*
 * Loads pages of articles from the notifications endpoint, filtered by the tag groups currently
 * held in tagGroups. loadPage sends the offset, page size and tag arguments, runs the request on
 * the io scheduler and turns each response into articles with extractArticles before handing them
 * to the paging callback. extractArticles also records how many hot-list entries the server
 * returned for each offset in serverCounts, and getNextKey reads that count to advance the offset.
 * Only the first page posts refreshInfo. updateTags replaces the tag groups that later loads read.
 */
package com.vallenix.android.moment.home.zhaokao.notify;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.moment.home.feed.data.RecommendWrapper;
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApiClient;
import unnamed.ArticleTagHelper;
import unnamed.CollectionUtils2;
import unnamed.DataCallback;
import androidx.lifecycle.MutableLiveData;
import unnamed.PagingViewModel2;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages are keyed by item offset. The first key is 0, and each next key adds the number of
 * hot-list entries the server sent for the last page, dropped ones included.
 */
public class ZhaokaoNotifyViewModel extends PagingViewModel2<Article, Integer> {
    public MutableLiveData<String> refreshInfo = new MutableLiveData<>();
    public MutableLiveData<List<List<ArticleTag>>> tagGroups = new MutableLiveData<>();
    /**
     * Hot-list size per page offset. It is written inside the Rx map step on an io thread and read
     * by getNextKey, which is why a concurrent map is used.
     */
    private final Map<Integer, Integer> serverCounts = new ConcurrentHashMap<>();

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(@NonNull Integer lastLoadKey, @NonNull List<Article> data) {
        // For example, key 0 with 20 hot-list entries, 2 of them dropped, gives 20, then 40. A key
        // with no count (an empty page) adds the kept count.
        Integer serverCount = serverCounts.get(lastLoadKey);
        return lastLoadKey + (serverCount != null ? serverCount : data.size());
    }

    @Override
    public void loadPage(@NonNull Integer offset, int num, @NonNull DataCallback<Article> callback) {
        FilterRequest request = new FilterRequest();
        request.setNum(num);
        request.setOffset(offset);
        // Tags are read at request time, so a page loaded after updateTags uses the new groups,
        // while pages already loaded keep the old ones.
        request.setTags(ArticleTagHelper.INSTANCE.buildTagArgs(tagGroups.getValue()));
        ApiClient.getInstance().getNotifications(request)
                .subscribeOn(Schedulers.io())
                .map(rsp -> extractArticles(offset, rsp))
                .subscribe(new BaseApiObserver<List<Article>>() {
            @Override
            public void onHttpError(int code, Throwable cause) {
                super.onHttpError(code, cause);
                callback.onError(cause);
            }

            @Override
            public void onApiData(@NonNull List<Article> data) {
                callback.onSuccess(data);
            }
        });
    }

    private List<Article> extractArticles(Integer offset, BaseRsp<RecommendWrapper> rsp) throws Exception {
        List<Article> articlesList = new ArrayList<>();
        // An empty or missing hot list returns before serverCounts is written. getNextKey then
        // falls back to the kept size of 0, so offset 40 stays 40.
        if (rsp.getData() == null || CollectionUtils2.isEmpty(rsp.getData().getHotList())) {
            return new ArrayList<>();
        }
        // The refresh text only applies to the first page, and a blank text leaves the previous
        // value in place.
        if (offset == 0 && !TextUtils.isEmpty(rsp.getData().getRefreshInfo())) {
            refreshInfo.postValue(rsp.getData().getRefreshInfo());
        }
        List<RecommendInfo> recommendInfos = rsp.getData().getHotList();
        serverCounts.put(offset, recommendInfos.size());
        for (RecommendInfo recommendInfo : recommendInfos) {
            // Only type 1 entries that carry an article are kept. For example, 20 entries with 3
            // of another type yield 17 articles, while the recorded count stays 20.
            if (recommendInfo.getType() == 1 && recommendInfo.getArticle() != null) {
                articlesList.add(recommendInfo.getArticle());
            }
        }
        List<RecommendInfo> allInfos = new ArrayList<>();
        allInfos.addAll(recommendInfos);
        return articlesList;
    }

    public MutableLiveData<String> getRefreshInfo() {
        return refreshInfo;
    }

    /**
     * setValue must run on the main thread. The new groups take effect on the next loadPage call.
     */
    public void updateTags(List<List<ArticleTag>> tagGroups) {
        this.tagGroups.setValue(tagGroups);
    }
}
