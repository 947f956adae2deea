/*
 * Draws a fixed-height curve chart with Y labels, grid lines, dots, X labels, vertical drop lines
 * and text above the points. onMeasure turns each axis item into a pixel point, right-aligned so
 * the last item sits near the right edge, marks only the last point as selected and gives the
 * points to CurveLogic to build the cubic path. onDraw paints the labels and grid first, then
 * applies the transform matrix and a clip before drawing the curve and the point decorations, and
 * finally reports the on-screen x of the selected last point. drawGridLines sets curveBottom,
 * which the curve and the drop lines read, so it must run before them in every pass.
 */
package com.vallenix.android.business.cet.common.exercise.studytime.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.vallenix.android.yingyu.ui.chartview.CurveLogic;
import com.vallenix.android.yingyu.ui.chartview.baseview.BaseChartView;
import com.vallenix.android.yingyu.ui.chartview.baseview.BaseCurveChartView;
import com.vallenix.android.yingyu.ui.chartview.data.AxisData;
import com.vallenix.android.yingyu.ui.chartview.data.CetPointF;
import com.vallenix.android.yingyu.ui.chartview.data.CurveData;
import com.vallenix.android.yingyu.ui.chartview.data.LineData;

import java.util.ArrayList;
import java.util.List;

import unnamed.Acceptor;
import unnamed.AxisPointListener;
import unnamed.BooleanUtils;
import unnamed.ChartTransform;
import unnamed.CollectionConverter;
import unnamed.CollectionHelper;
import unnamed.DensityUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils3;

public class RecentTimeChartView extends BaseCurveChartView {
    /**
     * Holds the cubic path that onMeasure builds and onDraw paints.
     */
    public final CurveLogic curveLogic = new CurveLogic();
    public RecentTimeChartView(Context context) {
        this(context, null);
    }

