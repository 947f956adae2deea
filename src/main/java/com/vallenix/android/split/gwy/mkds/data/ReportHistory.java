/*
 * Holds a list of BriefReport entries and a long, uv, that getUserVersion returns; the class has
 * getters only.
 */
package com.vallenix.android.split.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ReportHistory extends BaseData {

    private List<BriefReport> jamBriefReports;
    private long uv;

    public List<BriefReport> getJamBriefReports() {
        return jamBriefReports;
    }

    public long getUserVersion() {
        return uv;
    }
}
