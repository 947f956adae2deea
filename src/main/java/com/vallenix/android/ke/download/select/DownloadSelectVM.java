/*
 * Paging source for the selection list, keyed by item offset starting at 0. Episodes passed in
 * through setEpisodes form the head of the first page, and further pages come from the fetcher,
 * which is called with sort 3. Without a fetcher, the local list is the only page and hasMore
 * stops further loading.
 */
package com.vallenix.android.ke.download.select;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DataCallback;
import unnamed.DownloadMetaUtils;
import unnamed.PagingViewModel2;

public class DownloadSelectVM extends PagingViewModel2<DownloadSelectItemHolder.DownloadSelectItem, Integer> {

    public final String courseSetPrefix;
    public final DownloadSelectFragment.EpisodeFetcher episodeFetcher;
    public List<DownloadSelectItemHolder.DownloadSelectItem> episodes;

    public DownloadSelectVM(String prefix, DownloadSelectFragment.EpisodeFetcher fetcher) {
        this.courseSetPrefix = prefix;
        this.episodeFetcher = fetcher;
    }

    /**
     * Wraps each episode in an item and gives status 2 to episodes that already have download
     * metadata under this course set prefix; returns an empty list for null or empty input.
     */
    public List<DownloadSelectItemHolder.DownloadSelectItem> buildItems(List<Episode> data) {
        List<DownloadSelectItemHolder.DownloadSelectItem> items = new ArrayList<>();
        if (CollectionUtils2.isEmpty(data)) {
            return items;
        }
        for (Episode episode : data) {
            DownloadSelectItemHolder.DownloadSelectItem item = new DownloadSelectItemHolder.DownloadSelectItem(episode);
            // already downloaded episodes get status 2
            if (DownloadMetaUtils.getEpisodeDownloadMeta(courseSetPrefix, episode.getId()) != null) {
                item.setStatus(2);
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Returns the items currently held in the paging data, or null before any page has been
     * published.
     */
    public List<DownloadSelectItemHolder.DownloadSelectItem> getItems() {
        if (getPagingData() != null && getPagingData().getValue() != null) {
            return getPagingData().getValue().items;
        }
        return null;
    }

    @Override
    public void loadPage(Integer key, int pageSize, DataCallback<DownloadSelectItemHolder.DownloadSelectItem> callback) {

        // Without a fetcher, the local list is returned as the page, even when it is null.
        if (episodeFetcher == null) {
            callback.onSuccess(episodes);
            return;
        }
        int offset = key;

        // If key is 0 with episodes, fetch first page with local episodes as positional index
        // Next page should always start after local episodes
        if (!CollectionUtils2.isEmpty(episodes) && key == 0) {
            if (episodes.size() >= pageSize) {
                callback.onSuccess(episodes);
                return;
            } else {
                offset = episodes.size();
            }
        }
        final Integer loadKey = key;
        episodeFetcher.fetchEpisodes(3, offset, pageSize).subscribe(new BaseObserver<BaseRsp<List<Episode>>>() {
            @Override
            public void onData(@NonNull BaseRsp<List<Episode>> data) {
                List<DownloadSelectItemHolder.DownloadSelectItem> items = new ArrayList<>();
                if (loadKey == 0 && !CollectionUtils2.isEmpty(episodes)) {
                    items.addAll(episodes);
                }
                if (!CollectionUtils2.isEmpty(data.getData())) {
                    items.addAll(buildItems(data.getData()));
                }
                callback.onSuccess(items);
            }

            @Override
            public void onHttpError(int code, Throwable e) {
                super.onHttpError(code, e);
                callback.onError(e);
            }
        });
    }

    @Override
    public boolean hasMore(List<DownloadSelectItemHolder.DownloadSelectItem> items, List<DownloadSelectItemHolder.DownloadSelectItem> data, int pageSize) {
        // Paging continues only when the superclass allows it and a fetcher exists.
        return super.hasMore(items, data, pageSize) && (episodeFetcher != null);
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<DownloadSelectItemHolder.DownloadSelectItem> items) {
        // The next key is the offset just past the items loaded so far, which for the first page
        // includes any local items.
        return key + items.size();
    }

    public void setEpisodes(List<Episode> data) {
        this.episodes = buildItems(data);
    }
}
