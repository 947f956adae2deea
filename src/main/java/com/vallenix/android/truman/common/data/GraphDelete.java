/*
 * A read-only record that names a deleted item by a string id plus an integer resource id and
 * type. No constructor or setter assigns these fields here.
 */
package com.vallenix.android.truman.common.data;

public class GraphDelete {
    private String id;
    private int resourceId;
    private int resourceType;

    public String getId() {
        return id;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getResourceType() {
        return resourceType;
    }
}
