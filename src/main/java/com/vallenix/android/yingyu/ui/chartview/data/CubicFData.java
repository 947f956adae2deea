/*
 * Holds two control points and an end point of a cubic segment, but no start point. The given
 * CetPointF references are stored as they are, so later edits to those points show through here.
 */
package com.vallenix.android.yingyu.ui.chartview.data;

import com.vallenix.android.common.data.BaseData;

public class CubicFData extends BaseData {
    public CetPointF control0;
    public CetPointF control1;
    public CetPointF end;

    public CubicFData(CetPointF control0, CetPointF control1, CetPointF end) {
        this.control0 = control0;
        this.control1 = control1;
        this.end = end;
    }

    public static CubicFData getInstance(CetPointF control0, CetPointF control1, CetPointF end) {
        return new CubicFData(control0, control1, end);
    }
}
