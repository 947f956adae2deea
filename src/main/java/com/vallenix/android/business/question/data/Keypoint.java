/*
 * Concrete tree node with a child array, a parent id, counts, a level, a description, request
 * settings and a UI expansion flag. Child queries accept a null array: the child count becomes 0
 * and the first child is null.
 */
package com.vallenix.android.business.question.data;

import unnamed.CollectionUtils2;

public class Keypoint extends BaseKeypoint<Keypoint> {
    /**
     * Named values 0 to 2 for request kinds. This class stores requestType but never compares it
     * with them.
     */
    public static final int REQUEST_TYPE_QUESTION = 0;
    public static final int REQUEST_TYPE_GIANT = 1;
    public static final int REQUEST_TYPE_MATERIAL = 2;

    public Keypoint[] children;
    private long parentId;
    /**
     * count and answerCount are set separately, and nothing here relates one to the other.
     */
    private int count;
    private int answerCount;
    private int requestNum;
    private int level;
    private String desc;
    private boolean giantOnly;
    /**
     * Has a getter but no setter in this class.
     */
    private int keypointType;
    private int requestType;
    private boolean choiceOnly;

    private boolean expanded;

    @Override
    public Keypoint[] getChildren() {
        return children;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getChildrenCount() {
        // A null children array counts as 0 children.
        return children != null ? children.length : 0;
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public Keypoint getFirstChild() {
        // Returns null rather than throwing when there are no children.
        return getChildrenCount() > 0 ? children[0] : null;
    }

    public int getKeypointType() {
        return keypointType;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public long getParentId() {
        return parentId;
    }

    public int getRequestNum() {
        return requestNum;
    }

    public int getRequestType() {
        return requestType;
    }

    public boolean hasChildren() {
        // The null-or-empty check on the array is delegated to CollectionUtils2.
        return !CollectionUtils2.isEmpty(children);
    }

    public boolean hasParent() {
        // Only a positive parentId counts as having a parent. 0, the default for an unset long,
        // and negative values mean no parent.
        return parentId > 0;
    }

    public boolean isChoiceOnly() {
        return choiceOnly;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isGiantOnly() {
        return giantOnly;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setChildren(Keypoint[] children) {
        this.children = children;
    }

    public void setChoiceOnly(boolean choiceOnly) {
        this.choiceOnly = choiceOnly;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setGiantOnly(boolean giantOnly) {
        this.giantOnly = giantOnly;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setRequestNum(int requestNum) {
        this.requestNum = requestNum;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
