/*
 * Summarizes one job position as public fields: display type, enrollment and match figures, date,
 * location, unit, codes, exam type and counters. The enrollStatus, recruitNum and matchDegree
 * fields start at 0 explicitly.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

public class PositionInfo extends BaseData {
    public int showType;
    public int enrollStatus = 0;
    public int recruitNum = 0;
    public int matchDegree = 0;
    public float matchDegreeStars;
    public long date;
    public long positionId;
    public String province;
    public String unit;
    public String positionName;
    public String positionCode;
    public boolean isRead;
    public String articleName;
    public String examType;
    public int examTypeId;
    public int visitors;
    public int favoriteNum;
    public boolean authorized;
}
