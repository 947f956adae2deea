/*
 * Carries one batch of CommentData together with an int offset; the list is stored and returned as
 * the same reference and is null until set.
 */
package com.vallenix.android.business.cet.common.recommend.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class CommentWrapper extends BaseData {
    private List<CommentData> comments;
    private int offset;

    public List<CommentData> getComments() {
        return comments;
    }

    public int getOffset() {
        return offset;
    }

    public void setComments(List<CommentData> comments) {
        this.comments = comments;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
