/*
 * A mutable description of a keynote: a numeric id, page count, image size, length, creation time
 * and a resource id held as a string. Each field has a plain getter and setter with no checks.
 * Every field keeps its default until its setter runs.
 */
package com.vallenix.android.truman.common.data;

public class KeynoteMeta {
    private int id;
    private int pageCount;
    private long imageSize;
    private String resourceId;
    private long length;
    private long createdTime;

    public long getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public long getImageSize() {
        return imageSize;
    }

    public long getLength() {
        return length;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageSize(long imageSize) {
        this.imageSize = imageSize;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
