/*
 * Mutable holder for what a share action needs: title, text and description, several URLs (share
 * target, image, thumbnail, video, jump and native), a jump label, an id, an extra string and an
 * int origin code. Each field is reached only through a plain getter and setter that store and
 * return the value unchanged, with no checks. Until set, strings stay null and from stays 0. It
 * extends BaseData and implements Serializable, and all of its own fields are String or int.
 */
package com.vallenix.android.business.cet.common.share;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class CetShareInfo extends BaseData implements Serializable {
    /**
     * Report-type codes. The defined values are 1, 2, 3 and 5, with no constant for 4, so a code
     * of 4 matches none of them.
     */
    public static final int USER_REPORT = 1;// 用户报告
    public static final int PAPER_REPORT = 2; // 试卷报告
    public static final int QUICK_REPORT = 3;
    public static final int RANK_REPORT = 5;

    private String description;
    private String extraInfo;
    /**
     * The only int field. It defaults to 0, which equals none of the report constants above, and
     * setFrom accepts any int without a range check.
     */
    private int from;
    private String imageUrl;
    private String jumpText;
    private String jumpUrl;
    private String shareUrl;
    private String sharedId;
    private String text;
    private String thumbUrl;
    private String title;
    private String videoUrl;
    private String nativeUrl;

    public String getDescription() {
        return description;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getFrom() {
        return from;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpText() {
        return jumpText;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getNativeUrl() {
        return nativeUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSharedId() {
        return sharedId;
    }

    public String getText() {
        return text;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpText(String jumpText) {
        this.jumpText = jumpText;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setNativeUrl(String nativeUrl) {
        this.nativeUrl = nativeUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSharedId(String sharedId) {
        this.sharedId = sharedId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
