/*
 * Carries the fields of a new comment or reply and turns them into a JSON body. JsonUtil2
 * serializes the whole object, then the string is post-processed so the reply reference appears
 * only when it points at a real comment.
 */
package com.vallenix.android.moment.comment.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonUtil2;

public class CommentRequest extends BaseData {

    private List<Long> picIds;
    /**
     * Zero or negative means the comment replies to no specific comment, and writeJson then leaves
     * this key out.
     */
    private long referCommentId;
    private long targetId;
    private int targetType;
    private int topicId;
    private List<PostContentFrag> contentFrags;
    private boolean needForward;


    @Override
    public String writeJson() {
        String s = JsonUtil2.toJsonString(this);
        // Positive ids keep the JSON as produced. For example, referCommentId 0 or -1 falls
        // through and the key is stripped.
        if (referCommentId > 0) {
            return s;
        }
        // If the string cannot be reparsed, the unmodified serialization is returned, so the key
        // may still be present.
        try {
            JSONObject jsonObject = new JSONObject(s);
            jsonObject.remove("referCommentId");
            s = jsonObject.toString();
        } catch (JSONException ignore) {
            // ignore
        }
        return s;
    }


    public List<Long> getPicIds() {
        return picIds;
    }

    public long getReferCommentId() {
        return referCommentId;
    }

    public long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getTopicId() {
        return topicId;
    }

    public boolean isNeedForward() {
        return needForward;
    }

    public void setContentFrags(List<PostContentFrag> contentFrags) {
        this.contentFrags = contentFrags;
    }

    public void setNeedForward(boolean needForward) {
        this.needForward = needForward;
    }

    public void setPicIds(List<Long> picIds) {
        this.picIds = picIds;
    }

    public void setReferCommentId(long referCommentId) {
        this.referCommentId = referCommentId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
