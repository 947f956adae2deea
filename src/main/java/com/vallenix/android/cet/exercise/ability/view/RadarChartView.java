/*
 * Draws a radar chart of up to two data series over a polygon grid, with a tappable text label at
 * each axis tip. setData must be called first: it sets pointCount and angleStep from the label
 * array and allocates one touch rectangle per label, and onDraw draws nothing with fewer than
 * three labels. Each frame, layoutCenter sizes the chart and resets a bounding box, drawGrid
 * widens that box to the ring vertices, and drawLabels uses it to place each label and record its
 * touch rectangle. onTouchEvent maps a press inside one of those rectangles to that label's index
 * for the listener.
 */
package com.vallenix.android.cet.exercise.ability.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.EnvConfig;

public class RadarChartView extends View {
    /**
     * Data values are scaled against this, so 100 maps to the outer ring and 50 to half the
     * radius.
     */
    public final double maxValue = 100.0;
    public String[] labels;
    public double[] primaryData;
    public double[] secondaryData;
    public int pointCount;
    public float angleStep;
    /**
     * Ring i is drawn at i/(ringCount-1) of the radius for i from 1, so the default of 6 gives
     * five rings with the outermost at the full radius and none at the centre.
     */
    public int ringCount = 6;
    /**
     * Subtracted from every axis angle, so point 0 lies straight above the centre and, with screen
     * y growing downward, later points follow clockwise.
     */
    public float startAngle = (float) (Math.PI / 2);
    public int lineColor = Color.parseColor("#4DFF5202");
    public float strokeWidth = dpToPx(0.2f);
    public int textColor = Color.parseColor("#1B2126");
    /**
     * Index of the label drawn in highlightColor; it defaults to 0, so the first label is
     * highlighted until setFocusIndex changes it.
     */
    public int focusIndex;
    public int highlightColor = Color.parseColor("#FF5202");
    public int gridColor = Color.parseColor("#3C464F");
    public int textSize = spToPx(12);
    public int primaryAlpha = 204;
    public int secondaryAlpha = 76;
    public int primaryColor = Color.parseColor("#0099FF");
    public int secondaryColor = Color.parseColor("#62B600");

    public float radius;
    public float horizontalPadding = dpToPx(60);
    public float verticalPadding = dpToPx(40);
    public float centerX;
    public float centerY;
    /**
     * When false, the chart is pinned to the top padding instead of the vertical middle.
     */
    public boolean centered = true;
    public boolean drawPoints = false;
    /**
     * One rectangle per label, allocated in setData and overwritten on every drawLabels pass;
     * onTouchEvent reads whatever the last frame stored.
     */
    public RectF[] labelBounds;
    public OnTxtClickListener listener;

    public Paint linePaint;
    public Paint textPaint;
    public Paint areaPaint;
    public Paint pointPaint;
    public int[] gradientColors = new int[]{
            Color.parseColor("#0DFF5202"),
            Color.parseColor("#33FF5202")};
    public RadialGradient gradient;
    /**
     * Box around the grid vertices, reset to the centre by layoutCenter and widened by drawGrid;
     * drawLabels compares axis tips against it, so grid drawing must come before label drawing.
     */
    public float minX;
    public float maxX;
    public float minY;
    public float maxY;

