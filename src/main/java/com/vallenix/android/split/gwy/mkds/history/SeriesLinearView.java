/*
 * Draws a scrollable two-series line chart with a fixed value axis. The outer FrameLayout holds a
 * BgView, which draws the grid, the y labels and the bottom band across the full width and does
 * not scroll. On top of it sits a PointView, which is as wide as the series needs and scrolls; it
 * draws both lines, the x labels, the selected column and its popups. Both children read this
 * class's public fields and share one Paint and one Path, so every drawing step sets the paint
 * properties it relies on. setData feeds both views, and PointView's touch handling changes
 * focusIndex or the scroll offset and reports to a SelectListener.
 */
package com.vallenix.android.split.gwy.mkds.history;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.vallenix.android.split.gwy.mkds.R;

import java.util.List;

import unnamed.DimenUtils;

/**
 * The fields are public and are read directly by both inner views at draw and measure time.
 * initView fills them with defaults, so changes made afterwards apply at the next layout or
 * invalidate. The pointView margins are the exception: they are copied into layout params only
 * once, inside initView.
 */
public class SeriesLinearView extends FrameLayout {


    //========================背景属性=========================
    public int backgroundColor;
    //========================坐标轴属性=========================
    //y方向坐标值字体大小
    public int axisTextSize;
    //y方向坐标值字体颜色
    public int axisTextColor;
    //y方向坐标宽度
    public int yAxisWidth;
    //y方向文字和坐标轴的距离
    public int axisLabelGap;
    //每两个坐标之间的高度
    public int rowHeight;
    //坐标系的顶部到第一行数据坐标的距离
    public int topPadding;
    //坐标系的底部距离底部信息栏的高度距离
    public int bottomPadding;
    //虚线之间的距离
    public int dashGap;
    //虚线线长度
    public int dashLength;
    //线的颜色
    public int gridColor = 0x99ffffff;
    //线的宽度
    public int gridLineWidth;
    //还是线绘制相关
    public Path path;
    public DashPathEffect dashEffect;
    //========================x轴底部显示信息=========================
    // 底部栏高度
    public int bottomBandHeight;
    //底部栏背景颜色
    public int bottomBandColor;
    //底部栏字体大小
    public int xLabelTextSize;
    //底部栏字体颜色
    public int unselectedLabelColor;
    //被选中后的底部栏字体颜色
    public int selectedLabelColor;

    //========================线条属性==========================
    //相邻两点的水平间距
    public int columnStep;
    //两点间线的颜色
    public int mineColor;
    /**
     * mineColor and avgColor are the line and outer-dot colors of the two series, and also the
     * inner color of each series' enlarged dot when its column is selected.
     */
    public int avgColor;
    //点的半径
    public int pointRadius = DimenUtils.dpToPx(5);
    //点内部圆的颜色
    public int pointInnerColor;
    //点内部圆的半径
    public int pointInnerRadius = DimenUtils.dpToPx(2);
    //选中点的半径
    public int selectedPointRadius = DimenUtils.dpToPx(8);
    //选中点内部圆的半径
    public int selectedPointInnerRadius = DimenUtils.dpToPx(4);

    //选中后列高亮的宽度
    public int highlightWidth = DimenUtils.dpToPx(50);
    //选中后列高亮的背景色
    public int highlightStartColor = 0x00ffffff;
    /**
     * The highlight bar's gradient runs diagonally from highlightStartColor to highlightEndColor,
     * from the bar's top-left corner to its bottom-right corner, mirrored beyond that span.
     */
    public int highlightEndColor = 0x26ffffff;
    //底部栏的小图标的宽度
    public int tickWidth = DimenUtils.dpToPx(12);
    //小图标的高度
    public int indicatorOffset;
    //========================功能属性==========================
    public SelectListener selectListener;
    /**
     * initView sets both paddings to half of highlightWidth, so the highlight bar around the first
     * or last dot still fits inside PointView. The first dot sits at x = leftPadding.
     */
    public int leftPadding;
    public int rightPadding;
    /**
     * Added to yAxisWidth as pointView's left margin, but read only once, in initView.
     */
    public int pointViewLeftMargin = 0;
    public int pointViewRightMargin = 0;
    /**
     * Popup geometry: the box is the text width plus 2 × popupPaddingX wide, and popupTextSize
     * plus 2 × popupPaddingY tall.
     */
    public int popupTextSize;
    public int popupPaddingX = DimenUtils.dpToPx(10);
    public int popupPaddingY = DimenUtils.dpToPx(5);
    public int popupTextColor;
    public int popupCornerRadius = DimenUtils.dpToPx(5);
    //弹窗两种不同样式的渐变颜色
    public int popupStartColor = 0xfffff069;
    /**
     * Gradient of the popup for the mine series; the alt pair below, with popupHighlightColor as
     * its text color, is used for the avg series' popup.
     */
    public int popupEndColor = 0xffffbc0b;

