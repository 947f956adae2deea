/*
 * Names a closed resource by a long id and an int type, read-only.
 */
package com.vallenix.android.truman.common.data;

public class ResourceClose {

    private long resource_id;
    private int resource_type;

    public long getResourceId() {
        return resource_id;
    }

    public int getResourceType() {
        return resource_type;
    }
}
