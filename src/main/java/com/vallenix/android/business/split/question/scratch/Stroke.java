/*
 * Record of one drawn line: its target id, gesture timestamp, pencil or eraser type and point
 * list, plus a transient Path cache so the curve is rebuilt only when the cache is missing or
 * empty. Strokes order by timestamp alone, which Scratch.loadStrokes uses when merging strokes
 * from several store entries.
 */
package com.vallenix.android.business.split.question.scratch;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.vallenix.android.business.question.scratch.Point;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;

public class Stroke extends BaseData implements Comparable<Stroke> {

    /**
     * Stored as the int strokeType; ScratchView draws any value other than TYPE_PENCIL with its
     * eraser paint.
     */
    public static final int TYPE_PENCIL = 0;
    public static final int TYPE_ERASER = 1;

    private String target;
    private long timestamp;
    private int strokeType = TYPE_PENCIL;
    private List<Point> points;

    /**
     * Built lazily by draw; setPoints resets it so the next draw rebuilds it from the new points.
     */
    private transient Path path;

    /**
     * An empty or null point list draws nothing, and a single point draws as a dot. Otherwise each
     * point after the first ends a quad curve whose control point is the midpoint with the
     * previous point. For example, (0,0), (10,0), (10,10) gives moveTo(0,0), quadTo(5,0,10,0),
     * quadTo(10,5,10,10).
     */
    public void draw(Canvas canvas, Paint paint) {
        if (CollectionUtils.isEmpty(points)) {
            return;
        }

        if (points.size() == 1) {
            canvas.drawPoint(
                    points.get(0).x,
                    points.get(0).y,
                    paint
            );
            return;
        }

        // A non-empty cached path is reused without reading the points again.
        if (path != null && !path.isEmpty()) {
            canvas.drawPath(path, paint);
            return;
        }

        if (path == null) {
            path = new Path();
        }
        path.reset();
        Point start = null;
        for (Point point : points) {
            if (start == null) {
                path.moveTo(point.x, point.y);
            } else {
                path.quadTo(
                        (point.x + start.x) / 2f,
                        (point.y + start.y) / 2f,
                        point.x,
                        point.y
                );
            }
            start = point;
        }

        canvas.drawPath(path, paint);
    }

    @Override
    public int compareTo(Stroke o) {
        // Strokes with equal timestamps compare as equal, so their relative order is left to the
        // sort that uses this.
        return Long.compare(timestamp, o.timestamp);
    }

    /*
     * Getters / setters.
     */

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
        if (path != null) {
            path.reset();
        }
    }

    public int getStrokeType() {
        return strokeType;
    }

    public void setStrokeType(int strokeType) {
        this.strokeType = strokeType;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
