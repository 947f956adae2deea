package com.vallenix.android.business.question.scratch;

/**
 * A point of a scratch stroke, in view or (for a stroke on a target) content coordinates. Kept as
 * plain fields so strokes serialise as they are.
 */
public class Point {
    public int x;
    public int y;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void offset(int dx, int dy) {
        x += dx;
        y += dy;
    }
}
