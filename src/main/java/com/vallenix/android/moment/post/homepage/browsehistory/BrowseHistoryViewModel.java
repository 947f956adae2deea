/*
 * Pages browse-history records of one type from the server and flattens them into a list in which
 * each record is preceded by a separator. The separator is a BrowseTime header when the record
 * starts a new day and a BrowseDivider otherwise. The paging key is the score of the last loaded
 * record, starting from 0. The remove methods locate a record among the loaded items and drop it
 * together with one adjacent separator, so every record keeps exactly one separator in front of
 * it.
 */
package com.vallenix.android.moment.post.homepage.browsehistory;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.invisible.Invisible;
import com.vallenix.android.moment.post.homepage.browsehistory.time.BrowseTime;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.DataCallback;
import unnamed.DateTimeUtils;
import unnamed.InstanceProvider;
import unnamed.PagingViewModel2;

public class BrowseHistoryViewModel extends PagingViewModel2<BaseData, Long> {

    public int type;

    public BrowseHistoryViewModel(int type) {
        this.type = type;
    }

    // 从数据源中删除某项数据，同时删除一个相邻的分隔项（浏览时间或分隔线）
    public final void removeWithNeighbor(List<BaseData> source, int target, boolean treatPrevNeighborAsTime) {
        List<BaseData> removed = new ArrayList<>();
        if (target >= 0) {
            removed.add(source.get(target));
            int prev = target - 1;
            if (prev >= 0) {
                if (source.get(prev) instanceof BrowseDivider || !treatPrevNeighborAsTime) {
                    removed.add(source.get(prev));
                } else {
                    int next = target + 1;
                    if (next <= source.size() - 1) {
                        removed.add(source.get(next));
                    }
                }
            }
        }
        // Items are collected first and removed by object afterwards, so the indexes read above
        // stay valid throughout.
        for (BaseData data : removed) {
            super.removeItem(data);
        }
    }

    @Override
    public Long getInitialKey() {
        return 0L;
    }

    @Override
    public Long getNextKey(Long key, List<BaseData> items) {
        // An empty page yields 0, the same value as the initial key.
        if (CollectionUtils.isEmpty(items))
            return 0L;
        // toItems appends each record after its separator, so the last item of a loaded list is
        // expected to be a BrowseHistory; anything else throws.
        if (items.get(items.size() - 1) instanceof BrowseHistory) {
            return ((BrowseHistory) items.get(items.size() - 1)).getScore();
        } else {
            throw new RuntimeException("The last data should instanceof BrowseHistory");
        }
    }

    @Override
    public void loadPage(Long key, int count, DataCallback<BaseData> callback) {
        InstanceProvider.getInstance().listBrowseHistory(type, key, count)
                .subscribe(new ApiObserverNew<BaseRsp<List<BrowseHistory>>>() {

                    @Override
                    public void onData(BaseRsp<List<BrowseHistory>> rsp) {
                        // For later pages, lastScore is the score of the last record already
                        // loaded, so a page that continues the same day begins with a divider
                        // instead of a second header. On the first page, the first record is
                        // compared against 0.
                        long lastScore = 0;
                        if (key != 0 && getPagingData().getValue() != null &&
                                CollectionUtils3.isNotEmpty(getPagingData().getValue().items)) {
                            List<BaseData> oldData = getPagingData().getValue().items;
                            lastScore = ((BrowseHistory) oldData.get(oldData.size() - 1)).getScore();
                        }
                        List<BaseData> data = toItems(rsp, lastScore);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        callback.onFail(e);
                    }
                });
    }

    /**
     * Example: with records r1 and r2 on one day, r3 on another, and lastScore on a third day, the
     * result is [Time(r1), r1, Divider, r2, Time(r3), r3]. Null or empty data gives an empty list.
     */
    public final List<BaseData> toItems(BaseRsp<List<BrowseHistory>> rsp, long lastScore) {
        List<BaseData> data = new ArrayList<>();
        if (CollectionUtils3.isNotEmpty(rsp.getData())) {
            for (int i = 0; i < rsp.getData().size(); i++) {
                BrowseHistory lastItem = rsp.getData().get(i);
                if (!DateTimeUtils.isSameDay(lastScore, lastItem.getScore())) {
                    BrowseTime time = new BrowseTime();
                    time.time = lastItem.getScore();
                    data.add(time);
                } else {
                    data.add(new BrowseDivider());
                }
                data.add(lastItem);
                lastScore = lastItem.getScore();
            }
        }
        return data;
    }

