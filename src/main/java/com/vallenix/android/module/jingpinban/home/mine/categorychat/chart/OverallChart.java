/*
 * Draws a line chart with one point per item, spaced a fixed width apart, where each value sets
 * the height. The chart has dashed grid lines, x-axis labels, a smoothed curve with a shadow, a
 * gradient fill and point markers. setData stores the data, builds a cubic Bezier path through the
 * points, wraps it in a PathMeasure and creates the label helper, then posts animateToIndex, which
 * animates progress up to 1. Each onDraw cuts the path up to progress times its length into
 * curvePath, and the x of that cut's end limits the fill, the points and the helper. A touch
 * release selects the point whose hit square holds the finger, then tells the listener and the
 * helper. One Paint is shared by all drawing steps, and each step except drawSelectedPoint resets
 * it first.
 */
package com.vallenix.android.module.jingpinban.home.mine.categorychat.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.vallenix.android.module.jingpinban.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ChartDataSource;
import unnamed.AnimatedLabelDrawer;

/**
 * The measured width grows with the item count, so it can exceed the screen; animateToIndex
 * scrolls the parent when that parent is a HorizontalScrollView.
 */
public class OverallChart extends View {
    /**
     * ARGB colors; curveColor is handed to the helper by value in setData, so changing it later
     * reaches the helper only on the next setData call.
     */
    public int curveColor = 0xFFFF6A53, axisLineColor = 0x0F636E92,
            nameColor = 0xFFC9CFDB;
    /**
     * nameSize is for the x-axis labels; itemTextSize is only passed to the helper.
     */
    public float nameSize = DensityUtils.dp2px(12), itemTextSize = DensityUtils.dp2px(12);
    /**
     * xAxisMargin is the x of item 0 and the space kept after the last item; xAxisItemWidth is the
     * horizontal step between items.
     */
    public int xAxisMargin = DensityUtils.dp2px(15), xAxisItemWidth = DensityUtils.dp2px(40);
    /**
     * lineSmoothness is read only when setData builds the path; yUnit is pixels per value unit, so
     * the view height is (maxValue - minValue) * yUnit.
     */
    public float lineSmoothness = 0.2F, yUnit = DensityUtils.dp2px(2), yLineWidth = DensityUtils.dp2px(1);
    /**
     * 0 draws every reached point, 1 draws only the selected point, 2 draws no points.
     */
    public int filterMode = 0;
    /**
     * Values at which dashed grid lines are drawn; their largest value (but not below minValue) is
     * where the selected point's guide line starts.
     */
    public List<Integer> points;
    /**
     * Shared by every drawing step and by the helper, so each step must set every property it
     * relies on.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * maxValue maps to y 0 and minValue to the bottom; selectedIndex -1 means nothing is selected.
     */
    public int minValue = -10, maxValue = 110, selectedIndex = -1;
    public float progress = 0.5F; // 路径（长度 1）的绘制进度

    public List<ChartItem> items;
    public OnItemClickListener itemClickListener;
    /**
     * Stays null until the first setData call, and onDraw stops after the grid and labels while it
     * is null.
     */
    public PathMeasure pathMeasure;
    /**
     * Rebuilt every frame with the visible segment, then extended and closed by drawFill.
     */
    public Path curvePath = new Path();
    /**
     * Output of getPosTan; position[0] is the x up to which fill, points and helper are drawn.
     */
    public float[] position = new float[2];
    public AnimatedLabelDrawer helper;
    /**
     * Kept only so setData can cancel a running reveal before starting a new one.
     */
    private ObjectAnimator progressAnimator;
    /**
     * Soft blur used for the curve's shadow copy in drawCurve.
     */
    public BlurMaskFilter glowFilter = new BlurMaskFilter(DensityUtils.dp2px(6),
            BlurMaskFilter.Blur.NORMAL);
    /**
     * Dash of 4dp and gap of 3dp for the grid lines.
     */
    public final DashPathEffect dashEffect = new DashPathEffect(new float[]{
            DensityUtils.dp2px(4), DensityUtils.dp2px(3)
    }, 0);
    /**
     * OUTER blur paints only outside the shape, giving the selected point a halo without darkening
     * its center.
     */
    public final BlurMaskFilter outerGlowFilter = new BlurMaskFilter(DensityUtils.dp2px(10),
            BlurMaskFilter.Blur.OUTER);

