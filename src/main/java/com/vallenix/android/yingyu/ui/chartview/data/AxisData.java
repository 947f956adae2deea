/*
 * Holds one chart entry: integer x and y positions, a separate double value, three description
 * strings, and the colors, radii, width and label text styling for that entry. Every field is
 * private and has a plain getter and setter with no checks, so any int is accepted, including
 * negative values. LineData keeps lists of these objects and works out its y range from getY, not
 * from getValue.
 */
package com.vallenix.android.yingyu.ui.chartview.data;

import androidx.annotation.Px;

import com.vallenix.android.common.data.BaseData;

import unnamed.DensityUtils;

public class AxisData extends BaseData {
    private int x;
    private int y;
    private String xDescription;
    private String yDescription;
    private String popDescription;

    /**
     * The style fields below start at 0 unless a setter or the single-argument constructor changes
     * them; nothing in this class treats 0 specially.
     */
    private int dotRadius = 0;
    private int innerDotRadius = 0;
    private int innerDotColor = 0;
    private int radius = 0;
    private int dotColor = 0;
    private int backgroundColor = 0;
    private int barColor = 0;
    /**
     * Both label colors start with the same value, so a selected label looks different in color
     * only after one of the two color setters is called.
     */
    private int xAxisLabelTextColor = 0xFF8A9095;
    private int xAxisLabelSelectedTextColor = 0xFF8A9095;
    @Px
    private int xAxisLabelTextSize = DensityUtils.dpToPx(12.0F);
    private int xAxisLabelSelectedTextSize = DensityUtils.dpToPx(13.0F);
    private int width;
    /**
     * value is a double kept apart from y. LineData.maxAndMinValue reads only y, so setting value
     * alone does not change the computed range.
     */
    private double value;

    public AxisData() {
    }

    /**
     * Sets only the position; every other field keeps its initializer value.
     */
    public AxisData(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * A lone int argument sets innerDotRadius, not x or y, so new AxisData(5) leaves both
     * coordinates at 0.
     */
    public AxisData(int innerDotRadius) {
        this.innerDotRadius = innerDotRadius;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBarColor() {
        return barColor;
    }

    public int getDotColor() {
        return dotColor;
    }

    public int getDotRadius() {
        return dotRadius;
    }

    public int getInnerDotColor() {
        return innerDotColor;
    }

    public int getInnerDotRadius() {
        return innerDotRadius;
    }

    public String getPopDescription() {
        return popDescription;
    }

    public int getRadius() {
        return radius;
    }

    public double getValue() {
        return value;
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    public int getXAxisLabelSelectedTextColor() {
        return xAxisLabelSelectedTextColor;
    }

    public int getXAxisLabelSelectedTextSize() {
        return xAxisLabelSelectedTextSize;
    }

    public int getXAxisLabelTextColor() {
        return xAxisLabelTextColor;
    }

    public int getXAxisLabelTextSize() {
        return xAxisLabelTextSize;
    }

    public String getXDescription() {
        return xDescription;
    }

    public int getY() {
        return y;
    }

    public String getYDescription() {
        return yDescription;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
    }

    public void setDotRadius(int dotRadius) {
        this.dotRadius = dotRadius;
    }

    public void setInnerDotColor(int innerDotColor) {
        this.innerDotColor = innerDotColor;
    }

    public void setInnerDotRadius(int innerDotRadius) {
        this.innerDotRadius = innerDotRadius;
    }

    public void setPopDescription(String popDescription) {
        this.popDescription = popDescription;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setXAxisLabelSelectedTextColor(int xAxisLabelSelectedTextColor) {
        this.xAxisLabelSelectedTextColor = xAxisLabelSelectedTextColor;
    }

    public void setXAxisLabelSelectedTextSize(int xAxisLabelSelectedTextSize) {
        this.xAxisLabelSelectedTextSize = xAxisLabelSelectedTextSize;
    }

    public void setXAxisLabelTextColor(int xAxisLabelTextColor) {
        this.xAxisLabelTextColor = xAxisLabelTextColor;
    }

    public void setXAxisLabelTextSize(int xAxisLabelTextSize) {
        this.xAxisLabelTextSize = xAxisLabelTextSize;
    }

    public void setXDescription(String xDescription) {
        this.xDescription = xDescription;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setYDescription(String yDescription) {
        this.yDescription = yDescription;
    }
}
