/*
 * Bean for a lightweight entry with an int id, title, type, status and a feedIDs string, plus a
 * client-only selection flag. The getLocal* accessors are aliases: getLocalId returns id,
 * getLocalTitle returns title and getLocalViewType returns type, so the VT_* values describe type.
 */
package com.vallenix.android.business.cet.common.recommend.data;

import com.vallenix.android.common.data.BaseData;

public class LiteClassData extends BaseData {
    public static final int VT_ITEM = 0;
    public static final int VT_OPERATION = 1;
    public static final int VT_RECOMMEND = 2;

    private String feedIDs;
    private int id;
    /**
     * Skipped by Java serialization; both a newly built and a deserialized object read false.
     */
    private transient boolean localSelected = false;
    private int status;
    private String title;
    private int type;

    public String getFeedIDs() {
        return feedIDs;
    }

    public int getId() {
        return id;
    }

    public int getLocalId() {
        return id;
    }

    public String getLocalTitle() {
        return title;
    }

    /**
     * Returns type, not a separate field, so setType(2) makes this report VT_RECOMMEND.
     */
    public int getLocalViewType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setFeedIDs(String feedIDs) {
        this.feedIDs = feedIDs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
