/*
 * Holds one downloadable paper PDF entry: its id, name, version, course prefix, province and
 * last-modified time, all fixed at construction. Only size and checked can change afterwards,
 * through their setters. Size starts at 0 and checked starts at false until they are set.
 */
package com.vallenix.android.ti.smartpaper;

import com.vallenix.android.common.data.BaseData;

public class DownloadPaperPdf extends BaseData {

    public static final int TYPE_TEMPLATE_PAPER = 2;

    private long id;
    private String name;
    private long size;
    private long version;
    private String coursePrefix;
    private boolean checked;
    private long lastModified;
    private long provinceId;


    public DownloadPaperPdf(long id, String name, long version, String coursePrefix, long provinceId, long lastModified) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.coursePrefix = coursePrefix;
        this.provinceId = provinceId;
        this.lastModified = lastModified;
    }

    /**
     * For callers with no province. The provinceId is stored as 0.
     */
    public DownloadPaperPdf(long id, String name, long version, String coursePrefix, long lastModified) {
        this(id, name, version, coursePrefix, 0, lastModified);
    }

    public long getProvinceId() {
        return provinceId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Neither constructor sets size, so it reads 0 until this is called.
     */
    public void setSize(long size) {
        this.size = size;
    }

    public long getVersion() {
        return version;
    }

    public String getCoursePrefix() {
        return coursePrefix;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getLastModified() {
        return lastModified;
    }
}
