/*
 * Keeps the chart's AxisData entries and a separate background list, and caches the y range of the
 * entries. The range fields change only through their setters or maxAndMinValue, so maxAndMinValue
 * must be called again after the list is filled or changed.
 */
package com.vallenix.android.yingyu.ui.chartview.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class LineData extends BaseData {

    private List<AxisData> axisDataList = new ArrayList<>();
    private List<AxisData> backgroundDataList = new ArrayList<>();

    private int yMaxValue = 0;
    private int yMinValue = 0;

    /**
     * Reads entries through getAxisDataList, skips null items, and stores the smallest and largest
     * getY. Example: y values 3, -2, 7 give min -2 and max 7. A null or empty list returns early
     * and keeps the old range; a list holding only nulls stores Integer.MAX_VALUE as min and
     * Integer.MIN_VALUE as max.
     */
    public void maxAndMinValue() {
        List<AxisData> axisDataList = getAxisDataList();
        if (axisDataList == null || axisDataList.isEmpty()) {
            return;
        }

        int maxValue = Integer.MIN_VALUE;
        int minValue = Integer.MAX_VALUE;
        for (int i = 0, size = axisDataList.size(); i < size; i++) {
            AxisData data = axisDataList.get(i);
            if (data == null) {
                continue;
            }
            maxValue = Math.max(maxValue, data.getY());
            minValue = Math.min(minValue, data.getY());
        }

        setYMinValue(minValue);
        setYMaxValue(maxValue);
    }

    /**
     * Returns the live list, so edits made by callers change this object's data.
     */
    public List<AxisData> getAxisDataList() {
        return axisDataList;
    }

    public List<AxisData> getBackgroundDataList() {
        return backgroundDataList;
    }

    public int getYMaxValue() {
        return yMaxValue;
    }

    public int getYMinValue() {
        return yMinValue;
    }

    public void setAxisDataList(List<AxisData> axisDataList) {
        this.axisDataList = axisDataList;
    }

    public void setBackgroundDataList(List<AxisData> backgroundDataList) {
        this.backgroundDataList = backgroundDataList;
    }

    public void setYMaxValue(int yMaxValue) {
        this.yMaxValue = yMaxValue;
    }

    public void setYMinValue(int yMinValue) {
        this.yMinValue = yMinValue;
    }
}
