/*
 * Draws a horizontally scrollable line chart. onMeasure turns each AxisData entry into a CetPoint
 * in view pixels and marks only the last one selected. onDraw then links neighbouring points with
 * shadowed segments, draws two-ring dots, and adds a gradient column and text bubble at the
 * selected point. Last it draws a bottom label band with one label per point. The point list,
 * axisRect, popBound and the single paint are shared by all these helpers, so each helper sets the
 * paint state it needs. New data resets the scroll, and requestLayout makes onMeasure rebuild the
 * points before the next draw.
 */
package com.vallenix.android.yingyu.ui.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.chartview.baseview.BaseLinearChartView;
import com.vallenix.android.yingyu.ui.chartview.data.AxisData;
import com.vallenix.android.yingyu.ui.chartview.data.CetPoint;
import com.vallenix.android.yingyu.ui.chartview.data.LineData;

import java.util.List;

import unnamed.ChartTransform;
import unnamed.CollectionUtils;

/**
 * 折线图
 */
public class CetLineChart extends BaseLinearChartView {

    public float shadowRadius = dp(6);

    public CetLineChart(Context context) {
        this(context, null);
    }

    public CetLineChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLineData(LineData lineData) {
        // The scroll offset is cleared first so the new points, which onMeasure anchors at the
        // right edge, start out unscrolled. The base setter then swaps null for an empty LineData
        // and requests layout.
        resetTranslation();
        invalidate();
        super.setLineData(lineData);
    }

    /**
     * Records the scroll extent in transformState: bounds run from viewWidth - contentWidth to
     * viewWidth. A view 1000 wide with 80 entries of 20 px gives a left bound of -600. A null or
     * empty list keeps the previous contentWidth.
     */
    public final void updateViewport(List<AxisData> axisDatas) {
        if (CollectionUtils.isNotEmpty(axisDatas)) {
            this.contentWidth = axisDatas.size() * xAxisItemWidth;
        }
        final int contentWidth = this.contentWidth;
        final int viewWidth = this.viewWidth;

        ChartTransform transformState = this.transformState;
        transformState.width = viewWidth;
        transformState.height = viewHeight;
        transformState.bounds.left = (float) (viewWidth - contentWidth);
        transformState.bounds.top = 0f;
        transformState.bounds.right = (float) viewWidth;
        transformState.bounds.bottom = (float) viewHeight;
    }

    // (-)------(-)------(-)------(-)------(-)------(-)------|
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 这里把view的宽高都固定下来
        final int measuredWidth = measureSize(widthMeasureSpec);
        final int measuredHeight = measureSize(heightMeasureSpec);
        viewWidth = measuredWidth;
        viewHeight = measuredHeight;
        setMeasuredDimension(measuredWidth, measuredHeight);

        if (measuredWidth == 0 || measuredHeight == 0) {
            return;
        }
        if (lineData == null) {
            return;
        }
        List<AxisData> axisDatas = lineData.getAxisDataList();
        if (axisDatas == null || axisDatas.isEmpty()) {
            return;
        }
        points.clear();

        final int pointCount = axisDatas.size();

        final int _minY = getYMinValue();
        final int _maxY = getYMaxValue();
        // Baseline of the plot, kept clear of the label band and bottom margin. computePoint maps
        // the minimum y value to this line.
        final int _bottomY = measuredHeight - xAxisLabelHeight - bottomMargin;
        final int _start = measuredWidth - xAxisLastItemRightMargin;

        updateViewport(axisDatas);