    public RecentTimeChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecentTimeChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This width is also where the grid lines start and, through the clip in onDraw, where the
        // chart area begins.
        yAxisLabelWidth = DensityUtils.dp2px(46.0F);
    }

    public int chartHeight = DensityUtils.toPx(130);
    public int itemSpacing = DensityUtils.dp2px(8); // X轴相邻点的像素间距
    public int topMargin2 = DensityUtils.toPx(20); // 图表顶部边距
    public int rightMargin = DensityUtils.dp2px(50); // 图表右侧边距，用来 Y 轴文字之外的位置

    public int xAxisFirstItemLeftMargin = DensityUtils.dp2px(65); // X 轴第一个点边距

    public int shiftOffset = DensityUtils.dp2px(40); // 图表总宽度小于视图宽度的偏移量

    public int totalCount = 7;
    /**
     * When xAxisGravity is 1 and there are fewer items than this, createPoint moves the points
     * left by visibleCount - itemSize - 1 slots.
     */
    public int visibleCount = 7;

    public AxisPointListener dataClickListener;

    public int labelOffset = DensityUtils.dp2px(17F) / 2;  // 点与Y轴label的间距

    public final int dotRadius = DensityUtils.dp2px(5.0F); // 未选中数据点的半径

    public void setOnDataLickListener(AxisPointListener dataListener) {
        this.dataClickListener = dataListener;
    }

    public Acceptor<Integer> todayCenterXListener; // 监听“今天(或最右侧)”点的横向中心点位置

    public void setOnTodayCenterXListener(Acceptor<Integer> todayListener) {
        this.todayCenterXListener = todayListener;
    }

    @Override
    public void onPointSelected(CetPointF point, int seriesIndex) {
        super.onPointSelected(point, seriesIndex);
        // A null list is treated as empty, so the bounds check below also covers missing data.
        List<AxisData> axisDataList = CollectionConverter.defaultIfNull(curveData.getAxisDataList(), new ArrayList<AxisData>());
        // The listener gets the axis item whose index equals the series index, and only when that
        // index is in range.
        if (CollectionHelper.isEmpty(axisDataList) || axisDataList.size() <= seriesIndex) {
            return;
        }
        AxisData axisData = axisDataList.get(seriesIndex);
        if (dataClickListener != null) {
            dataClickListener.onAxisPointSelected(axisData, point, seriesIndex);
        }
    }

    public final void updateChartBounds(List<AxisData> axisData) {
        // contentWidth is recomputed only for non-empty data; with 7 items it is 7 item spacings,
        // plus 6 times the inherited topMargin, plus the right margin and the first-item margin.
        if (CollectionHelper.isNotEmpty(axisData)) {
            contentWidth = axisData.size() * itemSpacing + (axisData.size() - 1) * topMargin
                    + rightMargin + xAxisFirstItemLeftMargin;
        }

        ChartTransform transform = transformState;
        transform.width = viewWidth;
        transform.height = viewHeight;
        RectF bounds = transform.bounds;
        // The left edge is viewWidth - contentWidth, so the content is right-aligned and starts at
        // a negative x when it is wider than the view.
        bounds.left = viewWidth - contentWidth;
        bounds.top = 0.0F;
        bounds.right = viewWidth;
        bounds.bottom = viewHeight;
    }

    /**
     * Labels are centred on x = 29dp and stacked 52dp apart, starting at the given top; topMargin
     * is a parameter copy, so the caller's value does not change.
     */
    public final void drawYAxisLabels(Canvas canvas, TextPaint textPaint, List<CetPointF> points, List<AxisData> axisData, int viewWidth, int viewHeight, int topMargin) {
        textPaint.setFakeBoldText(false);
        final int yAxisLabelTextSize = DensityUtils.dp2px(12F);
        final int yAxisLabelTextColor = 0xFFC9CFDB;

        textPaint.setTextSize(yAxisLabelTextSize);
        textPaint.setColor(yAxisLabelTextColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Adding this to a line's y centres the text on it; with an ascent of -10 and a descent of
        // 3 it gives 13 / 2 - 3 = 3.5.
        float baselineOffset = (fm.descent - fm.ascent) / 2 - fm.descent; // 计算基线偏移
        int gap = DensityUtils.dp2px(52);
        int labelLeftMargin = DensityUtils.dp2px(29);

        for (int i = 0; yAxisLabels != null && i < yAxisLabels.size(); i++) {
            String text = yAxisLabels.get(i);
            float textWidth = textPaint.measureText(text);
            canvas.drawText(text, labelLeftMargin - textWidth / 2, topMargin + (int) baselineOffset, textPaint);
            topMargin += gap;
        }
    }


    public final void drawXAxisLabels(Canvas canvas, TextPaint textPaint, List<CetPointF> points, List<AxisData> axisData, int viewWidth, int viewHeight) {
        // X labels are drawn only when points and axis items match one to one.
        if (CollectionHelper.isEmpty(points) || CollectionHelper.isEmpty(axisData) || points.size() != axisData.size()) {
            return;
        }

        textPaint.setFakeBoldText(false);

        int verticalOffset = - pointRadius / 2;
        // Labels sit half a point radius above the bottom of the view.
        int bottomMargin = viewHeight + verticalOffset;
        for (int i = 0; i < points.size(); i++) {
            CetPointF point = points.get(i);
            AxisData data = axisData.get(i);
            textPaint.setColor(point.selected ? data.getXAxisLabelSelectedTextColor() : data.getXAxisLabelTextColor());
            textPaint.setTextSize(point.selected ? data.getXAxisLabelSelectedTextSize() : data.getXAxisLabelTextSize());
            // A missing description is drawn as empty text, so the loop never draws null.
            String text = BaseChartView.firstNonNull(data.getXDescription(), "");
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baselineOffset = (fm.descent - fm.ascent) / 2 - fm.descent; // 计算基线偏移
            canvas.drawText(text, point.x - textPaint.measureText(text) / 2, bottomMargin + (int) baselineOffset, textPaint);
        }
    }

    public final void drawVerticalLines(Canvas canvas, List<CetPointF> points, int viewWidth, int viewHeight, int xAxisBottom) {
        final int color = 0x29FF994C;
        final int realWeight = DensityUtils.dp2px(1);
        paint.setColor(color);
        paint.setStrokeWidth(realWeight);
        for (int i = 0; points != null && i < points.size(); i++) {
            CetPointF point = points.get(i);
            // The selected point gets no drop line.
            if (BooleanUtils.isTrue(point.selected)) {
                continue;
            }
            // Lines end at curveBottom, the y of the lowest grid line.
            canvas.drawLine(point.x, point.y, point.x, xAxisBottom, paint);
        }
    }

    /**
     * Written by drawGridLines on every draw and read by the curve and the drop lines; it is never
     * negative.
     */
    public int curveBottom = 0;
    public final void drawGridLines(Canvas canvas, List<CetPointF> points, List<AxisData> axisData, int viewWidth, int viewHeight, int topMargin) {
        paint.setColor(0x1A636E92);
        int linePadding = yAxisLabelWidth;
        int gap = DensityUtils.dp2px(52);
        // This local shadows the field of the same name; grid lines end 29dp before the right
        // edge.
        int rightMargin = DensityUtils.dp2px(29);

        int lineWidth = DensityUtils.dp2px(0.5F);
        paint.setStrokeWidth(lineWidth);
        for (int i = 0; yAxisLabels != null && i < yAxisLabels.size(); i++) {
            canvas.drawLine(linePadding, topMargin, viewWidth - rightMargin, topMargin, paint);
            topMargin += gap;
        }
        // With 3 labels and top T, the lines sit at T, T + 52dp and T + 104dp, the loop ends at T
        // + 156dp, and curveBottom becomes T + 104dp plus the line width; with no labels it would
        // be T - 52dp, which the clamp below raises to 0 when that is not positive.
        curveBottom = topMargin - gap + lineWidth;
        if (curveBottom <= 0) {
            curveBottom = 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This is also true in edit mode, so layout previews show only the base drawing.
        if (isEmptyData(curveData)) {
            return;
        }

        List<AxisData> axisDataList = curveData.getAxisDataList();
        // 开始绘制区域
        int topMargin = labelOffset + topMargin2 + dotRadius; // 整个图表的上边距

        // The labels and grid are drawn before the matrix is set.
        drawYAxisLabels(canvas, textPaint, points, axisDataList, viewWidth, viewHeight, topMargin);
        drawGridLines(canvas, points, axisDataList, viewWidth, viewHeight, topMargin);

        // 开始绘制图表
        canvas.setMatrix(transformState.matrix);
        canvas.save();
        // Subtracting translateX moves the left clip edge by the current horizontal translation of
        // the chart.
        canvas.clipRect(yAxisLabelWidth - transformState.translateX, 0, getWidth(), getHeight());

        curveLogic.setCurveColor(0xFFFF994C);
        // curveBottom here was set by drawGridLines earlier in this same pass.
        curveLogic.drawCubic(canvas, viewWidth, viewHeight, curveBottom, true);
        drawDataPoints(canvas, paint, points);
        drawXAxisLabels(canvas, textPaint, points, axisDataList, viewWidth, viewHeight);
        drawVerticalLines(canvas, points, viewWidth, viewHeight, curveBottom);
        drawPopDescriptions(canvas, points, axisDataList);
        // Runs after the points are drawn, while the points list still holds this measure's
        // positions.
        notifyTodayCenterX();
        canvas.restore();
    }

    public final void drawPopDescriptions(Canvas canvas, List<CetPointF> points, List<AxisData> axisData) {
        if (CollectionHelper.isEmpty(points) || CollectionHelper.isEmpty(axisData) || points.size() != axisData.size()) {
            return;
        }

        // The text is drawn 20dp above each point.
        final int offset = DensityUtils.dp2px(20);
        for (int i = 0; i < points.size(); i++) {
            CetPointF point = points.get(i);
            // 选中的时候，不画前边的弹窗
            if (BooleanUtils.isTrue(point.selected)) {
                continue;
            }
            textPaint.setColor(0xFFFF7900);
            textPaint.setTextSize(DensityUtils.dp2px(12));
            AxisData data = axisData.get(i);
            float pointX = point.x;
            int pointY = (int) (point.y - offset);
            String text = CollectionConverter.defaultIfNull(data.getPopDescription(), "");
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baselineOffset = (fm.descent - fm.ascent) / 2 - fm.descent; // 计算基线偏移
            float centerX = (pointX - textPaint.measureText(text) / 2);
            float centerY = pointY + (int) baselineOffset;
            // Bold is switched on after the text is measured.
            textPaint.setFakeBoldText(true);
            canvas.drawText(text, centerX,centerY, textPaint);
        }
    }

    public final void drawDataPoints(Canvas canvas, Paint paint, List<CetPointF> points) {
        final int secondDotRadius = DensityUtils.dp2px(2);
        final int selectedDotRadius = DensityUtils.dp2px(6);
        final int selectedBorderRadius = DensityUtils.dp2px(8);
        paint.setStyle(Paint.Style.FILL);
        // A selected point is a white 8dp disc with a soft orange shadow and a 6dp orange centre;
        // every other point is a 5dp orange dot with a 2dp white centre.
        for (int i = 0; points != null && i < points.size(); i++) {
            CetPointF point = points.get(i);
            if (point.selected) {
                paint.setShadowLayer(DensityUtils.dp2px(7), 0, DensityUtils.dp2px(2), 0x66FF994C);
                paint.setColor(0xFFFFFFFF);
                canvas.drawCircle(point.x, point.y, selectedBorderRadius, paint);
                paint.setColor(0xFFFF994C);
                canvas.drawCircle(point.x, point.y, selectedDotRadius, paint);
            } else {
                paint.setColor(0xFFFF994C);
                canvas.drawCircle(point.x, point.y, dotRadius, paint);
                paint.setColor(0xFFFFFFFF);
                canvas.drawCircle(point.x, point.y, secondDotRadius, paint);
            }
            // The paint is shared, so the shadow is cleared on each pass to keep it off later
            // shapes.
            paint.clearShadowLayer();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = measureSize(widthMeasureSpec);
        // The height ignores the height spec and is fixed from chartHeight, the point radius, the
        // label padding and the top margin; only the width comes from the spec.
        viewHeight = chartHeight + pointRadius + labelPadding + topMargin2;
        setMeasuredDimension(viewWidth, viewHeight);

        // 视图宽高不足以绘制时，跳过绘制
        if (viewWidth == 0 || viewHeight == 0 || curveData == null) {
            return;
        }

        List<AxisData> axisDataList = curveData.getAxisDataList();
        // 没有图表数据，不绘制
        if (axisDataList == null || axisDataList.isEmpty()) {
            return;
        }

        // The points are rebuilt on every measure, so new data takes effect only after a layout
        // pass.
        points.clear();
        // 计算绘图所需参数
        int yMaxValue = getYMaxValue();
        int yMinValue = getYMinValue();
        updateChartBounds(axisDataList);
        int itemSize = axisDataList.size();
        int itemSpacing = this.itemSpacing;
        int labelPadding = DensityUtils.dp2px(15);
        // These locals shadow the fields: the local viewHeight is the y of the minimum value,
        // paddingTop is the y of the maximum value, and the local viewWidth stops before the right
        // margin.
        int viewHeight = topMargin2 + chartHeight - labelPadding;
        int viewWidth = this.viewWidth - this.rightMargin;
        int paddingTop = labelPadding + topMargin2;
        for (int i = 0; i < itemSize; i++) {
            AxisData itemData = axisDataList.get(i);

            CetPointF point = createPoint(i, itemSize, visibleCount, totalCount, itemData,
                    yMaxValue, yMinValue, itemSpacing, xAxisFirstItemLeftMargin,
                    paddingTop, viewWidth, viewHeight);
            // Only the last item is marked selected, which gives it the large dot and the listener
            // callback.
            point.selected = (i == (itemSize - 1));
            points.add(point);
        }
        // The curve is built from the fresh points, so it always matches this measure.
        curveLogic.constructPointCubic(points);
    }

    public final CetPointF createPoint(int index,
                                  int itemSize,
                                  int visibleCount,
                                  int totalCount,
                                  AxisData itemData,
                                  int yMaxValue,
                                  int yMinValue,
                                  int itemSpacing,
                                  int xAxisFirstItemLeftMargin,
                                  int paddingTop,
                                  int viewWidth,
                                  int viewHeight) {
        itemData.getX();
        int yValue = itemData.getY();
        int yValueVirtual = yValue - yMinValue;
        // Values are shifted so the minimum maps to 0, and a flat series (max equal to min) gets a
        // range of 1 so the division below never divides by zero.
        yMaxValue = yMaxValue - yMinValue;
        yMinValue = 0;

        if (yMaxValue - yMinValue < 1) {
            yMaxValue = 1;
        }

        int x;
        int y;

        int absEndOffset = 0;
        if (xAxisGravity == 1 && itemSize < visibleCount) {
            // For example, 3 items with visibleCount 7 give an offset of 3, so the last point sits
            // 3 slots left of the right edge.
            absEndOffset = visibleCount - itemSize - 1;
        }
        x = viewWidth;
        // shiftOffset is added only when the content fits within the view.
        x += contentWidth <= this.viewWidth ? shiftOffset : 0;
        // Each step back from the last item moves one slot of itemSpacing + topMargin to the left:
        // with 7 items, index 6 stays at x and index 0 moves 6 slots left.
        x -= (itemSize - index + absEndOffset - 1) * (itemSpacing + topMargin);
        // Integer math: with min 10, max 60 and a value of 35, the value is 25 of a range of 50,
        // so y lands halfway between the bottom (viewHeight) and the top (paddingTop).
        y = viewHeight - yValueVirtual * (viewHeight - paddingTop) / (yMaxValue - yMinValue);
        return CetPointF.getInstance(x, y);
    }

    public void setChartData(LifecycleOwner lifecycleProvider, CurveData axisDataPure) {
        this.curveData = axisDataPure;
        // The translation is reset so new data is not drawn at the old scroll offset.
        resetTranslation();
        postInvalidate();
        // The layout request goes through ViewUtils3.postIfValid with the lifecycle owner, so
        // onMeasure recomputes the points for the new data.
        ViewUtils3.postIfValid(lifecycleProvider, this, this::requestLayout);
    }

    public boolean isEmptyData(LineData axisDatasPure) {
        return isInEditMode() ||
                axisDatasPure == null ||
                axisDatasPure.getAxisDataList() == null
                || axisDatasPure.getAxisDataList().isEmpty();
    }

    public int getYMaxValue() {
        // Returns 0 when there is no data, and createPoint then treats the range as flat.
        return curveData == null ? 0 : curveData.getYMaxValue();
    }

    public int getYMinValue() {
        return curveData == null ? 0 : curveData.getYMinValue();
    }

    public void setXAxisFirstItemLeftMargin(int xAxisFirstItemLeftMargin) {
        this.xAxisFirstItemLeftMargin = xAxisFirstItemLeftMargin;
    }

    public List<String> yAxisLabels;

    public void setYAxisLabel(List<String> yAxisLabel) {
        this.yAxisLabels = yAxisLabel;
    }

    public final void notifyTodayCenterX() {
        if (CollectionHelper.isEmpty(points)) {
            return;
        }
        CetPointF lastPoint = points.get(points.size() - 1);
        // onMeasure marks the last point selected, so the listener is told its position once the
        // data has been measured.
        if (todayCenterXListener != null && lastPoint.selected) {
            // Adding translateX gives the point's x after the current horizontal translation.
            int centerX = (int) (lastPoint.x + transformState.translateX);
            todayCenterXListener.accept(centerX);
        }
    }
}