    public int popupAltStartColor = 0xffffffff;
    public int popupAltEndColor = 0xccffffff;
    public int popupHighlightColor;
    //三角形底部宽高
    public int triangleWidth;
    /**
     * initView sets this to half of triangleWidth. drawPopup uses it both as the triangle's height
     * and to derive the gap between the point and the triangle's tip.
     */
    public int triangleHeight; // height of the triangle

    //========================数据==============================

    public int maxValue;
    //y方向坐标值
    public int[] values = new int[]{};
    //x方向标签信息
    public String[] labels = new String[]{};
    //是否显示x坐标轴
    public boolean xVisible = true;
    //是否可滑动
    public boolean scrollable = true;

    /**
     * Index of the selected column in labels and in both series. setFocus only accepts indices
     * inside labels, and indexAt maps touches outside every column back to the current value.
     */
    public int focusIndex = 0;
    //两条线的数据
    public List<DataPoint> mineData;
    /**
     * The two series are read in parallel by index. onDraw calls avgData.get(i) for every index of
     * mineData, so avgData must be at least as long as mineData.
     */
    public List<DataPoint> avgData;

    /**
     * A single Paint shared by BgView and PointView. Shaders are saved and restored around
     * gradient fills, and the other properties are set just before each use.
     */
    public Paint paint;

    /**
     * Height of the grid area without the bottom band. For example, with 5 axis values, topPadding
     * 10, rowHeight 30 and bottomPadding 20, the result is 10 + 150 + 20 = 180.
     */
    public final int contentHeight() {
        return topPadding + values.length * rowHeight + bottomPadding;
    }

    /**
     * getDimensionPixelOffset truncates the dimension to an int.
     */
    public final int dimenToPixel(Resources resources, int dimenId) {
        return resources.getDimensionPixelOffset(dimenId);
    }

    /**
     * When this returns true, both children fall back to the default measure and draw nothing.
     * avgData is not checked here.
     */
    public final boolean isEmpty() {
        return values == null || values.length == 0
                || mineData == null || mineData.size() == 0;
    }

    /**
     * Depends on pointView having been measured and laid out; before that its width is 0 and the
     * scroll is reset to 0.
     */
    public void scrollToEnd() {
        pointView.scrollToEndPosition();
    }

    /**
     * Linear scale: maxValue maps to the first labelled grid line at topPadding + rowHeight, and 0
     * maps to the last one at topPadding + values.length × rowHeight. For example, with 5 values,
     * topPadding 10, rowHeight 30 and maxValue 100, the value 50 gives 10 + 30 + 120 × 0.5 = 100.
     * The result is truncated to int.
     */
    public final int valueToY(float value) {
        return (int) (topPadding + rowHeight + rowHeight * (values.length - 1) * (1.0f - value * 1.0f / maxValue));
    }

    /**
     * Every constructor ends in initView, so defaults and child views exist no matter how the view
     * is inflated.
     */
    public SeriesLinearView(Context context) {
        super(context);
        initView();
    }

