/*
 * Holds a lecture's summary as decoded from JSON: title, brief, course, start and end day times,
 * supported subjects, usage-book link and smart-pen flag. The showMode field decides isOnline.
 */
package com.vallenix.android.module.jingpinban.common;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class PrimeLectureBrief extends BaseData {

    /**
     * isOnline compares only against SHOW_MODE_OFFLINE; SHOW_MODE_ONLINE is declared but not
     * tested anywhere here.
     */
    public final static int SHOW_MODE_ONLINE = 1;
    public final static int SHOW_MODE_OFFLINE = -1;

    private String brief;
    private PrimeLecture.Course course;
    private long endDayTime;
    private long id;
    private int showMode;
    private long startDayTime;
    private List<PrimeLecture.SupportSubjects> supportSubjects;
    private String title;
    /**
     * The JSON keys manualUrl and supportIntelligentPen are mapped onto these differently named
     * fields.
     */
    @Json(name = "manualUrl")
    private String usageBookLink;
    @Json(name = "supportIntelligentPen")
    private boolean supportSmartPen;

    public String getBrief() {
        return brief;
    }

    public PrimeLecture.Course getCourse() {
        return course;
    }

    public long getEndDayTime() {
        return endDayTime;
    }

    public long getId() {
        return id;
    }

    public long getStartDayTime() {
        return startDayTime;
    }

    public List<PrimeLecture.SupportSubjects> getSupportSubjects() {
        return supportSubjects;
    }

    public String getTitle() {
        return title;
    }

    public String getUsageBookLink() {
        return usageBookLink;
    }

    /**
     * Any value other than -1 is online. That covers 1, 0 (the default when showMode is absent)
     * and any other number.
     */
    public boolean isOnline() {
        return showMode != SHOW_MODE_OFFLINE;
    }

    public boolean isSupportSmartPen() {
        return supportSmartPen;
    }
}
