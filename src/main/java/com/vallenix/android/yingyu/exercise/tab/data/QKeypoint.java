/*
 * A node in a keypoint tree that holds its question ids, type, icon and child nodes, plus two
 * client-side fields. localLevel backs the level accessors from BaseKeypoint, and localCollapse
 * holds a collapsed flag.
 */
package com.vallenix.android.yingyu.exercise.tab.data;

import com.vallenix.android.business.split.question.data.BaseKeypoint;

import java.util.List;

public class QKeypoint extends BaseKeypoint<QKeypoint> {
    /**
     * The question count comes from this list, not from a stored number.
     */
    private List<Long> questionIds;
    private int type;
    private String iconUrl;

    private int localLevel;
    /**
     * This flag starts true and is marked transient, so serializers that honor the modifier leave
     * it out.
     */
    private transient boolean localCollapse = true;

    /**
     * This array may be null when no children were set or supplied.
     */
    private QKeypoint[] children;

    @Override
    public QKeypoint[] getChildren() {
        return children;
    }

    public int getCount() {
        // A null list counts as 0, so callers get a count even when the data has no ids; a list of
        // three ids gives 3.
        return questionIds == null ? 0 : questionIds.size();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int getLevel() {
        return localLevel;
    }

    public List<Long> getQuestionIds() {
        return questionIds;
    }

    public int getType() {
        return type;
    }

    public boolean isLocalCollapse() {
        return localCollapse;
    }

    public void setChildren(QKeypoint[] children) {
        this.children = children;
    }

    @Override
    public void setLevel(int level) {
        this.localLevel = level;
    }

    public void setLocalCollapse(boolean localCollapse) {
        this.localCollapse = localCollapse;
    }
}