    public SeriesLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeriesLinearView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Converts the dp and sp defaults to pixels, creates the shared Paint and Path, and adds the
     * two children. bgView is added first, so it draws beneath pointView.
     */
    public final void initView() {
        Resources res = getResources();

        backgroundColor = res.getColor(android.R.color.transparent);

        axisTextSize = DimenUtils.spToPx(getContext(), 10.0f);
        axisTextColor = res.getColor(R.color.fb_white);
        yAxisWidth = DimenUtils.dpToPx(35);
        axisLabelGap = DimenUtils.dpToPx(5);
        rowHeight = DimenUtils.dpToPx(30);
        topPadding = DimenUtils.dpToPx(10);
        bottomPadding = DimenUtils.dpToPx(20);

        dashLength = DimenUtils.dpToPx(5);
        gridLineWidth = 1;
        dashGap = DimenUtils.dpToPx(4);

        bottomBandColor = 0xfff5f7fa;

        xLabelTextSize = DimenUtils.spToPx(getContext(), 12.0f);
        unselectedLabelColor = res.getColor(R.color.fb_gray);
        selectedLabelColor = res.getColor(R.color.fb_blue);
        bottomBandHeight = DimenUtils.dpToPx(35);
        columnStep = dimenToPixel(res, R.dimen.chart_linear_x_step_width);
        pointInnerColor = res.getColor(R.color.fb_blue);

        // Height of the tick triangle drawn under the selected column. For example, a tickWidth of
        // 24 px gives (int) 16.97 = 16.
        indicatorOffset = (int) (tickWidth * 0.707f);

        leftPadding = rightPadding = highlightWidth / 2;
        popupTextSize = DimenUtils.spToPx(getContext(), 12.0f);
        triangleWidth = dimenToPixel(res, R.dimen.chart_linear_popup_triangle);
        // For example, a triangleWidth of 10 px gives 5.
        triangleHeight = (int) (triangleWidth * 0.5f);
        popupTextColor = 0xffb4752c;
        popupHighlightColor = res.getColor(R.color.fb_blue);

        mineColor = res.getColor(R.color.mkds_history_mine);
        avgColor = res.getColor(R.color.mkds_history_avg);

        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        dashEffect = new DashPathEffect(new float[]{pointInnerRadius, pointInnerRadius}, 0);

        // bgView takes the full width, and its height comes from BgView.onMeasure.
        bgView = new BgView(getContext());
        addView(bgView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        pointView = new PointView(getContext());
        addView(pointView);
        // The cast holds because FrameLayout supplies its own LayoutParams type to children added
        // without explicit params. The left margin puts pointView's x = 0 on the vertical axis
        // line at yAxisWidth.
        LayoutParams p = (LayoutParams) pointView.getLayoutParams();
        p.leftMargin = yAxisWidth + pointViewLeftMargin;
        p.rightMargin = pointViewRightMargin;
        pointView.setLayoutParams(p);
    }

    /**
     * Focuses the last point by default. An empty mine list passes -1, which setFocus ignores.
     */
    public void setData(int[] values, List<DataPoint> mine, List<DataPoint> avg) {
        setData(values, mine, avg, mine.size() - 1);
    }

    /**
     * values must be non-empty, and its last element is taken as the axis maximum; an empty array
     * throws when indexed. The x labels come only from the mine series.
     */
    public void setData(int[] values, List<DataPoint> mine, List<DataPoint> avg, int defaultFocusIndex) {
        this.values = values;
        maxValue = values[values.length - 1];

        mineData = mine;
        avgData = avg;

        if (mineData.size() == 0) {
            labels = new String[0];
        } else {
            labels = new String[mineData.size()];
            for (int i = 0; i < mineData.size(); i++) {
                labels[i] = mineData.get(i).label;
            }
        }

        setFocus(defaultFocusIndex);

        // Re-measuring is needed because PointView's width depends on the number of points.
        bgView.requestLayout();
        pointView.requestLayout();
        requestLayout();

        bgView.invalidate();
        pointView.invalidate();
    }

    /**
     * Leaves focusIndex unchanged when there are no labels or the index is out of range.
     */
    private void setFocus(int focus) {
        if (labels.length == 0) {
            return;
        }
        if (focus >= 0 && focus < labels.length) {
            focusIndex = focus;
        }
    }

    public int getFocusIndex() {
        return focusIndex;
    }

    /**
     * One sample of a series. A value of -1 marks it as unset: it is drawn at a value carried over
     * from an earlier point, joined by a dashed segment. The no-arg constructor leaves value at 0
     * and the strings null. isUnset compares against -1 directly.
     */
    public static class DataPoint {

        public DataPoint(float value, String label, String popupText) {
            this.label = label;
            this.value = value;
            this.popupText = popupText;
        }

        public static float unsetValue = -1;

        public DataPoint() {
        }

        public String label;
        public float value;
        public String popupText;

        public boolean isUnset() {
            return value == -1;
        }

    }

    /**
     * Called by PointView in these cases: onPressStateChanged(true) on touch down and (false) on
     * touch up; onFocusChanged only when a tap moves the focus to a different column;
     * onDrawFinished at the end of every non-empty draw.
     */
    public interface SelectListener {
        void onFocusChanged(int focusIndex);

        void onPressStateChanged(boolean isPressed);

        void onDrawFinished();
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public BgView bgView;
    public PointView pointView;

    /**
     * Draws the parts that stay still while PointView scrolls: the background, the dashed grid,
     * the y labels and the bottom band.
     */
    public class BgView extends View {

        public BgView(Context context) {
            super(context);
        }

        /**
         * The band starts directly under the grid area and spans the view's measured width.
         */
        public final void drawBottomBand(Canvas canvas) {
            paint.setColor(bottomBandColor);
            int chartHeight = contentHeight();
            canvas.drawRect(0, chartHeight, getMeasuredWidth(), chartHeight + bottomBandHeight, paint);
        }

        public final void drawGrid(Canvas canvas) {
            int right = getWidth();
            int bottomY = topPadding;
            paint.setColor(gridColor);

            for (int i = 0; i < values.length + 1; i++) {
                int stepX = yAxisWidth;
                while (stepX <= right) {
                    int lineRight = stepX + dashLength;
                    if (lineRight > right) {
                        lineRight = right;
                    }
                    canvas.drawRect(stepX, bottomY, lineRight, bottomY + gridLineWidth, paint);
                    stepX += dashLength + dashGap;
                }
                bottomY += rowHeight;
            }
            int stepY = topPadding;
            int lineLeft = yAxisWidth;
            int lineRight = yAxisWidth + gridLineWidth;
            int bottom = topPadding + values.length * rowHeight;
            // do-while always draws at least one dash. The last dash is cut off at the bottom grid
            // line.
            do {
                int lineBottom = stepY + dashLength;
                if (lineBottom > bottom) {
                    lineBottom = bottom;
                }
                canvas.drawRect(lineLeft, stepY, lineRight, lineBottom, paint);
                stepY = lineBottom + dashGap;
            } while (stepY < bottom);

            paint.setTextSize(axisTextSize);
            paint.setColor(axisTextColor);
            paint.setTextAlign(Paint.Align.RIGHT);
            int textLeft = yAxisWidth - axisLabelGap;
            int textTop = topPadding + rowHeight;
            for (int i = 0; i < values.length; i++) {
                canvas.drawText(String.valueOf(values[values.length - 1 - i]), textLeft, textTop, paint);
                textTop += rowHeight;
            }
        }

        public final void drawBackground(Canvas canvas) {
            canvas.drawColor(backgroundColor);
        }

        /**
         * Background first, then the grid, then the band. The band is skipped when xVisible is
         * false, which matches the height onMeasure adds.
         */
        @Override
        public void onDraw(Canvas canvas) {
            if (isEmpty()) {
                return;
            }

            drawBackground(canvas);
            drawGrid(canvas);

            if (xVisible) {
                drawBottomBand(canvas);
            }
        }

        /**
         * An exact height from the parent is honored as given. Otherwise the height is the grid
         * plus the optional band, resolved against the spec. The width always takes the spec size.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (isEmpty()) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            int height;
            if (MeasureSpec.EXACTLY == MeasureSpec.getMode(heightMeasureSpec)) {
                height = MeasureSpec.getSize(heightMeasureSpec);
            } else {
                height = contentHeight();
                if (xVisible) {
                    height += bottomBandHeight;
                }
                height = resolveSize(height, heightMeasureSpec);
            }

            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }

    /**
     * 画虚线
     */
    public static void drawDashedLine(Canvas canvas, int x1, int y1,
                                      int x2, int y2, int dash, int width, int interval, int color,
                                      Paint paint, Path path) {
        // Temporarily switches the shared paint to a dashed stroke, then restores FILL and clears
        // the path effect. The stroke width and color are left as set. Every call allocates a new
        // DashPathEffect. Callers pass pointInnerRadius as the dash and the gap, and half of it as
        // the width.
        paint.setColor(color);
        float[] dashOnOffArray = new float[2];
        dashOnOffArray[0] = dash;
        dashOnOffArray[1] = interval;
        DashPathEffect effect = new DashPathEffect(dashOnOffArray, 0);
        paint.setPathEffect(effect);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
    }


    /**
     * 画点
     */
    public static void drawDot(Canvas canvas, int x, int y, int radius, int backgroundColor, int dotRadius,
                               int dotColor, Paint paint) {
        // The outer circle is drawn first so the inner circle lands on top. The paint is left
        // holding dotColor.
        paint.setColor(backgroundColor);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(dotColor);
        canvas.drawCircle(x, y, dotRadius, paint);
    }

    /**
     * 画三角形
     */
    public static void drawTriangle(Canvas canvas, int x1, int y1, int x2, int y2, int x3, int y3, Paint paint) {
        // Fills the triangle with whatever color, style and shader the paint currently has. A new
        // Path is allocated per call.
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Content layer, as wide as the series needs. Column i is centered at leftPadding + i ×
     * columnStep, and getScrollX is the horizontal scroll offset.
     */
    public class PointView extends View {

        public PointView(Context context) {
            super(context);
        }

        /**
         * Returns null for a null list or an out-of-range index, so neighbours of the first and
         * last points come back as null.
         */
        public final <T> T elementAt(List<T> list, int index) {
            if (list == null) {
                return null;
            }
            if (index < 0) {
                return null;
            }
            if (index >= list.size()) {
                return null;
            }
            return list.get(index);
        }

        public final float resolveValue(DataPoint pre, DataPoint cur) {
            // An unset point borrows the last set value before it. The first point falls
            // back to 60% of the top axis value, e.g. 60 when the axis ends at 100.
            if (!cur.isUnset()) {
                return cur.value;
            }
            if (pre == null) {
                return values[values.length - 1] * 0.6f;
            }
            // When the previous point is also unset, carriedValue walks further back for a set
            // value.
            return pre.isUnset() ? carriedValue(pre) : pre.value;
        }

        /**
         * Finds which series pre belongs to by contains/indexOf. DataPoint does not override
         * equals, so the match is by identity. The method then walks backwards from pre to the
         * nearest set point, or uses the same 60% fallback when none exists.
         */
        private float carriedValue(DataPoint pre) {
            List<DataPoint> list = mineData != null && mineData.contains(pre) ? mineData : avgData;
            for (int i = list == null ? -1 : list.indexOf(pre); i >= 0; i--) {
                if (!list.get(i).isUnset()) {
                    return list.get(i).value;
                }
            }
            return values[values.length - 1] * 0.6f;
        }

        /**
         * With isTopToDown, the triangle's tip points up, tw/2 below y, and the box hangs under
         * it. Otherwise the tip points down, tw/2 above y, and the box sits above. The gradient is
         * flipped between the two cases, so startColor is always the edge nearest the point. The
         * triangle is filled with startColor.
         */
        public final void drawPopup(Canvas canvas, int centerX, int y, String text, int startColor, int endColor,
                                    int textColor, boolean isTopToDown) {
            paint.setTextSize(popupTextSize);
            paint.setColor(startColor);
            paint.setTextAlign(Paint.Align.CENTER);
            int width = (int) paint.measureText(text) + popupPaddingX * 2;
            int height = popupTextSize + popupPaddingY * 2;
            int tw = triangleHeight;
            // Vertical text adjustment derived from font spacing minus text size; it is subtracted
            // from the baseline in both branches.
            int textYOffset = (int) (paint.getFontSpacing() - popupTextSize);
            RectF rect;
            if (isTopToDown) {
                int tStartY = y + tw / 2;
                drawTriangle(canvas, centerX, tStartY,
                        centerX - triangleWidth / 2, tStartY + tw,
                        centerX + triangleWidth / 2, tStartY + tw, paint);
                rect = new RectF(
                        centerX - width / 2,
                        tStartY + tw,
                        centerX + width / 2,
                        tStartY + tw + height);
                // The current shader is saved and put back after the box, so later fills on the
                // shared paint are not tinted.
                Shader defaultShader = paint.getShader();
                paint.setShader(new LinearGradient(
                        rect.left, rect.top, rect.left, rect.bottom,
                        startColor, endColor, Shader.TileMode.CLAMP));
                canvas.drawRoundRect(rect, popupCornerRadius, popupCornerRadius, paint);
                paint.setShader(defaultShader);
                paint.setColor(textColor);
                canvas.drawText(text, centerX, tStartY + tw + popupPaddingY + popupTextSize - textYOffset, paint);
            } else {
                int tStartY = y - tw / 2;
                drawTriangle(canvas, centerX, tStartY,
                        centerX - triangleWidth / 2, tStartY - tw,
                        centerX + triangleWidth / 2, tStartY - tw, paint);
                rect = new RectF(centerX - width / 2, tStartY - tw - height, centerX + width / 2, tStartY - tw);
                Shader defaultShader = paint.getShader();
                paint.setShader(new LinearGradient(
                        rect.left, rect.top, rect.left, rect.bottom,
                        endColor, startColor, Shader.TileMode.CLAMP));
                canvas.drawRoundRect(rect, popupCornerRadius, popupCornerRadius, paint);
                paint.setShader(defaultShader);
                paint.setColor(textColor);
                canvas.drawText(text, centerX, tStartY - tw - popupPaddingY - textYOffset, paint);
            }
        }

        /**
         * For each column, both series get a segment to the next point and then a dot, followed by
         * the x label. Because each dot is drawn after its outgoing segment, and the next column's
         * dot is drawn later still, dots cover the segment ends. The selected column adds the
         * highlight bar, enlarged dots, a tick and the two popups.
         */
        @Override
        public void onDraw(Canvas canvas) {
            if (isEmpty()) {
                return;
            }
            final int startX = leftPadding;
            int centerX = startX;
            // Baseline that centers the label in the bottom band. For example, with a band of 35
            // and text size 12, the baseline is contentHeight + 11 + 12.
            int centerY = contentHeight() + (bottomBandHeight - xLabelTextSize) / 2;
            centerY += xLabelTextSize;
            //draw lines and points
            for (int i = 0; i < mineData.size(); i++) {
                DataPoint preM = elementAt(mineData, i - 1);
                DataPoint currentM = mineData.get(i);
                DataPoint nextM = elementAt(mineData, i + 1);
                DataPoint preA = elementAt(avgData, i - 1);
                DataPoint currentA = avgData.get(i);
                DataPoint nextA = elementAt(avgData, i + 1);

                paint.setColor(mineColor);
                // The color is set here for drawLine; drawDashedLine sets its own color.
                int mY = valueToY(resolveValue(preM, currentM));
                if (nextM != null) {
                    paint.setStrokeWidth(pointInnerRadius);
                    // A segment leading into an unset point is dashed. With a set current point,
                    // resolveValue returns the current value for the next point, so that segment
                    // is flat.
                    if (nextM.isUnset()) {
                        drawDashedLine(canvas,
                                centerX, mY, centerX + columnStep, valueToY(resolveValue(currentM, nextM)),
                                pointInnerRadius, pointInnerRadius / 2, pointInnerRadius,
                                mineColor, paint, path);
                    } else {
                        // The solid segment is inset by pointInnerRadius at both ends.
                        canvas.drawLine(centerX + pointInnerRadius, mY,
                                centerX + columnStep - pointInnerRadius, valueToY(resolveValue(currentM, nextM)), paint);
                    }
                }
                drawDot(canvas, centerX, mY, pointRadius, mineColor, pointInnerRadius, pointInnerColor, paint);

                paint.setColor(avgColor);
                int aY = valueToY(resolveValue(preA, currentA));
                if (nextA != null) {
                    paint.setStrokeWidth(pointInnerRadius);
                    if (nextA.isUnset()) {
                        drawDashedLine(canvas,
                                centerX, aY, centerX + columnStep, valueToY(resolveValue(currentA, nextA)),
                                pointInnerRadius, pointInnerRadius / 2, pointInnerRadius,
                                avgColor, paint, path);
                    } else {
                        canvas.drawLine(centerX + pointInnerRadius, aY,
                                centerX + columnStep - pointInnerRadius, valueToY(resolveValue(currentA, nextA)), paint);
                    }
                }
                drawDot(canvas, centerX, aY, pointRadius, avgColor, pointInnerRadius, pointInnerColor, paint);

                boolean isListSelected = focusIndex == i;
                String xLabel = labels[i];
                paint.setColor(isListSelected ? selectedLabelColor : unselectedLabelColor);
                paint.setTextSize(xLabelTextSize);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(xLabel, centerX, centerY, paint);

                // draw selected bar and points, popup
                if (isListSelected) {
                    // highlight bar
                    RectF rect = new RectF(
                            centerX - highlightWidth / 2, 0,
                            centerX + highlightWidth / 2, contentHeight());

                    // A new gradient is built on every draw, spanning the bar from top-left to
                    // bottom-right.
                    LinearGradient highlight = new LinearGradient(
                            rect.left, rect.top,
                            rect.right, rect.bottom,
                            highlightStartColor, highlightEndColor, Shader.TileMode.MIRROR);
                    // The shader is saved and restored so the dots and text drawn next are flat
                    // colors.
                    Shader defaultShader = paint.getShader();

                    paint.setShader(highlight);
                    canvas.drawRect(rect, paint);
                    paint.setShader(defaultShader);
                    // points
                    drawDot(canvas, centerX, valueToY(resolveValue(preM, currentM)),
                            selectedPointRadius, 0xffffffff, selectedPointInnerRadius,
                            mineColor, paint);
                    // Selected dots use the larger radii and fixed ring colors, with each series'
                    // color inside.
                    drawDot(canvas, centerX, valueToY(resolveValue(preA, currentA)),
                            selectedPointRadius, 0xffa8c9ff, selectedPointInnerRadius,
                            avgColor, paint);
                    // tick
                    paint.setColor(bottomBandColor);
                    int chartHeight = contentHeight();
                    // An upward triangle in the band's color, standing on the band's top edge, so
                    // it reads as a notch pointing at the selected column.
                    drawTriangle(canvas, centerX, chartHeight - indicatorOffset,
                            centerX - tickWidth / 2, chartHeight,
                            centerX + tickWidth / 2, chartHeight, paint);
                    // popup: the higher value's popup goes above its point
                    float m = resolveValue(preM, currentM);
                    float a = resolveValue(preA, currentA);
                    int my = valueToY(m);
                    int ay = valueToY(a);
                    // Smaller y means a higher value. The higher point's popup goes above it and
                    // the other one's below, so the two do not overlap; on a tie the mine popup
                    // goes above. Each popup is offset by selectedPointRadius to clear the
                    // enlarged dot.
                    if (m >= a) {
                        drawPopup(canvas, centerX, my - selectedPointRadius,
                                currentM.popupText, popupStartColor, popupEndColor, popupTextColor,
                                false);
                        drawPopup(canvas, centerX, ay + selectedPointRadius,
                                currentA.popupText, popupAltStartColor, popupAltEndColor, popupHighlightColor,
                                true);
                    } else {
                        drawPopup(canvas, centerX, my + selectedPointRadius,
                                currentM.popupText, popupStartColor, popupEndColor, popupTextColor,
                                true);
                        drawPopup(canvas, centerX, ay - selectedPointRadius,
                                currentA.popupText, popupAltStartColor, popupAltEndColor, popupHighlightColor,
                                false);
                    }
                }
                centerX += columnStep;
            }

            // Fired after every non-empty draw, not only after focus changes.
            if (selectListener != null) {
                selectListener.onDrawFinished();
            }
        }

        /**
         * The scroll offset is clamped to the range [0, getWidth() − contentWidth], the same range
         * clampScrollDelta enforces.
         */
        public void scrollToEndPosition() {
            if (getWidth() <= contentWidth) {
                scrollTo(0, 0);
            } else {
                scrollTo(getWidth() - contentWidth, 0);
            }
        }

        /**
         * The width offered by the last measure spec, that is, the visible width. The width
         * actually drawn is getWidth().
         */
        public int contentWidth = 0;

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (isEmpty()) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            // The width ignores the spec. For example, leftPadding 25, columnStep 100, 7 points
            // and rightPadding 25 give 750.
            int width = leftPadding + columnStep * mineData.size() + rightPadding;
            int height = contentHeight();
            if (xVisible) {
                height += bottomBandHeight;
            }
            // Remembered for the scroll limits in clampScrollDelta and scrollToEndPosition.
            contentWidth = MeasureSpec.getSize(widthMeasureSpec);

            setMeasuredDimension(
                    width,
                    height);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Returning true regardless of the superclass keeps this view as the target for the
            // whole gesture.
            super.dispatchTouchEvent(ev);
            return true;
        }

        /**
         * lastTouchX is the x of the previous move event while dragging; downTime is the press
         * time that gates entry into drag mode.
         */
        public float lastTouchX = 0;
        public int touchState = 0; //0 on touch up; 1 on scroll .
        public long downTime = 0;

        public final int indexAt(int eventX) {
            int half = columnStep / 2;
            // Upper bound: half a step past the last dot.
            int right = leftPadding + labels.length * columnStep - half;
            if (eventX >= leftPadding - half && eventX < right) {
                // Column i covers half a step on each side of its dot at leftPadding + i * columnStep. E.g.
                // leftPadding 25, columnStep 100 and x 260 give index 2. A touch outside all
                // columns keeps the current focus.
                return (eventX - leftPadding + half) / columnStep;
            } else {
                return focusIndex;
            }
        }

        /**
         * A positive delta increases scrollX and reveals later columns. The delta is clamped so
         * scrollX stays within [0, getWidth() − contentWidth]. For example, with getWidth 750,
         * contentWidth 500 and scrollX 200, a delta of 80 becomes 50; with scrollX 30, a delta of
         * −50 becomes −30. The result is 0 when scrolling is disabled.
         */
        public final int clampScrollDelta(int moveAmount) {
            if (moveAmount == 0 || !scrollable) {
                return 0;
            }
            int currentScrollX = getScrollX();
            if (moveAmount > 0) {
                if (getWidth() > contentWidth) {
                    int rightCanMove = getWidth() - contentWidth - currentScrollX;
                    if (moveAmount > rightCanMove)
                        moveAmount = rightCanMove;
                } else {
                    moveAmount = 0;
                }
            } else {
                if (Math.abs(moveAmount) > currentScrollX)
                    moveAmount = -currentScrollX;
            }
            return moveAmount;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchState = 0;
                    downTime = System.currentTimeMillis();
                    if (selectListener != null) {
                        selectListener.onPressStateChanged(true);
                    }
                    // Keeps ancestors from intercepting the rest of this gesture, so drags scroll
                    // the chart rather than a parent.
                    requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Move events during the first 100 ms are ignored. The first later move only
                    // switches into drag mode and records x, without scrolling.
                    if (0 == touchState && System.currentTimeMillis() - downTime > 100) {
                        touchState = 1;
                        lastTouchX = event.getX();
                        return true;
                    }
                    if (1 == touchState) {
                        // The previous x minus the current x: dragging the finger left gives a
                        // positive delta.
                        int move = (int) (lastTouchX - event.getX());
                        lastTouchX = event.getX();
                        move = clampScrollDelta(move);
                        if (move != 0) {
                            scrollBy(move, 0);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchState == 0) {
                        int preFocus = focusIndex;
                        // Adding getScrollX converts the touch x from view coordinates into
                        // content coordinates before picking a column.
                        focusIndex = indexAt((int) (event.getX() + getScrollX()));
                        if (preFocus != focusIndex) {
                            invalidate();
                            if (selectListener != null) {
                                selectListener.onFocusChanged(focusIndex);
                            }
                        }
                    } else {
                        // A release that ends a drag only resets the state and never changes the
                        // focus.
                        touchState = 0;
                    }
                    if (selectListener != null) {
                        selectListener.onPressStateChanged(false);
                    }
                    break;
            }
            // Every action is consumed, including ones not handled in the switch.
            return true;
        }
    }

    /**
     * Only stores the flag; clampScrollDelta reads it on each move event.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * Neither a new layout nor a redraw is requested here, though both views' measure and draw
     * read this flag.
     */
    public void setXVisible(boolean xVisible) {
        this.xVisible = xVisible;
    }

    public float lastScale = -1;

}
