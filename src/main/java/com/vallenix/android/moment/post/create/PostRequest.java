/*
 * Request body for creating a post, filled through setters and serialized by Moshi. Content
 * travels as fragments. setContent stores the plain string and also replaces contentFrags with a
 * single type-1 fragment, while setContentFrags replaces the list outright. Whichever of the two
 * is called last therefore decides the fragments.
 */
package com.vallenix.android.moment.post.create;

import com.vallenix.android.business.moment.bean.PostTailInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

import java.util.Collections;
import java.util.List;

import com.squareup.moshi.Json;

public class PostRequest extends BaseData {
    /**
     * These values are for contentType, which CreatePostQuietActivity does not set; fragment types
     * are set separately on each PostContentFrag.
     */
    public static final int CONTENT_TYPE_AUDIO = 4;
    public static final int CONTENT_TYPE_TEXT = 1;
    public static final int CONTENT_TYPE_VIDEO = 3;
    private long articleId;

    /**
     * Serialized under the name subCommunityId, so the JSON key differs from the field name.
     */
    @Json(name = "subCommunityId")
    private long campCommunityId;
    private int communityId;
    private String content;
    private List<PostContentFrag> contentFrags;
    private int contentType;
    private String extraInfo;
    private int inputChannel;
    private boolean intoUniversity;
    private long lectureId;
    private List<Long> picIds;
    private long questionId;
    private List<Integer> tagIds;
    private PostTailInfo tailInfo;
    private long vodId;

    public void setContent(String content) {
        this.content = content;
        PostContentFrag postContentFrag = new PostContentFrag();
        postContentFrag.setDisplay(content);
        postContentFrag.setType(1);
        // Collections.singletonList is immutable, so adding to the list returned by
        // getContentFrags() after this call throws UnsupportedOperationException.
        this.contentFrags = Collections.singletonList(postContentFrag);
    }

    /**
     * Each call builds a new PostTailInfo, replacing any earlier tail rather than editing it.
     */
    public void setPostTailInfo(String text, String url) {
        PostTailInfo postTailInfo = new PostTailInfo();
        this.tailInfo = postTailInfo;
        postTailInfo.setText(text);
        this.tailInfo.setUrl(url);
    }

    public long getArticleId() {
        return this.articleId;
    }

    public List<PostContentFrag> getContentFrags() {
        return this.contentFrags;
    }

    public long getLectureId() {
        return this.lectureId;
    }

    public PostTailInfo getTailInfo() {
        return this.tailInfo;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setCampCommunityId(long campCommunityId) {
        this.campCommunityId = campCommunityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setContentFrags(List<PostContentFrag> contentFrags) {
        this.contentFrags = contentFrags;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setInputChannel(int inputChannel) {
        this.inputChannel = inputChannel;
    }

    public void setIntoUniversity(boolean intoUniversity) {
        this.intoUniversity = intoUniversity;
    }

    public void setLectureId(long lectureId) {
        this.lectureId = lectureId;
    }

    public void setPicIds(List<Long> picIds) {
        this.picIds = picIds;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    public void setVodId(long vodId) {
        this.vodId = vodId;
    }
}
