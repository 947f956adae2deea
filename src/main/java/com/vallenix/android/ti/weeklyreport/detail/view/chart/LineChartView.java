/*
 * Draws a weekly line chart of up to two integer series against text labels: dashed reference
 * lines, evenly spaced labels along the bottom, smoothed curves and a marker on the main series'
 * highest point. Callers pass the three lists to setData, which schedules a redraw. onDraw then
 * maps each label index to an x position, and each value to a y through one scale taken from
 * getMaxValue. The resulting points go to drawCurve for the lines. findTopPoint and findPointByX
 * pick the peak and the matching other-series point, which drawMarker decorates with bitmaps and
 * the value text.
 */
package com.vallenix.android.ti.weeklyreport.detail.view.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.ti.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

/**
 * 自定义绘制折线图
 */
public class LineChartView extends View {
    /**
     * Stroke width of the dashed reference lines; drawMarker also ends the guide line this far
     * above the bottom reference line.
     */
    public int lineWidth = DensityUtils.dp2px(0.5f);

    public int bottomPadding = DensityUtils.dp2px(25);
    public int topPadding = DensityUtils.dp2px(35);
    // 坐标轴以及参考线的字体大小
    public int axisTextSize = DensityUtils.dp2px(10);
    public int labelTextSize = DensityUtils.dp2px(11);
    public int labelColor = Color.parseColor("#A4A1A0");
    // 坐标轴以及参考线颜色
    public int axisColor = Color.parseColor("#B1B5B9");
    public float valueTextSize = DensityUtils.dp2px(11);

    /**
     * Labels set the number of columns; a series is plotted only when its list has exactly as many
     * entries as this one.
     */
    public List<String> labels = new ArrayList<>();
    public List<Integer> values = new ArrayList<>();
    public List<Integer> otherValues = new ArrayList<>();

    public Paint axisPaint;
    public Paint labelPaint;
    public Paint linePaint;
    public Paint otherLinePaint;
    public Paint guidePaint;
    public Paint valuePaint;

