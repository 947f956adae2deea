package com.vallenix.android.business.cet.common.recommend.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A tag of a recommended item: its id opens the tag's list page, its name is the label shown.
 */
public class TagData extends BaseData {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
