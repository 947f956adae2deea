/*
 * A horizontally scrollable Android view that plots a list of values as a smoothed curve with a
 * translucent fill, dashed grid lines, x-axis labels and point markers. setData stores the data,
 * builds the whole curve once with createCurvePath, wraps it in a PathMeasure, creates the
 * ChartIndicator and posts animateReveal, which animates drawRatio up to 1. onDraw cuts the path
 * at drawRatio of its length and draws the curve, fill, points and indicator only up to the x the
 * cut reaches. Every item maps to x = xAxisMargin + i * xAxisItemWidth and y = (maxValue - value)
 * * yUnit, and measuring, hit testing and drawing all share these coordinates. Taps are resolved
 * on ACTION_UP into an index that updates selectedIndex, the listener and the indicator.
 */
package com.vallenix.android.ti.learndata;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ChartIndicator;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.IndexedItemDescriptor;
import unnamed.ScreenKt;

/**
 * 分布折线图
 */
public class DistributeChart extends View {

    /**
     * ARGB colour shared by the curve stroke, its shadow, the point rings and the selected marker
     * glow.
     */
    public int curveColor = 0xFFFF6A53;
    public int axisLineColor = 0x0F636E92;
    public int nameColor = 0xFFC9CFDB;
    public float nameSize = DensityUtils.dp2px(12);
    public float itemTextSize = DensityUtils.dp2px(12);

    /**
     * Pixel offset of the first point; onMeasure reserves it on both sides of the content width.
     */
    public int xAxisMargin = DensityUtils.dp2px(15);
    /**
     * Pixel spacing between neighbouring points; setData overwrites it with its itemWidth
     * argument.
     */
    public int xAxisItemWidth = DensityUtils.dp2px(40);
    /**
     * Share of the neighbouring-point span used to place Bezier control points; with 0, both
     * control points sit on the segment ends and each segment is straight.
     */
    public float lineSmoothness = 0.2F;
    /**
     * Pixels per value unit; every vertical position is (maxValue - v) * yUnit.
     */
    public float yUnit = DensityUtils.dp2px(2);
    /**
     * Grid lines start half this amount above and end half this amount below their value's y.
     */
    public float yLineWidth = DensityUtils.dp2px(1);
    /**
     * 点过滤模式：0 绘制全部点，1 仅绘制选中点，2 不绘制点
     */
    public int filterMode = 0;

    /**
     * One paint shared by every draw helper; most call reset() first, but drawMarker keeps the
     * fill style left by drawPoints.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Null until setData; while it is empty, onDraw draws nothing and onMeasure defers to the
     * default size.
     */
    public List<ChartItem> items;
    /**
     * Values that get dashed horizontal lines; drawPoints also takes their maximum as the top of
     * the selection line.
     */
    public List<Integer> gridValues;
    /**
     * minValue and maxValue bound the vertical range: maxValue sits at y 0 and the view height is
     * (maxValue - minValue) * yUnit.
     */
    public int minValue = -10;
    public int maxValue = 110;
    /**
     * -1 means no selection; no loop index in drawPoints matches it, so no marker is drawn.
     */
    public int selectedIndex = -1;


    /**
     * Fraction of the curve's length, from 0 to 1, that onDraw shows; setData sets it to 0 and the
     * reveal animator drives it to 1.
     */
    public float drawRatio = 0.5f;

    /**
     * 当前已绘制的曲线片段
     *
     * @see Path
     */
    public Path curvePath = new Path();
    /**
     * 保存绘制内容上的点
     */
    public float[] posTan = new float[2];
    /**
     * Blur applied to the offset shadow copy of the curve in drawCurve.
     */
    public BlurMaskFilter curveShadow = new BlurMaskFilter(DensityUtils.dp2px(6), BlurMaskFilter.Blur.NORMAL);
    /**
     * Measures the complete curve built in setData; it is null before the first setData, so onDraw
     * then stops after grid and labels.
     */
    public PathMeasure pathMeasure;

    /**
     * 线条绘制，虚线
     */
    public final DashPathEffect dashEffect
            = new DashPathEffect(new float[]{DensityUtils.dp2px(4), DensityUtils.dp2px(3)}, 0);
    /**
     * Outer blur that gives the selected marker its halo.
     */
    public final BlurMaskFilter glowBlur = new BlurMaskFilter(DensityUtils.dp2px(10), BlurMaskFilter.Blur.OUTER);
    /**
     * Rebuilt in each setData with the new descriptor; it receives selections and is drawn at the
     * reveal x.
     */
    public ChartIndicator indicator;
    /**
     * Optional callback fired from notifySelected.
     */
    public OnItemSelectListener itemSelectListener;

