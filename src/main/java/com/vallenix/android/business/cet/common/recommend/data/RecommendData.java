/*
 * Bean for one feed document: text and media links, counters for likes, comments, collects and
 * views, liked and collected flags, two tag lists and a list of timed words. Fields prefixed local
 * are transient and hold client-side state such as a view type, an item position, an isTop flag,
 * video position and duration values and a list of Word; Java serialization skips them, so they
 * come back as 0, false or null. getLocalVideoUrl is the only accessor that does not return its
 * namesake field.
 */
package com.vallenix.android.business.cet.common.recommend.data;

import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class RecommendData extends BaseData {
    /**
     * Neither the CT_ nor the OT_ values are checked by any setter; contentType and cardType keep
     * whatever int they are given.
     */
    public static final int CT_ALL = 0;
    public static final int CT_VIDEO = 1;
    public static final int CT_ARTICLE = 2;
    public static final int OT_CREATE = 0;
    public static final int OT_CLICK = 1;
    /**
     * A single string, kept apart from coverUrl, which is a list; neither is derived from the
     * other.
     */
    private String bigCoverUrl;
    private int cardType;
    private int collectCount;
    private boolean collected;
    private int commentCount;
    private String content;
    private int contentType;
    private List<String> coverUrl;
    private int dateNum;
    private int docId;
    private int duration;
    private int likeCount;
    /**
     * Starts at 0 and changes only through its setter; being transient, it is not restored by Java
     * serialization.
     */
    private transient int localItemPosition = 0;
    private transient boolean localIsTop;
    /**
     * Separate from wordVOS: this holds Word objects and nothing in the class fills it from
     * wordVOS, so it stays null until set.
     */
    private transient List<Word> localTickWords;
    /**
     * Both video fields start at 0 and are independent of duration, which is never copied into
     * them here.
     */
    private transient int localVideoDuration = 0;
    private transient int localVideoPosition = 0;
    /**
     * No initializer, so it reads 0 until set.
     */
    private transient int localViewType;
    private boolean liked;
    /**
     * Kept apart from tags: one is a list of TagData and the other of plain strings, and neither
     * is built from the other.
     */
    private List<TagData> newtags;
    private String shareSubTitle;
    private String shareUrl;
    private List<String> tags;
    private long time;
    private String title;
    private String videoUrl;
    private int watchedCount;
    private List<TickWordData> wordVOS;

    public String getBigCoverUrl() {
        return bigCoverUrl;
    }

    public int getCardType() {
        return cardType;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object; null if
     * never set. The other list getters behave the same way.
     */
    public List<String> getCoverUrl() {
        return coverUrl;
    }

    public int getDateNum() {
        return dateNum;
    }

    public int getDocId() {
        return docId;
    }

    public int getDuration() {
        return duration;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLocalItemPosition() {
        return localItemPosition;
    }

    public List<Word> getLocalTickWords() {
        return localTickWords;
    }

    public int getLocalVideoDuration() {
        return localVideoDuration;
    }

    public int getLocalVideoPosition() {
        return localVideoPosition;
    }

    /**
     * Returns content, not videoUrl, so setVideoUrl has no effect on this value; with content null
     * it returns null.
     */
    public String getLocalVideoUrl() {
        return content;
    }

    public int getLocalViewType() {
        return localViewType;
    }

    public List<TagData> getNewtags() {
        return newtags;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWatchedCount() {
        return watchedCount;
    }

    public List<TickWordData> getWordVOS() {
        return wordVOS;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isLocalIsTop() {
        return localIsTop;
    }

    public void setBigCoverUrl(String bigCoverUrl) {
        this.bigCoverUrl = bigCoverUrl;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverUrl(List<String> coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLocalIsTop(boolean localIsTop) {
        this.localIsTop = localIsTop;
    }

    public void setLocalItemPosition(int localItemPosition) {
        this.localItemPosition = localItemPosition;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here.
     */
    public void setLocalTickWords(List<Word> localTickWords) {
        this.localTickWords = localTickWords;
    }

    public void setLocalVideoDuration(int localVideoDuration) {
        this.localVideoDuration = localVideoDuration;
    }

    public void setLocalVideoPosition(int localVideoPosition) {
        this.localVideoPosition = localVideoPosition;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    public void setNewtags(List<TagData> newtags) {
        this.newtags = newtags;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWatchedCount(int watchedCount) {
        this.watchedCount = watchedCount;
    }

    public void setWordVOS(List<TickWordData> wordVOS) {
        this.wordVOS = wordVOS;
    }
}
