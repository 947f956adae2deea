package com.vallenix.android.truman.common.data;

/**
 * A stroke point; x and y are fractions of the page's width and height.
 */
public class Point {
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
