/*
 * Keypoint tree node that carries question ids and a selection state. selectStatus takes one of
 * the three constants for none, part or all selected. childrenSelectSum stores a count supplied by
 * callers; neither value is computed here.
 */
package com.vallenix.android.business.split.question.data;

public class QKeypoint extends BaseKeypoint<QKeypoint> {


    private int[] questionIds;

    /**
     * Starts at none. Nothing here ties it to childrenSelectSum, so callers keep the two
     * consistent.
     */
    private int selectStatus = STATUS_SELECT_NONE;
    private int childrenSelectSum = 0;

    public static final int STATUS_SELECT_NONE = 0;
    public static final int STATUS_SELECT_PART = 1;
    public static final int STATUS_SELECT_ALL = 2;

    private boolean hidden;

    private QKeypoint[] children;

    private int level;

    @Override
    public QKeypoint[] getChildren() {
        return children;
    }

    /**
     * Counts question ids, so questionIds must be set first; a null array throws here.
     */
    public int getCount() {
        return questionIds.length;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public int[] getQuestionIds() {
        return questionIds;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setChildren(QKeypoint[] children) {
        this.children = children;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    public void setQuestionIds(int[] questionIds) {
        this.questionIds = questionIds;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }
    
    public int getChildrenSelectSum() {
        return childrenSelectSum;
    }
    
    public void setChildrenSelectSum(int childrenSelectSum) {
        this.childrenSelectSum = childrenSelectSum;
    }
}