    public void loadIfEmpty() {
        // Loads only when no paging data, value or items exist yet, so switching back and forth
        // does not reload a list that is already filled.
        if (getPagingData() == null || getPagingData().getValue() == null || CollectionUtils.isEmpty(getPagingData().getValue().items)) {
            retry();
        }
    }

    public void removeData(BaseData data) {
        // Objects of any other class are ignored.
        if (data instanceof Article) {
            removeArticle((Article) data);
        } else if (data instanceof Post) {
            removePost((Post) data);
        } else if (data instanceof Invisible) {
            removeInvisible((Invisible) data);
        }
    }

    public final void removeArticle(Article article) {
        // getPagingData().getValue() must already be set. Only a null list returns early.
        List<BaseData> items = getPagingData().getValue().items;
        if (items == null) {
            return;
        }
        // target ends as the last matching index. Every other record whose score falls on the same
        // day as the removed article's score sets the flag, telling removeWithNeighbor that the
        // day header must stay. The matched record itself skips that check through continue.
        int target = -1;
        boolean treatPrevNeighborAsTime = false;
        for (int i = 0; i < items.size(); i++) {
            BaseData baseData = items.get(i);
            if ((baseData instanceof BrowseHistory)
                    && ((BrowseHistory) baseData).getType() == 1
                    && ((BrowseHistory) baseData).getArticle().getId() == article.getId()) {
                target = i;
                continue;
            }
            if ((baseData instanceof BrowseHistory)
                    && DateTimeUtils.isSameDay(((BrowseHistory) baseData).getScore(), article.getScore())) {
                treatPrevNeighborAsTime = true;
            }
        }
        removeWithNeighbor(items, target, treatPrevNeighborAsTime);
    }

    public final void removeInvisible(Invisible invisible) {
        // Like removeArticle, this needs the paging value to be set already; only a null list
        // returns early.
        List<BaseData> items = getPagingData().getValue().items;
        if (items == null) {
            return;
        }
        int target = -1;
        boolean treatPrevNeighborAsTime = false;
        for (int i = 0; i < items.size(); i++) {
            BaseData baseData = items.get(i);
            // Invisible records are matched by type 100 and the Invisible's id, and same-day
            // records are found through its score field.
            if ((baseData instanceof BrowseHistory)
                    && ((BrowseHistory) baseData).getType() == 100
                    && ((BrowseHistory) baseData).getInvisible().id == invisible.id) {
                target = i;
                continue;
            }
            if ((baseData instanceof BrowseHistory)
                    && DateTimeUtils.isSameDay(((BrowseHistory) baseData).getScore(), invisible.score)) {
                treatPrevNeighborAsTime = true;
            }
        }
        removeWithNeighbor(items, target, treatPrevNeighborAsTime);
    }

    public final void removePost(Post post) {
        // Same precondition as removeArticle; only a null list returns early.
        List<BaseData> items = getPagingData().getValue().items;
        if (items == null) {
            return;
        }
        int target = -1;
        boolean treatPrevNeighborAsTime = false;
        for (int i = 0; i < items.size(); i++) {
            BaseData baseData = items.get(i);
            // Post records are matched by type 3 and post id, and same-day records are found
            // through the post's score.
            if ((baseData instanceof BrowseHistory)
                    && ((BrowseHistory) baseData).getType() == 3
                    && ((BrowseHistory) baseData).getPost().getId() == post.getId()) {
                target = i;
                continue;
            }
            if ((baseData instanceof BrowseHistory)
                    && DateTimeUtils.isSameDay(((BrowseHistory) baseData).getScore(), post.getScore())) {
                treatPrevNeighborAsTime = true;
            }
        }
        removeWithNeighbor(items, target, treatPrevNeighborAsTime);
    }
}
