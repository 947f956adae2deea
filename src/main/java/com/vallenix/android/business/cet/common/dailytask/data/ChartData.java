/*
 * Holds one chart point: an integer x position and x label, an integer y value with a text label
 * and pop-up text, and a long date. The constructors set only the y value, or the y value with its
 * label, leaving every other field at zero or null until its setter is called.
 */
package com.vallenix.android.business.cet.common.dailytask.data;

import com.vallenix.android.common.data.BaseData;

public class ChartData extends BaseData {
    private int xAxis;
    private int xLabel;
    private int yAxis;
    private String yLabel;
    private String yPopText;
    /**
     * The unit of date is not fixed anywhere in this class.
     */
    private long date;

    public ChartData() {
    }

    /**
     * Leaves yLabel null, so code that shows labels must handle a point built this way.
     */
    public ChartData(int yAxis) {
        this.yAxis = yAxis;
    }

    public ChartData(int yAxis, String yLabel) {
        this.yAxis = yAxis;
        this.yLabel = yLabel;
    }

    public long getDate() {
        return date;
    }

    public int getXAxis() {
        return xAxis;
    }

    public int getXLabel() {
        return xLabel;
    }

    public int getYAxis() {
        return yAxis;
    }

    public String getYLabel() {
        return yLabel;
    }

    public String getYPopText() {
        return yPopText;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setXAxis(int xAxis) {
        this.xAxis = xAxis;
    }

    public void setXLabel(int xLabel) {
        this.xLabel = xLabel;
    }

    public void setYAxis(int yAxis) {
        this.yAxis = yAxis;
    }

    public void setYLabel(String yLabel) {
        this.yLabel = yLabel;
    }

    public void setYPopText(String yPopText) {
        this.yPopText = yPopText;
    }

    @Override
    public String toString() {
        // yPopText is left out, so two points that differ only in that text print the same.
        return "ChartData{" +
                "xAxis=" + xAxis +
                ", xLabel=" + xLabel +
                ", yAxis=" + yAxis +
                ", yLabel='" + yLabel + '\'' +
                ", date=" + date +
                '}';
    }
}
