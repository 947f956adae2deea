/*
 * Holds one topic as sent by the backend, together with a client-only selection flag, and lets it
 * take part in selection lists through Selectable2. The integer flags from the payload (isNew,
 * isStickTop, trend) are exposed as booleans by comparing them with 1, so any other value, such as
 * 0 or 2, reads as false. Two topics count as the same selectable item when their ids match,
 * whatever their names or other fields hold.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import unnamed.Selectable2;

public class Topic extends BaseData implements Serializable, Selectable2 {
    private int id;
    private int heat;
    private int postNum;
    private int readNum;
    private int[][] highlights;
    private String name;
    private String desc;
    private String picUrl;
    private int rank;
    private int trend;
    private int isNew;
    private boolean forSubCommunity;
    private ExtendInfo extendInfo;

    private int showType;
    private int isStickTop;

    /**
     * Marked transient, so Java serialization skips this field and a deserialized copy always
     * starts unselected.
     */
    private transient boolean localSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public int getHeat() {
        return heat;
    }

    public int getPostNum() {
        return postNum;
    }

    public int getReadNum() {
        return readNum;
    }

    /**
     * Returns the stored array itself, so any change the caller makes to it also shows up in this
     * object.
     */
    public int[][] getHighlights() {
        return highlights;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getRank() {
        return rank;
    }

    public boolean getIsNew() {
        return isNew == 1;
    }

    public boolean getIsStickTop() {
        return isStickTop == 1;
    }

    public int getShowType() {
        return showType;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public boolean isForSubCommunity() {
        return forSubCommunity;
    }

    public boolean isTrendUp() {
        return trend == 1;
    }

    /**
     * Always returns true, so no topic is ever disabled for selection.
     */
    public boolean isEnable() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return localSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        localSelected = selected;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    /**
     * Compares ids only. An argument that is not a Topic, including null, gives false because the
     * instanceof test fails.
     */
    @Override
    public boolean equals(Selectable2 another) {
        return another instanceof Topic
                && getId() == ((Topic) another).getId();
    }
}
