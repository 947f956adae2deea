/*
 * Wraps one lecture entry with an id, its PrimeLectureBrief and a selected flag, and handles a
 * null brief the same way PrimeLecture does for isOnline.
 */
package com.vallenix.android.module.jingpinban.common;

import com.vallenix.android.common.data.BaseData;

public class PrimeLectureItem extends BaseData {

    private long id;
    private PrimeLectureBrief lecture;
    private boolean selected;

    public long getId() {
        return id;
    }

    public PrimeLectureBrief getLecture() {
        return lecture;
    }

    /**
     * Gives an empty string rather than null when there is no brief, unlike
     * PrimeLecture.getLectureTitle.
     */
    public String getTitle() {
        return lecture == null ? "" : lecture.getTitle();
    }

    public boolean isOnline() {
        return lecture == null || lecture.isOnline();
    }

    public boolean isSelected() {
        return selected;
    }
}
