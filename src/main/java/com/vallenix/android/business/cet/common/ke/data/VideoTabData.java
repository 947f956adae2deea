/*
 * Tab entry with an id and a name, plus a transient localSelected flag kept on the client side.
 * The view type it reports is a fixed 0.
 */
package com.vallenix.android.business.cet.common.ke.data;

import com.vallenix.android.common.data.BaseData;

public class VideoTabData extends BaseData {
    private long id;
    private String name;
    /**
     * This field is public, so it can be changed directly as well as through setLocalSelected.
     */
    public transient boolean localSelected;

    public long getId() {
        return id;
    }

    /**
     * Returns 0 for every instance, whatever was passed to setLocalViewType.
     */
    public int getLocalViewType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

    public void setLocalViewType(int localViewType) {

    }

    public void setName(String name) {
        this.name = name;
    }
}
