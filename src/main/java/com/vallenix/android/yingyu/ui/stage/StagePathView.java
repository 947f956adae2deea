/*
 * Draws a smooth line through a list of points on top of the layout's children, at a height set by
 * the caller. setPath turns the points into cubic Bézier pieces, ten points per path, stores them
 * with one shared paint, and requests a layout so onMeasure applies the stored height;
 * dispatchDraw then strokes each stored path after the children are drawn.
 */
package com.vallenix.android.yingyu.ui.stage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StagePathView extends FrameLayout {
    public Paint paint = new Paint();
    public List<Path> paths = new ArrayList<>();
    /**
     * Height in pixels forced by onMeasure; it stays 0 until setPath stores one.
     */
    public int height;

    public StagePathView(Context context) {
        this(context, null);
    }

    public StagePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StagePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height is overridden; the width still follows the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setPath(ArrayList<Point> points, int strokeWidth, int color, int height) {
        Point p;
        Path v_path = null;
        // Counts the points of the current path; 1 means a fresh path that holds only its starting
        // point.
        int step = 0;
        for (int i = 0; i < points.size(); ++i) {
            p = points.get(i);
            ++step;
            if (step == 1) {
                if (v_path == null) {
                    v_path = new Path();
                }
                v_path.moveTo(p.x, p.y);
            } else {
                addSmoothSegment(v_path, points, i);
            }

            // 每10个点开始一条新的路径
            if (step == 10) {
                // Example: points 0 to 9 fill the first path; point 9 ends it and also starts the
                // second, so point 10 becomes that path's first segment and adjacent paths share
                // their joining point.
                v_path = new Path();
                v_path.moveTo(p.x, p.y);
                step = 1;
            }

            if (step == 2) { // 路径有了第一段连线后加入绘制列表
                // A list with a single point never reaches step 2, so no path is stored for it.
                paths.add(v_path);
            }
        }
        this.height = height;
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        requestLayout();
    }

    /**
     * Gathers the four neighbours a cubic piece needs and reuses the end point when a neighbour
     * falls off the list: index 0 uses itself as previous, index 1 uses its previous as the one
     * before, and the last index uses itself as next.
     */
    public static void addSmoothSegment(Path path, ArrayList<Point> points, int idx) {
        Point pt = points.get(idx);
        Point ptNext;
        if (idx < points.size() - 1) {
            ptNext = points.get(idx + 1);
        } else {
            ptNext = pt;
        }
        Point ptPrev;
        if (idx > 0) {
            ptPrev = points.get(idx - 1);
        } else {
            ptPrev = pt;
        }
        Point ptPrevPrev;
        if (idx > 1) {
            ptPrevPrev = points.get(idx - 2);
        } else {
            ptPrevPrev = ptPrev;
        }

        addBezierSegment(path,
                pt,
                ptPrev,
                ptNext,
                ptPrevPrev);
    }

    /**
     * Ends the piece at b1; the first control point moves away from m1 along a-to-b1 and the
     * second backs off from b1 along m1-to-m2, each scaled by v. Example: a (0,0), m1 (10,0), b1
     * (20,10), m2 (30,10) give controls (13.2,1.6) and (16.8,8.4).
     */
    public static void addBezierSegment(Path path, Point b1, Point m1, Point m2, Point a) {
        float dx = b1.x - a.x;
        float dy = b1.y - a.y;

        float dxm = m2.x - m1.x;
        float dym = m2.y - m1.y;

        // Smoothing value
        float v = 0.16f;
        path.cubicTo(m1.x + v * dx, m1.y + v * dy,
                b1.x - v * dxm, b1.y - v * dym,
                b1.x, b1.y);
    }
}
