/*
 * Holds one small card's title, icon resource id, numeric id and a locally assigned view type in
 * public fields; the constructors fill the title and icon, and optionally the id.
 */
package com.vallenix.android.yingyu.tab.mine.data;

import com.vallenix.android.common.data.BaseData;

public class MineSmallCardData extends BaseData {
    public String title;
    public int iconRes;
    public int id;
    public int localViewType;

    public MineSmallCardData() {
    }

    /**
     * Leaves id at 0; only the three-argument form sets it, and localViewType is set separately
     * through its setter.
     */
    public MineSmallCardData(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public MineSmallCardData(int id, String title, int iconRes) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getLocalViewType() {
        return localViewType;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }
}
