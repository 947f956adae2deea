/*
 * Serializable data holder for one piece of post content, with its kind told apart by type and the
 * other fields (ids, link, picture links, digest, display text) read and written through plain
 * getters and setters. copy builds a new instance with the same values.
 */
package com.vallenix.android.moment_base.ui.blockeditor;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子内容片段，通过type区分内容类型
 */
public class PostContentFrag extends BaseData implements Serializable {

    private int type;
    private long userId;
    private long topicId;
    private long postId;
    private String url;
    /**
     * Stored and returned as given, with no copy, so setPicUrls callers and getPicUrls callers
     * share one list.
     */
    private List<String> picUrls;
    private String digest;
    private String display;

    /**
     * Copies every field. The picUrls list is shared, so changes to it show in both objects.
     */
    public PostContentFrag copy() {
        // Only the fields declared here are set; whatever BaseData holds starts from that class's
        // defaults in the copy.
        PostContentFrag copy = new PostContentFrag();
        copy.type = type;
        copy.display = display;
        copy.userId = userId;
        copy.topicId = topicId;
        copy.postId = postId;
        copy.url = url;
        copy.picUrls = picUrls;
        copy.digest = digest;
        return copy;
    }

    public String getDigest() {
        return digest;
    }

    public String getDisplay() {
        return display;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public long getPostId() {
        return postId;
    }

    public long getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getUserId() {
        return userId;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
