/*
 * Groups four lists of RecommendData, feeds, topFeeds, feedDocVOS and collectedDocs, with an int
 * offset and two totals. Each list is stored and returned by reference and is null when unset; the
 * class does not merge, order or count them.
 */
package com.vallenix.android.business.cet.common.recommend.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class RecommendGroupData extends BaseData {
    private List<RecommendData> collectedDocs;
    private List<RecommendData> feedDocVOS;
    private List<RecommendData> feeds;
    /**
     * Held as given; nothing here sets it from the size of feeds or any other list.
     */
    private int offset;
    private List<RecommendData> topFeeds;
    /**
     * Totals are stored as given, not counted from collectedDocs, so totalCollected can be 40
     * while collectedDocs holds 10 entries.
     */
    private int totalCollected;
    private int totalWatched;

    public List<RecommendData> getCollectedDocs() {
        return collectedDocs;
    }

    public List<RecommendData> getFeedDocVOS() {
        return feedDocVOS;
    }

    public List<RecommendData> getFeeds() {
        return feeds;
    }

    public int getOffset() {
        return offset;
    }

    public List<RecommendData> getTopFeeds() {
        return topFeeds;
    }

    public int getTotalCollected() {
        return totalCollected;
    }

    public int getTotalWatched() {
        return totalWatched;
    }

    public void setCollectedDocs(List<RecommendData> collectedDocs) {
        this.collectedDocs = collectedDocs;
    }

    public void setFeedDocVOS(List<RecommendData> feedDocVOS) {
        this.feedDocVOS = feedDocVOS;
    }

    public void setFeeds(List<RecommendData> feeds) {
        this.feeds = feeds;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTopFeeds(List<RecommendData> topFeeds) {
        this.topFeeds = topFeeds;
    }

    public void setTotalCollected(int totalCollected) {
        this.totalCollected = totalCollected;
    }

    public void setTotalWatched(int totalWatched) {
        this.totalWatched = totalWatched;
    }
}