    public RadarChartView(Context context) {
        super(context);
        initPaints();
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RadarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The radius is half the smaller padded side, e.g. a 1080x800 canvas with 180 and 120 px
     * padding gives min(720, 560) / 2 = 280.
     */
    public final void layoutCenter(Canvas canvas) {
        radius = Math.min(canvas.getWidth() - 2 * horizontalPadding,
                canvas.getHeight() - 2 * verticalPadding) / 2;

        centerX = canvas.getWidth() / 2;
        if (centered) {
            centerY = canvas.getHeight() / 2;
        } else {
            centerY = verticalPadding + radius;
        }
        // Collapsing the box onto the centre each frame keeps bounds from an earlier, larger
        // canvas from affecting label placement.
        minX = centerX;
        maxX = centerX;
        minY = centerY;
        maxY = centerY;

    }

    public final void drawGrid(Canvas canvas) {
        Path gridPath = new Path();
        // With the default 6 rings and radius 280 the step is 56, so the rings sit at 56, 112, ...
        // 280.
        float ringStep = radius / (ringCount - 1);
        for (int i = 1; i < ringCount; i++) {
            float currentRadius = i * ringStep;
            gridPath.moveTo(centerX, centerY - currentRadius); // 从顶部开始
            for (int point = 0; point < pointCount; point++) {
                float angle = angleStep * point - startAngle;
                float x = (float) (centerX + currentRadius * Math.cos(angle));
                float y = (float) (centerY + currentRadius * Math.sin(angle));
                gridPath.lineTo(x, y);
                // The half-pixel shift inward gives the label tests a tolerance, so vertices
                // within 0.5 px of the extreme, such as two bottom vertices differing by float
                // error, still count as on that edge.
                minX = Math.min(minX, x + 0.5f);
                maxX = Math.max(maxX, x - 0.5f);
                minY = Math.min(minY, y + 0.5f);
                maxY = Math.max(maxY, y - 0.5f);
            }
            gridPath.close();
            canvas.drawPath(gridPath, linePaint);
            gridPath.reset();
        }
    }

    /**
     * Draws one spoke from the centre to each outer vertex, at the same angles the grid and labels
     * use.
     */
    public final void drawAxes(Canvas canvas) {
        Path axesPath = new Path();
        for (int i = 0; i < pointCount; i++) {
            float angle = angleStep * i - startAngle;
            axesPath.moveTo(centerX, centerY);
            float x = (float) (centerX + radius * Math.cos(angle));
            float y = (float) (centerY + radius * Math.sin(angle));
            axesPath.lineTo(x, y);
            canvas.drawPath(axesPath, linePaint);
        }
    }

    /**
     * Each value is clamped to 0..maxValue and scaled along its axis; the path is then filled with
     * a radial gradient spanning the whole radius, whose colour replaces the paint colour while
     * the alpha set before the call still applies.
     */
    public final void drawData(Canvas canvas, double[] data) {
        if (data == null || data.length == 0) {
            return;
        }

        Path valuePath = new Path();
        for (int i = 0; i < pointCount; i++) {
            float angle = angleStep * i - startAngle;
            // For example 40 gives 0.4 of the radius, 150 is clamped to 1 and -5 to 0.
            double percent = (data[i] >= 0 && data[i] <= maxValue) ? (data[i] / maxValue) : (data[i] < 0 ? 0 : 1);
            float x = (float) (centerX + radius * percent * Math.cos(angle));
            float y = (float) (centerY + radius * percent * Math.sin(angle));

            if (i == 0) {
                valuePath.moveTo(x, y);
            } else {
                valuePath.lineTo(x, y);
            }
            if (drawPoints) {
                canvas.drawCircle(x, y, dpToPx(1), pointPaint);
            }
        }
        // The gradient depends on centerX, centerY and radius, which layoutCenter can change each
        // frame, so it is rebuilt on every call.
        gradient = new RadialGradient(centerX, centerY,
                radius, gradientColors, null,
                Shader.TileMode.CLAMP);
        areaPaint.setShader(gradient);
        canvas.drawPath(valuePath, areaPaint); // 半透明填充
    }

    /**
     * Labels at the topmost vertex go above it and bottommost below it, both centred horizontally;
     * the rest go left or right of their tip. A tip matching none of the tests keeps its label
     * drawn from the tip itself.
     */
    public final void drawLabels(Canvas canvas) {
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        for (int i = 0; i < pointCount; i++) {

            float angle = angleStep * i - startAngle;
            float x = (float) (centerX + radius * Math.cos(angle));
            float y = (float) (centerY + radius * Math.sin(angle));
            float labelWidth = textPaint.measureText(labels[i]);
            // Ascent is negative, so this is its magnitude less the descent, used to shift the
            // baseline so text sits beside or below the tip rather than above it.
            float labelHeight = Math.abs(textPaint.ascent()) - textPaint.descent();
            float topOffset = dpToPx(7);
            float bottomOffset = dpToPx(7);
            float sideGap = topOffset;
            if (y <= minY) { // 顶部标签
                x = x - labelWidth / 2;
                y = y - topOffset;
            } else if (y >= maxY) { // 底部标签
                x = x - labelWidth / 2;
                y = y + bottomOffset + labelHeight;
            } else if (x <= minX) { // 左侧标签
                x = x - labelWidth - sideGap;
                y = y + labelHeight;
            } else if (x >= maxX) {
                x = x + sideGap;
                y = y + labelHeight;
            }

            textPaint.setFakeBoldText(false);
            textPaint.setColor(i == focusIndex ? highlightColor : textColor);
            canvas.drawText(labels[i], x, y, textPaint);

            // enlarge the touch area around the label
            int touchPadding = DimenUtils.dp2px(10);
            // The rectangle spans from the text top to its baseline, widened by 10 dp on every
            // side, so small labels are easier to tap.
            labelBounds[i].set(x - touchPadding, y - labelHeight - touchPadding,
                    x + textPaint.measureText(labels[i]) + touchPadding, y + touchPadding);

        }
    }

    /**
     * Called from every constructor; field initialisers have already run by then, so lineColor and
     * strokeWidth hold their defaults.
     */
    public final void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAlpha(255);
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        linePaint.setAlpha(255);
        textPaint.setStyle(Paint.Style.FILL);

        areaPaint = new Paint();
        areaPaint.setAntiAlias(true);
        areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        linePaint.setAlpha(255);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The result is truncated to a whole pixel count.
     */
    public final int spToPx(float sp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                EnvConfig.getInstance().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Below three points there is no polygon, and before setData pointCount is 0 and the
        // arrays are null.
        if (pointCount < 3) return;
        // Order matters: layoutCenter feeds the geometry to the rest, drawGrid fills the bounds
        // drawLabels needs, and the secondary series is painted last so it lies over the primary
        // one.
        layoutCenter(canvas);
        drawGrid(canvas);
        drawAxes(canvas);
        drawLabels(canvas);
        // 主数据（更高透明度）
        areaPaint.setAlpha(primaryAlpha);
        pointPaint.setColor(primaryColor);
        drawData(canvas, primaryData);

        // 次要数据（更低透明度）
        areaPaint.setAlpha(secondaryAlpha);
        pointPaint.setColor(secondaryColor);
        drawData(canvas, secondaryData);

    }

    /**
     * Only a press (ACTION_DOWN) is checked, and only the first rectangle containing it is
     * reported; the event is still passed to the base View.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN && !CollectionUtils.isEmpty(labelBounds) && listener != null) {
            for (int i = 0; i < labelBounds.length; i++) {
                if (labelBounds[i].contains(event.getX(), event.getY())) {
                    listener.onTxtClick(i);
                    break;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnTxtClickListener {
        void onTxtClick(int index);
    }

    public void setOnTxtClickListener(OnTxtClickListener listener) {
        this.listener = listener;
    }

    /**
     * labels must be non-null, since its length sets the number of axes; both data arrays are read
     * with the same indices, so each non-null, non-empty one needs at least that many values.
     */
    public void setData(String[] labels,
                        double[] primaryData,
                        double[] secondaryData) {
        this.labels = labels;
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.pointCount = labels.length;
        // For 5 labels this is 2π/5, so adjacent axes are 72 degrees apart.
        this.angleStep = (float) (2 * Math.PI / pointCount);
        labelBounds = new RectF[pointCount];
        for (int i = 0; i < pointCount; i++) {
            labelBounds[i] = new RectF();
        }
        requestLayout();
        invalidate();
    }

    /**
     * Only triggers a redraw; the new index takes effect on the next drawLabels pass.
     */
    public void setFocusIndex(int focusIndex) {
        this.focusIndex = focusIndex;
        invalidate();
    }

}