    public Bitmap highPointBitmap;
    public Bitmap otherHighPointBitmap;
    public Bitmap pointTextBgBitmap;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The marker and value-background bitmaps are decoded once here and reused on every draw.
        highPointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ti_weekly_high_point);
        otherHighPointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ti_weekly_other_high_point);
        pointTextBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ti_weekly_point_txt_bg);
        initPaints();
    }

    /**
     * Sizes and colors are read from the public fields at call time, so changing those fields
     * later has no effect until initPaints runs again.
     */
    public final void initPaints() {
        // 初始化绘制曲线的画笔，抗锯齿，空心
        linePaint = new Paint();
        linePaint.setStrokeWidth(DensityUtils.dp2px(3));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        otherLinePaint = new Paint();
        otherLinePaint.setColor(getResources().getColor(R.color.ti_color_ece8df));
        otherLinePaint.setStrokeWidth(DensityUtils.dp2px(3));
        otherLinePaint.setAntiAlias(true);
        otherLinePaint.setStyle(Paint.Style.STROKE);
        guidePaint = new Paint();
        guidePaint.setColor(Color.parseColor("#F8F4F1"));
        guidePaint.setStrokeWidth(DensityUtils.dp2px(2));
        guidePaint.setAntiAlias(true);
        guidePaint.setStyle(Paint.Style.STROKE);
        valuePaint = new Paint();
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setAntiAlias(true);
        labelPaint = new Paint();
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setDither(true);
        axisPaint = new Paint();
        axisPaint.setTextSize(axisTextSize);
        axisPaint.setColor(axisColor);
        axisPaint.setStrokeCap(Paint.Cap.ROUND);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setDither(true);
        axisPaint.setPathEffect(new DashPathEffect(new float[]{DensityUtils.dp2px(6), DensityUtils.dp2px(6)}, 0));
        axisPaint.setStrokeWidth(lineWidth);
    }

    /**
     * Rebuilds everything from the current lists on each pass: reference lines, then labels and
     * points per column, then the other curve, the main curve on top, and the peak marker last.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int height = getHeight();

        // 初始化坐标轴起始位置
        float axisStartX = 0;
        float axisStartY;
        float axisEndX;
        float axisEndY;

        // 设置y坐标轴起点,结束x位置
        axisEndX = getWidth() - DensityUtils.dp2px(20);

        //=============绘制y坐标轴以及参考线
        axisStartY = topPadding;
        // a
        axisEndY = topPadding;
        // Three dashed lines: the top of the plot area, its vertical middle, and the baseline
        // where a value of zero sits.
        canvas.drawLine(axisStartX, axisStartY, axisEndX, axisEndY, axisPaint);
        // b
        axisStartY = topPadding + (height - topPadding - bottomPadding) / 2;
        axisEndY = axisStartY;
        canvas.drawLine(axisStartX, axisStartY, axisEndX, axisEndY, axisPaint);
        // c
        axisStartY = height - bottomPadding;
        axisEndY = axisStartY;
        canvas.drawLine(axisStartX, axisStartY, axisEndX, axisEndY, axisPaint);

        //=========绘制折线和x轴文字
        // 一些状态的初始化
        // 折线的点
        List<Point> points = new ArrayList<>();
        List<Point> otherPoints = new ArrayList<>();
        // 从左到右，每两个点之间的距离
        int column;
        List<PointValue> entities = new ArrayList<>();
        // y轴最大值和实际y轴最高对应的实际数据比例。
        float maxValue = getMaxValue();
        // Data units per pixel of plot height; with the 30 percent headroom from getMaxValue, the
        // largest value reaches only about 77 percent of the way up. Example: height 200 with
        // paddings 35 and 25 gives 140 px; a maximum of 100 becomes 130, scaleHor ≈ 0.929, and a
        // value of 100 lands at y = 200 − 25 − 107.7, truncated to 67.
        float scaleHor = maxValue / (float) (height - bottomPadding - topPadding);
        int cx = 0;
        int cy;

        float x;
        float y2;
        int value;
        int value1;
        boolean hasOtherValues = false;
        boolean hasValues = false;
        // 从左到右画点以及x轴text
        // 左边留空余
        cx += DensityUtils.dp2px(10);
        // The span to the right end is split into six gaps, so seven labels exactly fill it, and
        // an eighth would fall past axisEndX. Example: with cx 10 px and axisEndX 340 px, column
        // is 55 and labels sit at 10, 65, …, 340.
        column = (int) ((axisEndX - cx) / 6f);
        for (int i = 0; i < labels.size(); i++) {
            String text = labels.get(i);
            value = 0;
            value1 = 0;
            // A series whose size differs from labels is never read; its values stay 0 and its
            // flag stays false, so its curve is skipped.
            if (values.size() == labels.size()) {
                value = values.get(i);
                hasValues = true;
            }
            if (otherValues.size() == labels.size()) {
                value1 = otherValues.get(i);
                hasOtherValues = true;
            }
            float y1 = 0;
            y2 = 0;
            // A zero scale means the maximum is zero; skipping the division keeps every point on
            // the baseline instead of dividing by zero.
            if (scaleHor != 0) {
                y1 = value / scaleHor;
                y2 = value1 / scaleHor;
            }
            cy = bottomPadding;

            // 绘制x轴文字
            float a = labelPaint.measureText(text) / 2;
            // Shifts left by half the text width so each label is centred under its column.
            x = cx - a;

            Rect rect = new Rect();
            labelPaint.getTextBounds(text, 0, text.length(), rect);
            // The baseline sits 16 dp below the bottom reference line, plus half the text's
            // bounding height.
            canvas.drawText(text, x, height - bottomPadding + DensityUtils.dp2px(16) + rect.height() / 2, labelPaint);
            // 获得所有的折线点
            Point point = new Point(cx, (int) (height - cy - y1));
            // Both series get a point in every column, even when a series is absent, so x
            // positions line up between the two lists.
            points.add(point);
            Point point1 = new Point(cx, (int) (height - cy - y2));
            otherPoints.add(point1);
            // Only main-series points become entities, and those are what findTopPoint searches
            // for the marker.
            entities.add(new PointValue(point, value));
            cx += column;
        }

        // The other series is drawn first so the main curve paints over it where they cross.
        if (hasOtherValues && otherPoints.size() > 1) {
            drawCurve(canvas, otherPoints, otherLinePaint);
        }
        if (hasValues && points.size() > 1) {
            // A new gradient from the first point to the last colors the main line on each draw,
            // since the endpoints move with the data.
            linePaint.setShader(new LinearGradient(points.get(0).x, points.get(0).y, points.get(points.size() - 1).x, points.get(points.size() - 1).y,
                    getResources().getColor(R.color.ti_color_ffdf9c), getResources().getColor(R.color.ti_color_ffb633), Shader.TileMode.CLAMP));
            drawCurve(canvas, points, linePaint);
        }

        // The other-series point is matched by column x, which works because both point lists were
        // built from the same cx values.
        PointValue topPoint = findTopPoint(entities);
        Point point2 = null;
        if (topPoint != null) {
            point2 = findPointByX(otherPoints, topPoint.point.x);
        }
        drawMarker(canvas, height - bottomPadding, topPoint, point2);
    }

    /**
     * Largest value across both series, times 1.3, or 0 when both are empty; a list still counts
     * here even when a size mismatch keeps it from being plotted.
     */
    private float getMaxValue() {
        List<Integer> copy = new ArrayList<>();
        copy.addAll(values);
        copy.addAll(otherValues);
        float max = 0;
        if (copy.size() > 0) {
            max = copy.get(0);
            for (int i = 0; i < copy.size(); i++) {
                if (copy.get(i) > max) {
                    max = copy.get(i);
                }
            }
        }
        return max * 1.3f;
    }

    /**
     * Stores the given lists themselves, not copies, then schedules a redraw.
     */
    public void setData(List<String> labels, List<Integer> values, List<Integer> otherValues) {
        this.labels = labels;
        this.values = values;
        this.otherValues = otherValues;
        invalidate();
    }

    /**
     * 对与点之间使用三次贝塞尔曲线进行连接，使其看起来更加平滑
     */
    public final void drawCurve(Canvas canvas, List<Point> points, Paint paint) {

        Point startp;
        Point endp;
        // Fewer than two points make the loop run zero times, so nothing is drawn; each pair of
        // neighbours gets its own path.
        for (int i = 0; i < points.size() - 1; i++) {
            // 三次贝塞尔曲线，用以平滑span内的线
            startp = points.get(i);
            endp = points.get(i + 1);
            // Both control points sit at the horizontal midpoint, one at the start's height and
            // one at the end's, so each span starts and ends flat and stays between its two
            // endpoint heights. Example: from (10, 80) to (65, 40) the controls are (37, 80) and
            // (37, 40).
            int wt = (startp.x + endp.x) / 2;

            Point p3;
            Point p4;
            p3 = new Point();
            p4 = new Point();
            p3.y = startp.y;
            p3.x = wt;
            p4.y = endp.y;
            p4.x = wt;

            Path path = new Path();
            path.moveTo(startp.x, startp.y);
            path.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Returns the entity with the smallest y, the highest on screen; the strict comparison keeps
     * the leftmost of ties, and the result is null for an empty list or when no point lies above
     * the view's bottom edge.
     */
    public PointValue findTopPoint(List<PointValue> points) {
        PointValue topPoint = null;
        int height = getHeight();
        for (int i = 0; i < points.size(); i++) {
            if (height > points.get(i).point.y) {
                topPoint = points.get(i);
                height = points.get(i).point.y;
            }
        }
        return topPoint;
    }

    public final Point findPointByX(List<Point> points, int x) {
        Point point = null;
        for (Point tempPoint : points) {
            if (tempPoint.x == x) {
                point = tempPoint;
                break;
            }
        }
        return point;
    }

    /**
     * Pairs a plotted point with its raw value so the marker can print the number rather than a
     * pixel position.
     */
    public class PointValue {
        // 坐标点
        public Point point;
        // 值
        public Integer value;

        public PointValue(Point point, Integer value) {
            this.point = point;
            this.value = value;
        }
    }

    /**
     * Marks the peak with a guide line down to the baseline, the high-point bitmap, the other
     * series' point in the same column, and the value on a background bubble above.
     */
    public final void drawMarker(Canvas canvas, int baseY, PointValue topPoint, Point point) {
        if (topPoint == null) return;
        // A peak on or below the baseline gets no marker, as when every value is zero or the main
        // series was not plotted.
        if (topPoint.point.y >= baseY) return;
        canvas.drawLine(topPoint.point.x, topPoint.point.y, topPoint.point.x, baseY - lineWidth, guidePaint);
        canvas.drawBitmap(highPointBitmap, topPoint.point.x - highPointBitmap.getWidth() / 2, topPoint.point.y - highPointBitmap.getHeight() / 2, null);
        if (point != null && point.y < baseY) {
            // Uses the main point's x with the other point's own y, and is skipped when that point
            // sits on the baseline.
            canvas.drawBitmap(otherHighPointBitmap, topPoint.point.x - otherHighPointBitmap.getWidth() / 2, point.y - otherHighPointBitmap.getHeight() / 2, null);
        }
        float width = valuePaint.measureText(String.valueOf(topPoint.value));
        Bitmap temp = pointTextBgBitmap;
        // When the text plus 20 dp of margin is wider than the background, the bitmap is stretched
        // horizontally by that ratio while its height stays unchanged.
        if (width + DensityUtils.dp2px(20) > pointTextBgBitmap.getWidth()) {
            temp = ImageUtils.scale(pointTextBgBitmap, (DensityUtils.dp2px(20) + width) / pointTextBgBitmap.getWidth(), 1f, false);
        }
        // The bubble is centred on the point and rests directly on top of the high-point bitmap.
        canvas.drawBitmap(temp, topPoint.point.x - temp.getWidth() / 2, topPoint.point.y - highPointBitmap.getHeight() / 2 - temp.getHeight(), null);
        float x = topPoint.point.x - width / 2;
        // The text baseline goes at the bubble's vertical middle, lowered by 3.5 dp; the unscaled
        // height is correct because scaling keeps the height at a factor of 1.
        float y = topPoint.point.y - highPointBitmap.getHeight() / 2 - pointTextBgBitmap.getHeight() / 2 + DensityUtils.dp2px(3.5f);
        canvas.drawText(String.valueOf(topPoint.value), x, y, valuePaint);
    }
}
