/*
 * Tree node for selecting points. It holds its question ids, children, a hidden flag and a
 * selection state, plus a sum over selected children that callers set. The class computes neither
 * the state nor the sum from its children.
 */
package com.vallenix.android.business.question.data;

public class QKeypoint extends BaseKeypoint<QKeypoint> {

    /**
     * Selection states: nothing selected, part selected, or all selected.
     */
    public static final int STATUS_SELECT_NONE = 0;
    public static final int STATUS_SELECT_PART = 1;
    public static final int STATUS_SELECT_ALL = 2;

    private QKeypoint[] children;
    private int[] questionIds;
    private int level;
    private boolean hidden;
    private int selectStatus = STATUS_SELECT_NONE;
    private int childrenSelectSum = 0;

    @Override
    public QKeypoint[] getChildren() {
        return children;
    }

    public int getChildrenSelectSum() {
        return childrenSelectSum;
    }

    public int getCount() {
        // The count is the length of questionIds, so questionIds must be set first or this throws
        // a NullPointerException.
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

    public void setChildrenSelectSum(int childrenSelectSum) {
        this.childrenSelectSum = childrenSelectSum;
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

}
