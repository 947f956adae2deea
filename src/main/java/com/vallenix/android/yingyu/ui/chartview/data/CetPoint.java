/*
 * Mutable integer point with public x, y and a selected flag that starts false; getInstance and
 * the two-argument constructor produce equal points.
 */
package com.vallenix.android.yingyu.ui.chartview.data;

import com.vallenix.android.common.data.BaseData;

public class CetPoint extends BaseData {

    public int x;
    public int y;
    public boolean selected = false;

    public CetPoint() {

    }

    public static CetPoint getInstance(int x, int y) {
        CetPoint cetPoint = new CetPoint();
        cetPoint.x = x;
        cetPoint.y = y;
        return cetPoint;
    }

    public CetPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
