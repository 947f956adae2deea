/*
 * Describes one drawing stroke on a page of a resource: its line width as an int and as a ratio,
 * its color, its kind, and the Point array that traces its path. The kind is one of the TYPE_
 * constants, where 0 is normal, 1 is mark and 2 is eraser. The fields are public and also have
 * plain getters and setters, and none of them checks its value.
 */
package com.vallenix.android.truman.common.data;

public class Stroke {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_MARK = 1;
    public static final int TYPE_ERASER = 2;

    public double lineWidthRatio;
    public int lineWidth, lineColor, strokeType, pageNum, resourceType;
    public long resourceId;
    /**
     * The array is stored by reference in the constructor and in setPoints, so later changes to
     * the caller's array show through this stroke.
     */
    public Point[] points;

    /**
     * Stores each argument as given. A strokeType outside 0–2 is accepted without a check.
     */
    public Stroke(int pageNum, int lineWidth, double lineWidthRatio, int lineColor, int strokeType,
                  int resourceType, long resourceId, Point[] points) {
        this.pageNum = pageNum;
        this.lineWidth = lineWidth;
        this.lineWidthRatio = lineWidthRatio;
        this.lineColor = lineColor;
        this.strokeType = strokeType;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.points = points;
    }

    /**
     * Leaves every number at 0, which makes strokeType equal TYPE_NORMAL, and leaves points null.
     */
    public Stroke() {
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public double getLineWidthRatio() {
        return lineWidthRatio;
    }

    public int getPageNum() {
        return pageNum;
    }

    public Point[] getPoints() {
        return points;
    }

    public long getResourceId() {
        return resourceId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getStrokeType() {
        return strokeType;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineWidthRatio(double lineWidthRatio) {
        this.lineWidthRatio = lineWidthRatio;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPoints(Point[] points) {
        this.points = points;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setStrokeType(int strokeType) {
        this.strokeType = strokeType;
    }
}