    public OverallChart(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public OverallChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public OverallChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Attributes are applied before the edit-mode sample data, so the preview shows the styled
     * sizes with a red grid.
     */
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OverallChart,
                    defStyleAttr, 0);
            applyAttributes(ta, true);
        }
        // Layout preview only: 30 random values between 20 and 100, labels on even items, grid at
        // 20/60/100, item 18 selected and a 1500 ms reveal.
        if (isInEditMode()) {
            axisLineColor = Color.RED;
            setData(new ArrayList<ChartItem>() {{
                for (int i = 0; i < 30; i++) {
                    ChartItem item = new ChartItem();
                    if (i % 2 == 0) {
                        item.label = String.format("04/%02d", i);
                    }
                    item.value = new Random().nextFloat() * 80 + 20;
                    add(item);
                }
            }}, new ArrayList<Integer>() {{
                add(20);
                add(60);
                add(100);
            }}, -10, 110, 18, 1500);
        }
        // Without being clickable, View.onTouchEvent returns false on ACTION_DOWN and the later
        // ACTION_UP this class handles would not be delivered.
        setClickable(true);
    }

    /**
     * Only reassigns fields; nothing here invalidates or rebuilds the path, so call it before
     * setData for smoothness and curve color to take effect.
     */
    public void applyStyle(@StyleRes int resId) {
        applyAttributes(getContext().obtainStyledAttributes(resId, R.styleable.OverallChart), true);
    }

    /**
     * Every attribute falls back to the current field value, so calls can be layered; pass recycle
     * false when the caller still needs the TypedArray.
     */
    public final void applyAttributes(TypedArray ta, boolean recycle) {
        curveColor = ta.getColor(R.styleable.OverallChart_curveColor, curveColor);
        axisLineColor = ta.getColor(R.styleable.OverallChart_axisLineColor, axisLineColor);
        nameColor = ta.getColor(R.styleable.OverallChart_nameColor, nameColor);
        nameSize = ta.getDimension(R.styleable.OverallChart_nameSize, nameSize);
        itemTextSize = ta.getDimension(R.styleable.OverallChart_itemTextSize, itemTextSize);
        xAxisMargin = ta.getDimensionPixelSize(R.styleable.OverallChart_xAxisMargin, xAxisMargin);
        xAxisItemWidth = ta.getDimensionPixelSize(R.styleable.OverallChart_xAxisItemWidth, xAxisItemWidth);
        lineSmoothness = ta.getFloat(R.styleable.OverallChart_lineSmoothness, lineSmoothness);
        yUnit = ta.getDimension(R.styleable.OverallChart_yUnit, yUnit);
        yLineWidth = ta.getDimension(R.styleable.OverallChart_yLineWidth, yLineWidth);
        // Unlike the others, a missing attribute resets filterMode to 0 instead of keeping the
        // current value.
        filterMode = ta.getInteger(R.styleable.OverallChart_points_filter, 0);
        if (recycle) {
            ta.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Truncation picks the item at or left of the finger, e.g. margin 45, width 120, x 260
            // gives (215/120) = 1; item 1's box is 125..205, so the retry below tests item 2
            // (245..325) and hits.
            int i = (int) ((event.getX() - xAxisMargin) / xAxisItemWidth);
            if (isTouchOnItem(i, event)) {
                selectedIndex = i;
                notifyItemClicked(i, event.getX(), event.getY());
            } else {
                // 补齐没有点到的情况
                i++;
                if (isTouchOnItem(i, event)) {
                    selectedIndex = i;
                    notifyItemClicked(i, event.getX(), event.getY());
                }
            }
        }
        // The super call still runs the normal click handling and return value whether or not an
        // item was hit.
        return super.onTouchEvent(event);
    }

    /**
     * Only reached after isTouchOnItem confirmed that i is within items.
     */
    public final void notifyItemClicked(int i, float x, float y) {
        // The redraw shows the new selectedIndex with the highlighted marker.
        postInvalidate();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(items.get(i), i, x, y);
        }
        if (helper != null) {
            helper.showIndex(i, this);
        }
    }

    public final boolean isTouchOnItem(int i, MotionEvent event) {
        if (CollectionUtils.isEmpty(items) || i >= items.size() || i < 0) {
            return false;
        }

        // The hit square has a side of two thirds of the item width, so the gap of one third
        // between neighbouring squares selects nothing.
        float circleSize = xAxisItemWidth / 3.0F;
        RectF rectF = new RectF(getItemX(i) - circleSize, getItemY(i) - circleSize,
                getItemX(i) + circleSize, getItemY(i) + circleSize);
        return rectF.contains(event.getX(), event.getY());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no items, the size comes from the parent's measure specs.
        if (CollectionUtils.isEmpty(items)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The height ignores its spec; the width is the span from the first to the last point
            // plus both margins, but never less than the offered width, e.g. 30 items at 40dp with
            // a 15dp margin gives 1190dp.
            setMeasuredDimension(Math.max((items.size() - 1) * xAxisItemWidth + xAxisMargin * 2,
                    MeasureSpec.getSize(widthMeasureSpec)), (int) ((maxValue - minValue) * yUnit));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // Grid and labels are drawn in full at any progress; only the curve-related parts are
        // revealed.
        drawGridLines(canvas, getWidth());
        drawLabels(canvas);
        if (pathMeasure == null) {
            return;
        }
        curvePath.reset();
        // Progress is a fraction of arc length, not of x, so the end x comes from getPosTan below.
        float stop = pathMeasure.getLength() * progress;
        // pathMeasure.getSegment(start, stop, dst, startWithMoveTo)
        // start代表被截取路径的起始位置长度，stop代表截取路径的结束位置长度。
        if (pathMeasure.getSegment(0, stop, curvePath, true)) {
            // The stroke must be drawn before drawFill, because drawFill appends closing edges to
            // curvePath.
            drawCurve(canvas);
            pathMeasure.getPosTan(stop, position, null);
            drawFill(canvas, curvePath, position[0]);
            drawPoints(canvas, position[0]);
            helper.draw(canvas, position[0]);
        }
    }

    public final void drawGridLines(Canvas canvas, int parentWidth) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(axisLineColor);
        paint.setStrokeWidth(DensityUtils.dp2px(1));
        paint.setPathEffect(dashEffect);
        for (Integer point : points) {
            // The value maps to y as yUnit * (maxValue - value), e.g. grid 60 with max 110 and
            // yUnit 2px lies at y 100; the endpoints differ by yLineWidth.
            float startY = yUnit * (maxValue - point) - yLineWidth / 2;
            float stopY = yUnit * (maxValue - point) + yLineWidth / 2;
            canvas.drawLine(0, startY, parentWidth, stopY, paint);
        }
    }

    public final void drawFill(Canvas canvas, Path curvePath, float progress) {
        // This is the y of value 0, not the bottom of the view, so with a range of -10..110 the
        // fill stops above the lowest 10 units.
        float rightBottom = maxValue * yUnit;
        // Drops from the revealed end to the baseline, then runs back to item 0's x, where the
        // path starts, enclosing the area under the curve.
        curvePath.lineTo(progress, rightBottom);
        curvePath.lineTo(xAxisMargin, rightBottom);
        curvePath.close();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Vertical gradient from the curve color at alpha 20 to transparent, ending 15dp above the
        // bottom; CLAMP keeps it transparent below that.
        paint.setShader(new LinearGradient(0, 0, 0,
                yUnit * (maxValue - minValue) - DensityUtils.dp2px(15),
                Color.argb(20, Color.red(curveColor), Color.green(curveColor),
                        Color.blue(curveColor)),
                Color.TRANSPARENT, Shader.TileMode.CLAMP));
        canvas.drawPath(curvePath, paint);
    }

    public final void drawPoints(Canvas canvas, final float itemDrawProgress) {
        if (filterMode == 2) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DensityUtils.dp2px(2));
        paint.setStyle(Paint.Style.FILL);
        // Shadows the field on purpose: this holds the highest grid value, while drawSelectedPoint
        // reaches the real range through OverallChart.this.
        int maxValue = this.minValue;
        for (Integer v : points) {
            maxValue = Math.max(maxValue, v);
        }
        if (filterMode == 1) {
            // In this mode the selected marker ignores the reveal progress and is drawn as soon as
            // the segment is non-empty.
            drawSelectedPoint(canvas, maxValue, selectedIndex);
        } else {
            for (int index = 0; index < items.size(); index++) {
                // Item x grows with the index, so the first item past the revealed end means all
                // later ones are past it too.
                if (getItemX(index) > itemDrawProgress) {
                    break;
                }
                if (index != selectedIndex) {
                    paint.setStrokeWidth(DensityUtils.dp2px(2));
                    paint.setColor(curveColor);
                    // A 4dp curve-colored disc under a 2dp white disc reads as a ring.
                    canvas.drawCircle(getItemX(index), getItemY(index), DensityUtils.dp2px(4), paint);
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(getItemX(index), getItemY(index), DensityUtils.dp2px(2), paint);
                } else {
                    drawSelectedPoint(canvas, maxValue, index);
                }
            }
        }
    }

    public final void drawSelectedPoint(Canvas canvas, int maxValue, int index) {
        // Covers selectedIndex -1 and a selection left over from a longer data set.
        if (index < 0 || index >= items.size()) {
            return;
        }
        // No paint reset here; this relies on drawPoints having set anti-aliasing and FILL style.
        paint.setColor(Color.argb(28, Color.red(curveColor),
                Color.green(curveColor), Color.blue(curveColor)));
        paint.setStrokeWidth(2F);
        // Faint guide line from the highest grid line down to 15dp above the bottom, e.g. grid max
        // 100 with maxValue 110 and yUnit 2px starts at y 20.
        canvas.drawLine(getItemX(index) - 1, yUnit * (OverallChart.this.maxValue - maxValue),
                getItemX(index) + 1,
                yUnit * (OverallChart.this.maxValue - OverallChart.this.minValue) - DensityUtils.dp2px(15), paint);
        paint.setStrokeWidth(DensityUtils.dp2px(2.0f));
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getItemX(index), getItemY(index), DensityUtils.dp2px(8), paint);
        paint.setColor(Color.argb(100, Color.red(curveColor),
                Color.green(curveColor), Color.blue(curveColor)));
        paint.setStyle(Paint.Style.FILL);
        // The halo ring sits just outside the 8dp white disc; the filter is cleared right after so
        // it does not leak into later draws on the shared paint.
        paint.setMaskFilter(outerGlowFilter);
        canvas.drawCircle(getItemX(index), getItemY(index), DensityUtils.dp2px(8), paint);
        paint.setMaskFilter(null);
        paint.setColor(curveColor);
        // The 6dp core leaves a 2dp white ring inside the halo.
        canvas.drawCircle(getItemX(index), getItemY(index), DensityUtils.dp2px(6), paint);
    }

    public final void drawCurve(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DensityUtils.dp2px(2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(curveColor);
        canvas.drawPath(curvePath, paint);
        canvas.save();
        // The shadow copy is drawn 4dp lower, blurred and semi-transparent; restore undoes the
        // shift for the drawing that follows.
        canvas.translate(0, DensityUtils.dp2px(4));
        paint.setColor(Color.argb(150, Color.red(curveColor),
                Color.green(curveColor), Color.blue(curveColor)));
        paint.setMaskFilter(glowFilter);
        canvas.drawPath(curvePath, paint);
        paint.setMaskFilter(null);
        canvas.restore();
    }

    public final void drawLabels(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(nameColor);
        paint.setTextSize(nameSize);
        paint.setTypeface(Typeface.DEFAULT);
        for (int i = 0; i < items.size(); i++) {
            String name = items.get(i).label;
            if (!TextUtils.isEmpty(name)) {
                // Centers the label on the item's x, which is the same x that getItemX gives.
                float xOffset = paint.measureText(name) / 2;
                // The baseline sits one yUnit above the view's measured bottom; null and empty
                // labels are skipped.
                canvas.drawText(name, i * xAxisItemWidth + xAxisMargin - xOffset,
                        yUnit * (OverallChart.this.maxValue - OverallChart.this.minValue - 1),
                        paint);
            }
        }
    }

    public void setData(List<ChartItem> items, List<Integer> points, int minValue, int maxValue,
                        final int selected, final long duration) {
        // Stops the old progress animation and the old helper's animations before they are
        // replaced below.
        if (progressAnimator != null) {
            // If the old reveal is still running, cancel also delivers its onAnimationEnd, which
            // calls showIndex on the old helper before that helper's animations are cancelled
            // here.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (helper != null) {
            helper.cancelAnimations();
        }
        // These fields must be set before the path is built, because getItemX and getItemY read
        // them.
        this.items = items;
        this.points = points;
        this.minValue = minValue;
        this.maxValue = maxValue;
        final ChartDataSource dataSource = new ChartDataSource() {
            @Override
            public float getX(int index) {
                return getItemX(index);
            }

            @Override
            public float getY(int index) {
                return getItemY(index);
            }

            @Override
            public String getTag(int index) {
                // Reads the list passed in, not the field.
                return items.get(index).tag;
            }

            @Override
            public boolean hasItem(int index) {
                return items != null && items.size() > index;
            }
        };
        // forceClosed false keeps the measured length to the open curve.
        pathMeasure = new PathMeasure(buildSmoothPath(items, lineSmoothness, dataSource),
                false);
        // The fourth argument is one sixth of the chart height, e.g. range 120 and yUnit 2px gives
        // 40px.
        helper = new AnimatedLabelDrawer(paint, dataSource, curveColor,
                yUnit * (maxValue - minValue) / 6, itemTextSize);
        // Zero progress gives an empty segment, so no curve is drawn until the animation advances.
        progress = 0;
        // The width depends on the item count and the height on the range, so both can change
        // here.
        requestLayout();
        // Deferred instead of being called directly, because animateToIndex reads getWidth() and
        // the parent width, which the requested layout updates.
        post(new Runnable() {
            @Override
            public void run() {
                animateToIndex(selected, duration);
            }
        });
    }

    public final float getItemX(int index) {
        return xAxisMargin + index * xAxisItemWidth;
    }

    public final float getItemY(int index) {
        // Throws for indices outside items; callers check the range first.
        return yUnit * (maxValue - items.get(index).value);
    }

    /**
     * @param duration 动画展示时长（进度产生完整），单位：毫秒
     */
    private void animateToIndex(final int atIndex, long duration) {
        // Starts the reveal just left of the visible part, so the animation plays where the user
        // is looking.
        if (getParent() instanceof HorizontalScrollView) {
            int scrollTo = getWidth();
            ((HorizontalScrollView) getParent()).scrollTo(scrollTo, 0);
            // This is the largest scroll offset of the parent, i.e. the x of the visible area's
            // left edge once scrolled to the end; it is negative or zero when everything fits.
            int scrollX = getWidth() - ((HorizontalScrollView) getParent()).getWidth();
            // A first guess that treats the arc-length fraction as an x fraction; the curve's
            // vertical travel makes the arc longer than its x span, so the guess can overshoot.
            progress = Math.max(0, 1.0F * scrollX / getWidth());
            float len = pathMeasure.getLength();
            pathMeasure.getPosTan(len * progress, position, null);
            while (position[0] > scrollX && progress > 0) {
                // Steps back half a viewport at a time, e.g. a 1200px view with a 400px parent
                // subtracts 1/6 each pass until the point lies left of scrollX.
                progress -= ((HorizontalScrollView) getParent()).getWidth() / 2F / getWidth();
                pathMeasure.getPosTan(len * progress, position, null);
            }
            progress = Math.max(0, progress);
        }
        // Set before the reveal so that drawPoints highlights this index once the curve reaches
        // it.
        selectedIndex = atIndex;
        // 进度从 progress(当前) -> 1 为动画逻辑效果。
        // 锚点中只有最后一个会进行helper.showIndex(atIndex)展示。
        ObjectAnimator animator = ObjectAnimator.ofFloat(this,
                new Property<OverallChart, Float>(Float.class, "itemDrawRatio") {

                    @Override
                    public void set(OverallChart downloadCard, Float value) {
                        // Every animation frame updates progress and schedules a redraw.
                        progress = value;
                        postInvalidate();
                    }

                    @Override
                    public Float get(OverallChart downloadCard) {
                        return progress;
                    }
                }, progress, 1);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs after a cancel, and uses whichever helper the field holds at that
                // moment.
                helper.showIndex(atIndex, OverallChart.this);
            }
        });
        progressAnimator = animator;
        animator.start();
    }

    public static Path buildSmoothPath(List<ChartItem> items, float lineSmoothness,
                                       ChartDataSource dataSource) {
        Path p = new Path();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFF0000);
        // An empty list gives an empty path and a single item gives only a moveTo, so the measured
        // length is 0 and nothing is drawn.
        int lastIndex = items.size();
        // p1为当前关键点，p0 为上一点，p2为即将到达点，pp 为上上一点
        float p0x = Float.NaN, p0y = Float.NaN, p1x = Float.NaN, p1y = Float.NaN,
                p2x = Float.NaN, p2y = Float.NaN;
        float ppx = Float.NaN, ppy = Float.NaN;
        for (int i = 0; i < lastIndex; i++) {
            // After the first pass the shift below fills every variable, so these NaN checks only
            // fire at i 0, where pp, p0 and p1 all become point 0.
            if (Float.isNaN(p1x)) {
                p1x = dataSource.getX(i);
                p1y = dataSource.getY(i);
            }
            if (Float.isNaN(p0x)) {
                if (i > 0) {
                    p0x = dataSource.getX(i - 1);
                    p0y = dataSource.getY(i - 1);
                } else {
                    // 第一个点没有上一点，取当前点
                    p0x = p1x;
                    p0y = p1y;
                }
            }
            if (Float.isNaN(ppx)) {
                if (i > 1) {
                    ppx = dataSource.getX(i - 2);
                    ppy = dataSource.getY(i - 2);
                } else {
                    ppx = p0x;
                    ppy = p0y;
                }
            }
            // The last point has no successor and uses itself, so the final tangent runs from p0
            // to p1.
            if (i < lastIndex - 1) {
                p2x = dataSource.getX(i + 1);
                p2y = dataSource.getY(i + 1);
            } else {
                p2x = p1x;
                p2y = p1y;
            }
            // The tangent at p1 is parallel to p0→p2, e.g. with s 0.2 and points (0,0), (10,10),
            // (20,0), segment 1 gets controls (2,2) and (6,10), so the curve arrives at (10,10)
            // flat.
            if (i == 0) {
                // Move to start point.
                p.moveTo(p1x, p1y);
            } else {
                // 控制点由前后两点的方向乘以平滑系数得出
                p.cubicTo(p0x + lineSmoothness * (p1x - ppx),
                        p0y + lineSmoothness * (p1y - ppy),
                        p1x - lineSmoothness * (p2x - p0x),
                        p1y - lineSmoothness * (p2y - p0y),
                        p1x, p1y);
            }
            // 所有点向后移动一位
            ppx = p0x;
            // The window shifts one point forward; p1 takes p2, so the next pass needs no new
            // lookup for its current point.
            ppy = p0y;
            p0x = p1x;
            p0y = p1y;
            p1x = p2x;
            p1y = p2y;
        }
        return p;
    }

    /**
     * Holds a single listener; a new call replaces the old one, and null disables the callback.
     */
    public void setOnItemClicked(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 点击回调
     *
     * @param item 元素
     * @param i    元素的索引
     * @param x    点击位置x
     * @param y    点击位置y
     */
    public interface OnItemClickListener {
        /**
         * Called on the UI thread from onTouchEvent after selectedIndex changes, before the helper
         * shows the index.
         */
        void onItemClick(ChartItem item, int i, float x, float y);
    }

    public static class ChartItem {
        /**
         * Drawn under its point only when non-empty.
         */
        public String label;
        /**
         * Plotted as yUnit * (maxValue - value); values outside minValue..maxValue land outside
         * the view's height.
         */
        public float value;
        /**
         * Exposed to the helper through the data source's getTag.
         */
        public String tag;
    }

}
