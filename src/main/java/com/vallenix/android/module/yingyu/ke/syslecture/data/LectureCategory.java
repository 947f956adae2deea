/*
 * Plain data holder for a lecture category with a name, an int type and a collapsed flag; name has
 * no setter here, while type and collapsed can be changed after construction.
 */
package com.vallenix.android.module.yingyu.ke.syslecture.data;

import com.vallenix.android.common.data.BaseData;

public class LectureCategory extends BaseData {
    private String name;
    private int type;
    /**
     * Starts true, so a new category reports isCollapsed() as true until setCollapsed(false) is
     * called.
     */
    private boolean collapsed = true;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setType(int type) {
        this.type = type;
    }
}
