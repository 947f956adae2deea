/*
 * Tree node for a keypoint. It holds a children array, a parent link, request settings, counts, a
 * description and an expansion flag. The child helpers treat a null children array as a leaf, and
 * a parent id of zero or below as no parent.
 */
package com.vallenix.android.business.split.question.data;

import unnamed.CollectionUtils2;

public class Keypoint extends BaseKeypoint<Keypoint> {
    /**
     * Values meant for requestType. Nothing in this class checks that requestType holds one of
     * them.
     */
    public static final int REQUEST_TYPE_QUESTION = 0;
    public static final int REQUEST_TYPE_GIANT = 1;
    public static final int REQUEST_TYPE_MATERIAL = 2;

    private long parentId;
    private int requestNum;
    private int requestType;

    private int answerCount;
    private int keypointType;
    private String desc;

    private boolean choiceOnly;
    private boolean giantOnly;

    /**
     * Public as well as exposed through getChildren and setChildren, so other code can replace it
     * directly.
     */
    public Keypoint[] children;

    private int level;
    private int count;

    private boolean expanded;

    public int getAnswerCount() {
        return answerCount;
    }

    /**
     * A null array counts as zero children, so this method and getFirstChild do not fail on a
     * leaf.
     */
    public int getChildrenCount() {
        return children != null ? children.length : 0;
    }

    @Override
    public Keypoint[] getChildren() {
        return children;
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a leaf or for an empty children array.
     */
    public Keypoint getFirstChild() {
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

    /**
     * Leaves the empty test to CollectionUtils2, while getChildrenCount checks null and length
     * itself.
     */
    public boolean hasChildren() {
        return !CollectionUtils2.isEmpty(children);
    }

    /**
     * A parentId of 0, the default, marks a root. Only positive ids count as a parent.
     */
    public boolean hasParent() {
        return parentId > 0;
    }

    public boolean isChoiceOnly() {
        return choiceOnly;
    }

    /**
     * The flag is only stored. No method here derives it from the children or changes it when the
     * children change.
     */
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