        for (int i = 0; i < pointCount; i++) {
            AxisData entry = axisDatas.get(i);
            final boolean isSelect = i == pointCount - 1;
            final CetPoint point = computePoint(
                    i, pointCount, xAxisCount, yAxisCount, entry, _maxY, _minY, xAxisItemWidth, 0,
                    topMargin, _start, _bottomY);
            point.selected = isSelect;
            points.add(point);
        }
    }

    public final void drawLine(@NonNull Canvas canvas, float startX, float startY, float stopX,
                          float stopY, @NonNull Paint paint) {
        // 阴影
        paint.setColor(showLineColor);
        // The shadow layer stays on the shared paint after this call, so dots and popups drawn
        // later also carry it until drawBackground clears it.
        paint.setShadowLayer(shadowRadius, 0, showLineDy, showLineColor); // 阴影
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineDimension);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    public final void drawDots(@NonNull Canvas canvas, @NonNull AxisData axis,
                          @NonNull RectF rectF,
                          @NonNull CetPoint point) {
        int dotColor = axis.getDotColor();
        int innerDotColor = axis.getInnerDotColor();
        int dotRadius = axis.getDotRadius();
        int innerDotRadius = axis.getInnerDotRadius();
        // Outer ring first, then the inner disc on top. Both reuse the same rect, which is
        // refilled for each radius, so axisRect is only scratch space here.
        setRectAroundPoint(rectF, point.x, point.y, dotRadius);
        paint.setColor(dotColor);
        canvas.drawOval(rectF, paint);
        setRectAroundPoint(rectF, point.x, point.y, innerDotRadius);
        paint.setColor(innerDotColor);
        canvas.drawOval(rectF, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hasNoData(lineData)) {
            return;
        }

        final List<AxisData> axisDatas = lineData.getAxisDataList();

        canvas.setMatrix(transformState.matrix);
        canvas.save();
        // The matrix shifts the content by the scroll offset. Subtracting translateX from the
        // clip's left edge keeps the clipped area starting at yAxisLabelWidth on screen, so lines,
        // dots and popups stay out of the left label strip.
        canvas.clipRect(yAxisLabelWidth - transformState.translateX, 0, getWidth(), getHeight());

        AxisData first = axisDatas.get(0);
        // Walking backwards, each step draws the segment into a point and then that point's dot,
        // so every dot is painted after both segments touching it. Point 0 has no incoming segment
        // and is drawn when i reaches 1.
        for (int i = points.size() - 1; i >= 1; i--) {
            AxisData axis = axisDatas.get(i);
            CetPoint current = points.get(i);
            CetPoint prev = points.get(i - 1);

            drawLine(canvas, prev.x, prev.y, current.x, current.y, paint);

            drawDots(canvas, axis, axisRect, current);

            drawPopup(canvas, axis, axisRect, current);
            if (i == 1) {
                drawDots(canvas, first, axisRect, prev);
                drawPopup(canvas, first, axisRect, prev);
            }

            // Debug
            if (debug) {
                paint.setColor(0x12FF5722);
                paint.setStrokeWidth(1f);
            }
        }

        // 当只绘制一个点时
        if (points.size() == 1) {
            CetPoint point = points.get(0);
            drawDots(canvas, first, axisRect, point);
            drawPopup(canvas, first, axisRect, point);
        }
        canvas.restore();

        // Drawn after restore so the clip does not limit the band, and before the labels, which
        // must sit on top of it.
        drawBackground(canvas, paint, axisDatas, xAxisLabelHeight);

        for (int i = points.size() - 1; i >= 1; i--) {
            AxisData axis = axisDatas.get(i);
            CetPoint current = points.get(i);
            CetPoint prev = points.get(i - 1);

            // 画标签
            drawXAxisLabel(canvas, paint, axis, current, xAxisLabelHeight);
            if (i == 1) {
                drawXAxisLabel(canvas, paint, first, prev, xAxisLabelHeight);
            }
        }
        // 当只绘制一个点时
        if (points.size() == 1) {
            CetPoint point = points.get(0);
            drawXAxisLabel(canvas, paint, first, point, xAxisLabelHeight);
        }
    }

    public final void drawPopup(@NonNull Canvas canvas, @NonNull AxisData axisData, RectF rect,
                           CetPoint point) {
        if (!point.selected) {
            return;
        }

        final int centerX = point.x;

        float width = axisItemSelectedWidth;
        float offsetMax = width * 0.5f;

        float x1 = centerX - offsetMax;
        float x2 = centerX + offsetMax;
        float y2 = viewHeight - xAxisLabelHeight;
        // The highlight column is axisItemSelectedWidth wide, centred on the point, and reaches
        // from the top down to the label band. The shader is removed right after so later fills
        // are not shaded.
        LinearGradient gradient = new LinearGradient(x1, 0, x2, y2, selectedGradientColors, null,
                Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        canvas.drawRect(x1, 0, x2, y2, paint);
        paint.setShader(null);

        String text;
        String description = axisData.getPopDescription();
        if (description != null) {
            text = description;
        } else {
            text = "";
        }
        paint.setColor(popDescriptionTextColor);
        paint.setTextSize(popDescriptionTextSize);
        float textWidth = paint.measureText(text);

        final int centerY = point.y;

        float realWidth = textWidth + dp(20);
        popBound.left = centerX - realWidth / 2f;
        popBound.right = popBound.left + realWidth;

        popBound.bottom = centerY - popBoundBottomMargin;
        popBound.top = popBound.bottom - topPopBound.getHeight();

        int textTop = (int) popBound.top;
        int textBottom = (int) (popBound.bottom - topPopBoundImageTopPadding);

        // If the upper bubble's top would be at or above the view's top edge, the bubble flips
        // below the point, and the text box uses the lower image's paddings. For example, point y
        // 40, margin 33 and image height 60 give a top of -53, so the lower bubble is used.
        boolean drawTopPopBound = (int) popBound.top > 0;
        if (!drawTopPopBound) {
            popBound.top = centerY + popBoundTopMargin;
            popBound.bottom = popBound.top + topPopBound.getHeight();
            textTop = (int) popBound.top + bottomPopBoundImageTopPadding;
            textBottom = (int) (popBound.bottom - bottomPopBoundImageBottomPadding);
        }

        if (debug) {
            paint.setColor(0xFFFF5722);
            paint.setStrokeWidth(1f);
        }

        // 弹框背景
        if (drawTopPopBound) {
            topPopBound.draw(canvas, popBound);
        } else {
            bottomPopBound.draw(canvas, popBound);
        }

        // 文字
        paint.setColor(popDescriptionTextColor);
        paint.setTextSize(popDescriptionTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Offset from the vertical centre of the glyphs to the baseline. With ascent -30 and
        // descent 8 it is 19 - 8 = 11, so a text box from 100 to 140 puts the baseline at 131.
        float dy = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        int y = (textTop + textBottom) / 2 + (int) dy;
        canvas.drawText(text, point.x - textWidth / 2, y, paint);
    }

    public final void drawBackground(Canvas canvas, Paint paint, List<AxisData> axisDatas, int maxHeight) {
        // Stores the entries' width plus the larger of the y-axis label width and the first-item
        // margin. This replaces the value updateViewport set, and canDragX compares it with
        // viewWidth.
        int contentWidth = CollectionUtils.isNotEmpty(axisDatas) ? axisDatas.size() * xAxisItemWidth : 0;
        int marginLeft = Math.max(yAxisLabelWidth, xAxisFirstItemLeftMargin);
        this.contentWidth = contentWidth + marginLeft;

        // The band starts at 0, or far enough left to span wider content. For example, viewWidth
        // 1000, 80 entries of 20 px and a 64 px margin give min(0, 1000 - 1600 - 64) = -664.
        final int left = Math.min(0, viewWidth - contentWidth - marginLeft);
        axisRect.left = left;
        axisRect.top = viewHeight - maxHeight;
        axisRect.right = viewWidth;
        axisRect.bottom = viewHeight;
        paint.setColor(xAxisLabelBackgroundColor);
        paint.setShader(null);
        paint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        canvas.drawRect(axisRect, paint);
    }

    public final void drawXAxisLabel(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull AxisData axis, CetPoint point,
                                int maxHeight) {
        if (canvas == null || axis == null || point == null) {
            return;
        }
        // 坐标轴的文本
        paint.setColor(axis.getXAxisLabelTextColor());
        paint.setTextSize(axis.getXAxisLabelTextSize());
        // 基线偏移，使文本垂直居中
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        final String text;
        String label = axis.getXDescription();
        if (label != null) {
            text = label;
        } else {
            text = "";
        }
        float textWidth = paint.measureText(text);
        float dy = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        int y = viewHeight - maxHeight / 2 + (int) dy;
        canvas.drawText(text, point.x - textWidth / 2f, y, paint);
    }

    /**
     * Maps one entry to pixels. x counts back from _right in columns: with xAxisSize 0, the last
     * index lands on _right and index 0 lands axisCount - 1 columns to its left. y is scaled so
     * minYValue maps to _bottom, then clamped so a dot of the entry's radius stays inside the
     * plot.
     */
    public final CetPoint computePoint(int index, int axisCount, int xAxis, int yAxis, AxisData entry,
                                  int maxYValue, int minYValue, int xAxisItemWidth, int top,
                                  final int topMargin, final int _right, final int _bottom) {
        entry.getX();
        final int y = entry.getY() - minYValue;
        final int _max = maxYValue - minYValue;
        // A flat series (max equal to min) would divide by zero, so the range is raised to 1.
        // Every point then has y 0 and sits on _bottom before clamping.
        final int _maxY = _max < 1 ? 1 : _max;
        final int xAxisSize;
        final int gravity = this.xAxisGravity;
        // With gravity 1 and fewer entries than xAxisCount, points shift left by xAxis - axisCount
        // - 1 columns. For example, 3 entries and xAxisCount 7 put the last point 3 columns left
        // of _right.
        if (gravity == 1 && axisCount < xAxis) {
            xAxisSize = xAxis - axisCount - 1;
        } else {
            xAxisSize = 0;
        }
        final int leftX = _right - (axisCount - index + xAxisSize - 1) * xAxisItemWidth;
        int centerX = leftX;
        // 计算 y 的时候，需要反过来
        int centerY = _bottom - y * _bottom / _maxY;
        final int r = entry.getDotRadius();
        // Dots are pulled inward by their radius: a value at the minimum gives 300, and radius 5
        // moves it up to 295.
        if (centerY + r > _bottom) {
            centerY = _bottom - r;
        }
        if (centerX + r > _right) {
            centerX = _right - r;
        }
        if (centerY - r < topMargin) {
            centerY = topMargin + r;
        }
        return CetPoint.getInstance(centerX, centerY);
    }
}
