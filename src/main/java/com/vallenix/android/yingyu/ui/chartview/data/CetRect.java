package com.vallenix.android.yingyu.ui.chartview.data;

import com.vallenix.android.common.data.BaseData;

/**
 * Integer rectangle of one bar in a chart, with public mutable fields like CetPointF and the bar's
 * selected flag.
 */
public class CetRect extends BaseData {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean selected;

    public static CetRect getInstance(int left, int top, int right, int bottom) {
        CetRect rect = new CetRect();
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        return rect;
    }

    public int centerX() {
        return (left + right) / 2;
    }

    public int height() {
        return bottom - top;
    }
}
