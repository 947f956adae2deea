/*
 * Pairs a report reason's description and type with a selected flag kept on each instance.
 */
package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.common.data.BaseData;

/**
 * @Title: ReportContent
 */
public class ReportContent extends BaseData {
    private String reportDesc;
    private int reportType;
    /**
     * The field is transient, so Java serialization and any serializer that honours the modifier
     * leave it out. It is false on every new instance until setLocalIsSelected changes it.
     */
    private transient boolean localIsSelected;

    public String getReportDesc() {
        return reportDesc;
    }

    public int getReportType() {
        return reportType;
    }

    public boolean isLocalIsSelected() {
        return localIsSelected;
    }

    public void setLocalIsSelected(boolean localIsSelected) {
        this.localIsSelected = localIsSelected;
    }

    public void setReportDesc(String reportDesc) {
        this.reportDesc = reportDesc;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