    /**
     * All constructors end in init, so attributes and edit-mode sample data are applied the same
     * way.
     */
    public DistributeChart(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DistributeChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DistributeChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Linear in i; with margin 15 and width 40, points sit at x 15, 55, 95 and so on.
     */
    public final float getItemX(int i) {
        return xAxisMargin + i * xAxisItemWidth;
    }

    /**
     * Higher values give smaller y; with maxValue 110 and yUnit 2, value 100 maps to y 20 and
     * value -10 to y 240, the view's bottom. Needs items set and i within range.
     */
    public final float getItemY(int i) {
        return (maxValue - items.get(i).value) * yUnit;
    }

    /**
     * Chains one cubic Bezier per segment through all points; items gives only the count, and
     * coordinates come from the descriptor, where getHeight supplies x and getWidth supplies y.
     */
    public static Path createCurvePath(List<ChartItem> items, float lineSmoothness, IndexedItemDescriptor itemDescriptor) {
        Path path = new Path();
        Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setColor(Color.RED);

        final int count = items.size();

        float yMin = Float.MAX_VALUE;
        float yMax = Float.MIN_VALUE;
        // 查找最小值和最大值
        for (int i = 0; i < count; i++) {
            if (itemDescriptor.getHeight(i) < yMin) {
                yMin = itemDescriptor.getHeight(i);
            }
            if (itemDescriptor.getHeight(i) > yMax) {
                yMax = itemDescriptor.getHeight(i);
            }
        }

        // Sliding window of four points: prevPrev, prev, cur and next. NaN marks a slot not yet
        // loaded, which only happens on the first pass, because each pass shifts the window at its
        // end.
        float curX = Float.NaN;
        float curY = Float.NaN;
        float prevX = Float.NaN;
        float prevY = Float.NaN;
        float prevPrevX = Float.NaN;
        float prevPrevY = Float.NaN;
        float nextX = Float.NaN;
        float nextY = Float.NaN;

        for (int i = 0; i < count; i++) {
            if (Float.isNaN(curX)) {
                curX = itemDescriptor.getHeight(i);
                curY = itemDescriptor.getWidth(i);
            }

            // 前一点
            if (Float.isNaN(prevX)) {
                // The first point has no predecessor, so it stands in for itself.
                if (i > 0) {
                    prevX = itemDescriptor.getHeight(i - 1);
                    prevY = itemDescriptor.getWidth(i - 1);
                } else {
                    prevX = curX;
                    prevY = curY;
                }
            }

            // 前两点
            if (Float.isNaN(prevPrevX)) {
                // Before the third point there is no second predecessor, so prev is reused.
                if (i > 1) {
                    prevPrevX = itemDescriptor.getHeight(i - 2);
                    prevPrevY = itemDescriptor.getWidth(i - 2);
                } else {
                    prevPrevX = prevX;
                    prevPrevY = prevY;
                }
            }

            // 后一点
            if (i < count - 1) {
                // At the last point, next repeats cur, so the final second control point becomes
                // cur - (cur - prev) * lineSmoothness.
                nextX = itemDescriptor.getHeight(i + 1);
                nextY = itemDescriptor.getWidth(i + 1);
            } else {
                nextX = curX;
                nextY = curY;
            }

            if (i == 0) { // 起点
                // The first point only starts the path; segments begin at the second point.
                path.moveTo(curX, curY);
            } else {
                // 三次贝赛尔曲线
                final float firstX = prevX + (curX - prevPrevX) * lineSmoothness;
                final float firstY = prevY + (curY - prevPrevY) * lineSmoothness;
                final float secondX = curX - (nextX - prevX) * lineSmoothness;
                final float secondY = curY - (nextY - prevY) * lineSmoothness;
                // Worked example with margin 15, width 40 and smoothness 0.2: at i = 1, prevPrev
                // and prev are both point 0 at x 15 and next is at x 95, so firstX = 15 + (55 -
                // 15) * 0.2 = 23 and secondX = 55 - (95 - 15) * 0.2 = 39. Equal heights get a
                // straight line, so flat runs cannot overshoot.
                if (prevY == curY) {
                    path.lineTo(curX, curY);
                } else {
                    path.cubicTo(firstX, firstY, secondX, secondY, curX, curY);
                }
            }

            // Shifts the window by one; cur takes the already-read next, so the NaN branches are
            // not taken again.
            prevPrevX = prevX;
            prevPrevY = prevY;

            prevX = curX;
            prevY = curY;

            curX = nextX;
            curY = nextY;
        }
        return path;
    }

    /**
     * Replaces all data and restarts the reveal; itemWidth is in pixels and duration in
     * milliseconds. The selectedIndex argument only takes effect when the posted reveal runs.
     */
    public void setData(List<ChartItem> items, List<Integer> gridValues, int minValue, int maxValue,
                        int itemWidth, int selectedIndex, long duration) {
        if (indicator != null) {
            indicator.reset();
        }
        this.items = items;
        this.gridValues = gridValues;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.xAxisItemWidth = itemWidth;

        // Reads getItemX and getItemY at call time, so it follows the fields set just above;
        // isEnabledAt is true for any index inside the list.
        IndexedItemDescriptor itemDescriptor = new IndexedItemDescriptor() {
            @Override
            public boolean isEnabledAt(int index) {
                return items != null && items.size() > index;
            }

            @Override
            public float getWidth(int index) {
                return getItemY(index);
            }

            @Override
            public float getHeight(int index) {
                return getItemX(index);
            }

            @Override
            public String getSubtitle(int index) {
                return items.get(index).subtitle;
            }

            @Override
            public String getTitle(int index) {
                return items.get(index).title;
            }
        };
        // The full path is built only here, so later changes to spacing, yUnit or smoothness
        // reshape the curve only on the next setData.
        pathMeasure = new PathMeasure(createCurvePath(items, lineSmoothness, itemDescriptor), false);
        // Passes the shared paint, the descriptor, the curve colour, half the screen width, half
        // the chart height in pixels and the item text size.
        indicator = new ChartIndicator(paint, itemDescriptor, curveColor,
                ScreenKt.getScreenWidth(this.getContext()) / 2, yUnit * (maxValue - minValue) / 2f, itemTextSize);

        // Starting at 0 hides the curve until the animation runs; requestLayout is needed because
        // width depends on item count and height on the value range.
        this.drawRatio = 0f;
        requestLayout();
        // Posted so it runs after layout has given this view and its scroll parent their widths.
        post(() -> this.animateReveal(selectedIndex, duration));
    }

    private void animateReveal(int selected, long duration) {
        // Inside a HorizontalScrollView the view starts scrolled to its right end, and the reveal
        // starts at or left of the visible window's left edge, so the curve can be seen growing.
        if (getParent() instanceof HorizontalScrollView) {
            // 初始化将ScrollView滚动到右边界
            final int clipWidth = getWidth();
            ((HorizontalScrollView) getParent()).scrollTo(clipWidth, 0);

            final int scrollWidth = ((HorizontalScrollView) getParent()).getWidth();
            // Left edge of the visible window once scrolled fully right; with a view 2000 wide in
            // a 1000 wide parent, maxX is 1000 and the start ratio 0.5.
            float maxX = clipWidth - scrollWidth;
            this.drawRatio = Math.max(0, maxX * 1F / clipWidth);
            final float length = pathMeasure.getLength();
            pathMeasure.getPosTan(drawRatio * length, posTan, null);
            // The ratio measures length along the curve, not width, so the point it reaches can
            // lie right of maxX; each step backs off by half the parent's share of the width (0.25
            // in the example) until the point is at or left of maxX or the ratio runs out.
            while (posTan[0] > maxX && drawRatio > 0) {
                drawRatio -= scrollWidth / 2F / clipWidth;
                pathMeasure.getPosTan(drawRatio * length, posTan, null);
            }
            // The last step can overshoot below zero.
            drawRatio = Math.max(0, drawRatio);
        }
        // Set before the animation so drawPoints marks the selection during the reveal.
        selectedIndex = selected;
        // 渐显动画
        final ObjectAnimator animator = ObjectAnimator.ofFloat(DistributeChart.this,
                new Property<DistributeChart, Float>(Float.class, "itemDrawRatio") {
                    // Each animated value is stored and a redraw posted, which is how the curve
                    // grows frame by frame.
                    @Override
                    public void set(DistributeChart distributeChart, Float value) {
                        distributeChart.drawRatio = value;
                        DistributeChart.this.postInvalidate();
                    }

                    @Override
                    public Float get(DistributeChart distributeChart) {
                        return distributeChart.drawRatio;
                    }
                }, drawRatio, 1f);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The indicator only selects once the whole curve is shown.
                indicator.select(selected, DistributeChart.this);
            }
        });
        animator.start();
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        if (attrs != null) {
            // Uses the OverallChart attribute set; passing true to applyAttributes recycles the
            // array.
            final TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.OverallChart, defStyle, 0);
            applyAttributes(a, true);
        }

        // Layout previews get a red axis colour and 30 sample items (subtitles on even indices),
        // grid lines at 20, 60 and 100, range -10 to 110, width 40 and item 18 selected.
        if (isInEditMode()) {
            axisLineColor = Color.RED;
            setData(new ArrayList<ChartItem>() {
                {
                    for (int i = 0; i < 30; i++) {
                        final ChartItem value = new ChartItem();
                        if (i % 2 == 0) {
                            value.subtitle = String.format("04/%02d", i);
                        }
                        value.value = 20 + 80 * new Random().nextLong();
                        add(value);
                    }
                }
            }, new ArrayList<Integer>() {
                {
                    add(20);
                    add(60);
                    add(100);
                }
            }, -10, 110, 40, 18, 1500);
        }
        // A clickable view claims the touch stream through super.onTouchEvent, so the ACTION_UP
        // that selection relies on arrives here.
        setClickable(true);
    }

    /**
     * Each read falls back to the current value, so absent attributes keep the field defaults;
     * filterMode alone falls back to 0. recycle decides whether the array is released here.
     */
    public final void applyAttributes(TypedArray a, boolean recycle) {
        curveColor = a.getColor(R.styleable.OverallChart_curveColor, curveColor);
        axisLineColor = a.getColor(R.styleable.OverallChart_axisLineColor, axisLineColor);
        nameColor = a.getColor(R.styleable.OverallChart_nameColor, nameColor);
        nameSize = a.getDimension(R.styleable.OverallChart_nameSize, nameSize);
        itemTextSize = a.getDimension(R.styleable.OverallChart_itemTextSize, itemTextSize);

        xAxisMargin = a.getDimensionPixelSize(R.styleable.OverallChart_xAxisMargin, xAxisMargin);
        xAxisItemWidth = a.getDimensionPixelSize(R.styleable.OverallChart_xAxisItemWidth, xAxisItemWidth);
        lineSmoothness = a.getFloat(R.styleable.OverallChart_lineSmoothness, lineSmoothness);
        yUnit = a.getDimension(R.styleable.OverallChart_yUnit, yUnit);
        yLineWidth = a.getDimension(R.styleable.OverallChart_yLineWidth, yLineWidth);

        filterMode = a.getInteger(R.styleable.OverallChart_points_filter, 0);
        if (recycle) {
            a.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the final lift is handled, so drags and scrolls in the parent never change the
        // selection.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 只做点击监听，不支持滑动监听
            // 对应的x轴数据区间 [xAxisMargin + n * xAxisItemWidth, xAxisMargin + (n+ 1) * xAxisItemWidth)
            final int index = (int) ((event.getX() - xAxisMargin) / xAxisItemWidth);
            // The cast truncates, so a tap just left of a point lands in the previous cell, which
            // is why index + 1 is tried too. With margin 15, width 40 and tap x 90, the index is
            // 1: point 1 at 55 covers 41.7 to 68.3 and misses, while point 2 at 95 covers 81.7 to
            // 108.3 and hits.
            if (isHit(index, event)) {
                selectedIndex = index;
                notifySelected(index, event.getX(), event.getY());
            } else if (isHit(index + 1, event)) {
                selectedIndex = index + 1;
                notifySelected(index + 1, event.getX(), event.getY());
            }
        }
        // The result of super is returned; for this clickable view it consumes the event.
        return super.onTouchEvent(event);
    }

    public final boolean isHit(int n, MotionEvent event) {
        // Out-of-range or negative indices, and empty or null data, never hit.
        if (CollectionUtils.isEmpty(this.items) || n >= this.items.size() || n < 0) {
            return false;
        }
        // Squares with sides of two thirds of the item width, so neighbouring hit areas never
        // overlap.
        final float radius = xAxisItemWidth / 3f;
        final RectF area = new RectF(getItemX(n) - radius, getItemY(n) - radius,
                getItemX(n) + radius, getItemY(n) + radius);
        // The second square is centred on the label row, whose y matches the text baseline in
        // drawLabels.
        final RectF xLabelArea = new RectF(getItemX(n) - radius, (maxValue - minValue - 1) * yUnit - radius,
                getItemX(n) + radius, (maxValue - minValue - 1) * yUnit + radius);
        return area.contains(event.getX(), event.getY()) // 热点区域
                || xLabelArea.contains(event.getX(), event.getY());
    }

    public final void notifySelected(int selectedIndex, float x, float y) {
        // Redraw so the marker moves; the listener gets the item, its index and the tap position
        // in view coordinates. The index must already be valid, which isHit ensures.
        postInvalidate();

        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(this.items.get(selectedIndex), selectedIndex, x, y);
        }

        if (indicator != null) {
            indicator.select(selectedIndex, DistributeChart.this);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Past this check gridValues must be non-null, as drawGridLines iterates it.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        final int clipWidth = getWidth();

        /*
        绘制分割线
         */
        drawGridLines(canvas, clipWidth);

        /*
        绘制文字内容
         */
        drawLabels(canvas);

        if (pathMeasure == null) {
            return;
        }

        /*
        绘制已展示部分的曲线
         */
        curvePath.reset();
        // getSegment returns false for a zero-length cut, so at drawRatio 0 only grid and labels
        // appear; true asks for a moveTo at the cut start.
        final float stop = pathMeasure.getLength() * drawRatio;
        final boolean segment = pathMeasure.getSegment(0, stop, curvePath, true);
        // drawCurve must run before drawCurveFill, because the fill appends closing lines to
        // curvePath and the stroke would otherwise trace them.
        if (segment) {
            // draw original curve
            drawCurve(canvas);
            // draw background fill
            pathMeasure.getPosTan(stop, posTan, null);
            // posTan[0] is the x where the cut ends; fill, points and indicator all stop there.
            drawCurveFill(canvas, curvePath, posTan[0]);
            // draw items
            drawPoints(canvas, posTan[0]);

            // draw indicator
            indicator.draw(canvas, posTan[0]);
        }
    }

    /**
     * Each grid value spans the full width w as a 1dp dashed line; with maxValue 110, yUnit 2 and
     * yLineWidth 1, value 100 runs from y 19.5 to 20.5.
     */
    public final void drawGridLines(Canvas canvas, int w) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(axisLineColor);
        paint.setStrokeWidth(DensityUtils.dp2px(1));
        paint.setPathEffect(dashEffect);
        for (Integer value : gridValues) {
            float top = (maxValue - value) * yUnit - yLineWidth / 2;
            float bottom = (maxValue - value) * yUnit + yLineWidth / 2;
            canvas.drawLine(0, top, w, bottom, paint);
        }
    }

    /**
     * Each non-empty name is centred on its point's x, with the baseline one yUnit above the
     * view's bottom.
     */
    public final void drawLabels(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(nameColor);
        paint.setTextSize(nameSize);
        paint.setTypeface(Typeface.DEFAULT);
        for (int i = 0; i < items.size(); i++) {
            ChartItem value = items.get(i);
            if (!TextUtils.isEmpty(value.name)) {
                float textWidth = paint.measureText(value.name);
                canvas.drawText(value.name, xAxisMargin + i * xAxisItemWidth - textWidth / 2, (maxValue - minValue - 1) * yUnit, paint);
            }
        }
    }

    /**
     * Mode 2 draws nothing; mode 1 draws only the selected marker; mode 0 draws every point up to
     * drawX.
     */
    public final void drawPoints(Canvas canvas, float drawX) {
        if (filterMode == 2) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DensityUtils.dp2px(2));
        paint.setStyle(Paint.Style.FILL);
        // Ends as the largest of minValue and the grid values; with grid 20, 60, 100 and min -10
        // it is 100, so the selection line starts at the top grid line.
        int yMin = minValue;
        for (Integer n : gridValues) {
            yMin = Math.max(yMin, n);
        }

        // 仅展示选中点
        if (filterMode == 1) {
            // In this mode the marker shows even before the reveal reaches its x.
            drawMarker(canvas, yMin, this.selectedIndex);
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            // x grows with i, so the first point past drawX ends the loop and points appear as the
            // curve reaches them.
            if (getItemX(i) > drawX) {
                break;
            }

            if (i == this.selectedIndex) {
                drawMarker(canvas, yMin, i);
            } else {
                // Plain point: a 4dp curve-coloured disc with a 2dp white centre.
                paint.setStrokeWidth(DensityUtils.dp2px(2));
                paint.setColor(curveColor);
                canvas.drawCircle(getItemX(i), getItemY(i), DensityUtils.dp2px(4), paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(getItemX(i), getItemY(i), DensityUtils.dp2px(2), paint);
            }
        }
    }

    /**
     * Returns early when the index is past the end of the list; draws with the style the caller
     * left on the paint.
     */
    public final void drawMarker(Canvas canvas, int yMin, int selectedIndex) {
        if (selectedIndex >= items.size()) {
            return;
        }
        paint.setColor(Color.parseColor("#3C7CFC"));
        paint.setStrokeWidth(DensityUtils.dp2px(1));
        paint.setPathEffect(dashEffect);
        // Dashed selection line from the top grid value down to 15dp above the view's bottom, its
        // ends one pixel either side of the point's x.
        canvas.drawLine(getItemX(selectedIndex) - 1, (maxValue - yMin) * yUnit,
                getItemX(selectedIndex) + 1, (maxValue - minValue) * yUnit
                        - DensityUtils.dp2px(15), paint);

        // draw item marker
        // #1
        paint.setStrokeWidth(DensityUtils.dp2px(2));
        // Layering: a white 8dp disc, then a translucent glow of the same size, then a 6dp
        // curve-coloured disc that leaves a 2dp white ring.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getItemX(selectedIndex), getItemY(selectedIndex), DensityUtils.dp2px(8), paint);

        // #2
        paint.setColor(Color.argb(100, Color.red(curveColor), Color.green(curveColor), Color.blue(curveColor)));
        paint.setStyle(Paint.Style.FILL);
        paint.setMaskFilter(glowBlur);
        canvas.drawCircle(getItemX(selectedIndex), getItemY(selectedIndex), DensityUtils.dp2px(8), paint);
        // Cleared so later circles are not blurred.
        paint.setMaskFilter(null);

        // #3
        paint.setColor(curveColor);
        canvas.drawCircle(getItemX(selectedIndex), getItemY(selectedIndex), DensityUtils.dp2px(6), paint);
    }

    /**
     * Mutates the given path: drops to the value-zero line at drawX, runs back to the first
     * point's x and closes; with range -10 to 110, that line sits 10 units above the bottom.
     */
    public final void drawCurveFill(Canvas canvas, Path curveFillPath, float drawX) {
        curveFillPath.lineTo(drawX, maxValue * yUnit);
        curveFillPath.lineTo(xAxisMargin, maxValue * yUnit);
        curveFillPath.close();

        paint.reset();
        paint.setAntiAlias(true);
        // Translucent fill colour for the area under the curve.
        paint.setColor(0x333D7CFB);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(curveFillPath, paint);
    }

    /**
     * Draws a 3dp stroke, then a copy shifted 4dp down with alpha 150 and a blur as the shadow.
     */
    public final void drawCurve(Canvas canvas) {
        // 绘制主线条
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DensityUtils.dp2px(3));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(curveColor);
        canvas.drawPath(curvePath, paint);

        // 绘制阴影
        canvas.save();
        // 向下偏移4
        canvas.translate(0, DensityUtils.dp2px(4));
        paint.setColor(Color.argb(150, Color.red(curveColor), Color.green(curveColor), Color.blue(curveColor)));
        paint.setMaskFilter(curveShadow);
        canvas.drawPath(curvePath, paint);
        paint.setMaskFilter(null);
        // 恢复
        canvas.restore();
    }

    /**
     * With 30 items, margin 15 and width 40 the content needs 30 + 29 * 40 = 1190 px; the width
     * never drops below the offered size, and the height ignores the spec: range -10 to 110 at
     * yUnit 2 gives 240.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (CollectionUtils.isEmpty(this.items)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = Math.max(xAxisMargin * 2 + (items.size() - 1) * xAxisItemWidth, MeasureSpec.getSize(widthMeasureSpec));
        int height = (int) ((maxValue - minValue) * yUnit);
        setMeasuredDimension(width, height);
    }

    /**
     * Called from notifySelected with the item, its index and the tap position.
     */
    public interface OnItemSelectListener {

        void onItemSelected(ChartItem item, int selected, float x, float y);
    }

    /**
     * One plotted point: value sets its height, name is drawn as its x label, and title and
     * subtitle reach the indicator through the descriptor.
     */
    public static class ChartItem {

        /**
         * 图表数值
         */
        public long value;
        public long secondaryValue;

        /**
         * Returned by the descriptor's getSubtitle.
         */
        public String subtitle;

        /**
         * x轴标签
         */
        public String name;

        /**
         * Returned by the descriptor's getTitle.
         */
        public String title;
    }
}
