/*
 * BaseListEntity of LessonComment that also holds a separate myComment, kept outside the list. The
 * base toString output is appended after myComment.
 */
package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import com.zenletia.galtabex.common.model.bean.BaseListEntity;

public class LessonCommentList extends BaseListEntity<LessonComment> {

    private LessonComment myComment;

    public LessonComment getMyComment() {
        return myComment;
    }

    public void setMyComment(LessonComment myComment) {
        this.myComment = myComment;
    }

    @Override
    public String toString() {
        return "LessonCommentList{" +
                "myComment=" + myComment +
                super.toString() +
                "}";
    }

    /**
     * Returns true exactly when myComment is set, even if the list itself has no items.
     */
    @Override
    public boolean showContentIfDataIsEmpty() {
        return myComment != null;
    }

}
