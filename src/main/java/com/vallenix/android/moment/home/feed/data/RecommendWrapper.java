/*
 * Bundles one recommendation response: a refresh message, matching and notice flags, rolling
 * banners, an experience list with its display type, a hot list and a single recommendation
 * banner. isExperienceExpand turns experienceType into a flag. needToShowInfo is the only field
 * that starts with a non-default value.
 */
package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * @Title: RecommendWrapper
 */
public class RecommendWrapper extends BaseData {
    public static final int TYPE_ANNOUNCEMENT = 1;
    public static final int TYPE_TOPIC = 2;
    private String refreshInfo;
    private boolean matchedFinished;
    private boolean needNotice;
    private List<RecommendBanner> rollingBanner;
    private List<RecommendInfo> experienceList;
    private int experienceType;
    private List<RecommendInfo> hotList;
    private RecommendBanner recommendBanner;
    private int bannerType;
    /**
     * Starts true, so isNeedToShowInfo returns true until setNeedToShowInfo(false) is called.
     */
    private boolean needToShowInfo = true;

    public int getBannerType() {
        return bannerType;
    }

    /**
     * The list getters return the stored lists without copying, so a caller that changes a
     * returned list changes this wrapper's state.
     */
    public List<RecommendInfo> getExperienceList() {
        return experienceList;
    }

    public int getExperienceType() {
        return experienceType;
    }

    public List<RecommendInfo> getHotList() {
        return hotList;
    }

    public RecommendBanner getRecommendBanner() {
        return recommendBanner;
    }

    public String getRefreshInfo() {
        return refreshInfo;
    }

    public List<RecommendBanner> getRollingBanner() {
        return rollingBanner;
    }

    /**
     * Returns true only for experienceType 1. The field's default of 0 gives false, and so does
     * every other value; for example, 2 returns false.
     */
    public boolean isExperienceExpand() {
        return experienceType == 1;
    }

    public boolean isMatchedFinished() {
        return matchedFinished;
    }

    public boolean isNeedNotice() {
        return needNotice;
    }

    public boolean isNeedToShowInfo() {
        return needToShowInfo;
    }

    public void setExperienceList(List<RecommendInfo> experienceList) {
        this.experienceList = experienceList;
    }

    public void setHotList(List<RecommendInfo> hotList) {
        this.hotList = hotList;
    }

    public void setMatchedFinished(boolean matchedFinished) {
        this.matchedFinished = matchedFinished;
    }

    public void setNeedNotice(boolean needNotice) {
        this.needNotice = needNotice;
    }

    public void setNeedToShowInfo(boolean needToShowInfo) {
        this.needToShowInfo = needToShowInfo;
    }

    public void setRecommendBanner(RecommendBanner recommendBanner) {
        this.recommendBanner = recommendBanner;
    }

    public void setRefreshInfo(String refreshInfo) {
        this.refreshInfo = refreshInfo;
    }
}
