/*
 * Describes one recommendation banner: display text with highlight data, a picture, jump text and
 * a link, and a target type and id. Its only behavior is isSignBanner, which recognises one
 * reserved id.
 */
package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * @Title: RecommendBanner
 */
public class RecommendBanner extends BaseData {
    /**
     * This reserved id marks the sign-in banner and is compared only by isSignBanner.
     */
    private static final int SIGN_BANNER_ID = -2;
    public static final int TYPE_QUESTION_TASK = 1;
    public static final int TYPE_QUESTION_QA = 2;
    private String content;
    private int id;
    private int bannerType;
    private String picUrl;
    private String jumpContent;
    private String jumpUrl;
    private int targetType;
    private long targetId;
    /**
     * A list of integer lists. The getter returns it as stored, with no copy or check.
     */
    private List<List<Integer>> contentHighlights;

    public int getBannerType() {
        return bannerType;
    }

    public String getContent() {
        return content;
    }

    public List<List<Integer>> getContentHighlights() {
        return contentHighlights;
    }

    public int getId() {
        return id;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    /**
     * Returns true only when id equals -2. For example, id -2 gives true, while 0 or any positive
     * id gives false.
     */
    public boolean isSignBanner() {
        return id == SIGN_BANNER_ID;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentHighlights(List<List<Integer>> contentHighlights) {
        this.contentHighlights = contentHighlights;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
