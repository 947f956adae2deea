/*
 * Serializable data holder describing one share: texts, link, image, thumbnail and video
 * locations, an optional topic and statistics parameters. ShareFragment reads it from its
 * arguments, and the share host activities read it from an intent extra keyed by this class's
 * name. Each host maps the fields onto its own channel's parameters.
 */
package com.vallenix.android.module.share;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class ShareInfo extends BaseData implements Serializable {

    public static final int USER_REPORT = 1;
    public static final int PAPER_REPORT = 2;
    public static final int QUICK_REPORT = 3;
    public static final int RANK_REPORT = 5;

    /**
     * VallenixShareActivity forwards id and display as topicId and topicName.
     */
    public static class Topic extends BaseData implements Serializable {
        private int id;
        private String display;

        public String getDisplay() {
            return display;
        }

        public int getId() {
            return id;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Has getters only, so nothing outside the class can set these values.
     */
    public static class StatisticsParams extends BaseData implements Serializable {
        private String keCourse;
        private int primeletureId;
        private String primeletureTitle;
        private String repotSharename;

        public String getKeCourse() {
            return keCourse;
        }

        public int getPrimeletureId() {
            return primeletureId;
        }

        public String getPrimeletureTitle() {
            return primeletureTitle;
        }

        public String getRepotSharename() {
            return repotSharename;
        }
    }


    private String description;
    /**
     * Forwarded as inputChannel to the post creation page.
     */
    private int from;
    /**
     * Either a remote http or https address, resolved to the serializer's cached file, or a local
     * path used as is; every share host applies this rule.
     */
    private String imageUrl;
    /**
     * Read only by the post creation share, where a non-empty list is put as images after the
     * single image.
     */
    private List<String> imageUrlList;
    private String jumpText;
    /**
     * QQ sends it as targetUrl, and Weibo sets it as actionUrl and appends it to the generated
     * text.
     */
    private String jumpUrl;
    /**
     * Sent as link to the post creation page, which does not read jumpUrl.
     */
    private String nativeUrl;
    private String shareUrl;
    private String sharedId;
    /**
     * When non-empty, Weibo uses it as both message text and media description instead of
     * combining title and jumpUrl.
     */
    private String text;
    /**
     * Fallback image used when imageUrl is empty: QQ sends it as a remote imageUrl, and Weibo
     * copies it to a local file.
     */
    private String thumbUrl;
    /**
     * An empty title becomes a fixed default in QQ shares.
     */
    private String title;
    private Topic topic;
    /**
     * When non-empty, Weibo attaches a video and no image.
     */
    private String videoUrl;
    private String extraInfo;
    private String issueNotes;
    private StatisticsParams statisticsParams;
    private int userLectureId;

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

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getIssueNotes() {
        return issueNotes;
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

    public StatisticsParams getStatisticsParams() {
        return statisticsParams;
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

    public Topic getTopic() {
        return topic;
    }

    public int getUserLectureId() {
        return userLectureId;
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

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
