/*
 * Mutable float point with public x, y and a selected flag that Java defaults to false;
 * getInstance builds one through the no-argument constructor and then assigns both coordinates.
 */
package com.vallenix.android.yingyu.ui.chartview.data;

import com.vallenix.android.common.data.BaseData;

public class CetPointF extends BaseData {

    public float x;
    public float y;
    public boolean selected;

    public CetPointF() {

    }

    private CetPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static CetPointF getInstance(float x, float y) {
        CetPointF cetPointF = new CetPointF();
        cetPointF.x = x;
        cetPointF.y = y;
        return cetPointF;
    }
}
