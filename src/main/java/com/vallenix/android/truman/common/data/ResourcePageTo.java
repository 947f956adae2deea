/*
 * A read-only pointer to one page of a resource, by resource id and type; with no setters, its
 * fields are filled only by reflection.
 */
package com.vallenix.android.truman.common.data;

public class ResourcePageTo {
    private int resource_type;
    private int page_num;
    private long resource_id;

    public int getPageNum() {
        return page_num;
    }

    public long getResourceId() {
        return resource_id;
    }

    public int getResourceType() {
        return resource_type;
    }
}
