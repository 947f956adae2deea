/*
 * Holds one search suggestion as returned by the suggestion request: display text, target type and
 * id, a display style code and a hot-query flag.
 */
package com.vallenix.android.moment.search;

import com.vallenix.android.common.data.BaseData;

public class SearchAssociation extends BaseData {
    private String text;
    private int targetType;
    private int targetId;
    private int showType;
    /**
     * The flag is stored as an int, and isHotQuery treats only the value 1 as true.
     */
    private int isHotQuery;

    public int getShowType() {
        return showType;
    }

    public int getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getText() {
        return text;
    }

    public boolean isHotQuery() {
        return isHotQuery == 1;
    }
}
