/*
 * One scratch stroke: its points in target content coordinates (or view coordinates for the
 * default target), its target id and the gesture start time. The drawing Path is built from the
 * points on first draw and then cached. That field is transient, so serializers that honor the
 * modifier store only points, timestamp and target. Strokes order by timestamp.
 */
package com.vallenix.android.business.question.scratch;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;

public class Stroke extends BaseData implements Comparable<Stroke> {
    private List<Point> points;
    private transient Path path;
    private long timestamp;
    private String target;

    public void draw(Canvas canvas, Paint paint) {
        if (CollectionUtils.isEmpty(points)) {
            return;
        }
        // A single point is drawn as a dot, because a path holding only a moveTo draws nothing.
        if (points.size() == 1) {
            canvas.drawPoint(points.get(0).x, points.get(0).y, paint);
            return;
        }
        // The cached path is rebuilt when missing or empty. setPoints resets it, but changing the
        // points in place after a draw is not picked up.
        if (path == null || path.isEmpty()) {
            if (path == null) {
                path = new Path();
            }
            path.reset();
            Point last = null;
            for (Point point : points) {
                if (last == null) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.quadTo((last.x + point.x) / 2F, (last.y + point.y) / 2F, point.x, point.y);
                }
                last = point;
            }
            canvas.drawPath(path, paint);
            return;
        }
        canvas.drawPath(path, paint);
    }

    public void setPoints(List<Point> points) {
        this.points = points;
        if (path != null) {
            path.reset();
        }
    }

    public List<Point> getPoints() {
        return points;
    }

    public String getTarget() {
        return target;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(Stroke stroke) {
        return Long.compare(timestamp, stroke.timestamp);
    }
}
