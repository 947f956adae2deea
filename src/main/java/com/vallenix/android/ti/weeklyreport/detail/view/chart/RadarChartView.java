/*
 * Draws a radar chart with a dashed ring grid, a label and percentage at each axis tip, and two
 * filled value shapes, one for the average values and one for the viewer's own values. setData
 * stores the arrays, derives axisCount and angleStep, and picks a default selected axis. Each
 * onDraw recomputes the radius and center from the canvas, then draws the grid, the labels, and
 * both value shapes in that order, so the shapes paint over the grid. drawLabels rebuilds
 * textRegions on every draw, and onTouchEvent tests a short tap against those rectangles to change
 * selectedIndex and notify the listener. Nothing draws until setData supplies at least three
 * labels, and the value shapes stay hidden until setRegionRadius sets a nonzero radius.
 */
package com.vallenix.android.ti.weeklyreport.detail.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.ti.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.DimenUtils;

public class RadarChartView extends View {
    public String[] labels;
    public double[] myValues;
    public double[] avgValues;
    public int axisCount;
    /**
     * Angle in radians between adjacent axes, set to 2π/axisCount in setData; for 5 axes it is
     * about 1.2566.
     */
    public float angleStep;
    public final double maxValue = 100;

    /**
     * Radius of the value shapes, kept separate from the grid radius; drawDataRegion lowers it to
     * radius when it is larger, and 0 hides both shapes.
     */
    public float regionRadius;

    public float radius;
    public float centerX;
    public float centerY;
    /**
     * Subtracted from every axis angle so axis 0 points straight up: at -π/2, cos is 0 and sin is
     * -1, and screen y grows downward.
     */
    public float startAngle = (float) (Math.PI / 2);
    public Paint gridPaint;
    public Paint backgroundPaint;
    public Paint labelPaint,valuePaint;
    /**
     * With 6 levels, the grid loop draws 5 rings at 5/5 to 1/5 of the radius; level 0, the center
     * point, is never drawn.
     */
    public int gridLevels = 6;
    public int gridColor = Color.parseColor("#FFF1BF");
    public float strokeWidth = dpToPx(1);
    public Paint avgPaint,myPaint;

    public float paddingX = dpToPx(60), paddingY = dpToPx(55);
    /**
     * When false, the grid is pushed to the top: the center sits at paddingY + radius instead of
     * mid-height.
     */
    public boolean centered = true;
    public int selectedIndex = 0;
    /**
     * Bounding box of the grid vertices, reset to the center by computeCenter and widened by
     * drawPolygon, with each vertex pulled 0.5 px inward.
     */
    public float minX,maxX,minY,maxY;// around rect;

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
        return DimenUtils.dpToPx(dp);
    }

    public float getRadius() {
        return radius;
    }

    /**
     * The radius is half the smaller padded dimension; for a 1080×900 canvas with paddings of 180
     * and 165 px: min(720, 570)/2 = 285.
     */
    public final void computeCenter(Canvas canvas) {
        radius = (Math.min(canvas.getWidth() - 2 * paddingX, canvas.getHeight() - 2 * paddingY)) / 2;
        centerX = canvas.getWidth() / 2;
        centerY = centered ? (canvas.getHeight() / 2) : (paddingY + radius);
        maxX = minX = centerX;
        maxY = minY = centerY;
    }

    public final String formatValue(double v) {
        // The pattern gives at most one decimal and no trailing zero: 72.46 → "72.5", 80.0 → "80".
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(v);
    }

    public final void drawGrid(Canvas canvas) {
        int levels = gridLevels;
        // Rings are spaced evenly from the center; with radius 285 and 6 levels, the step is 57
        // px.
        float gridStep = radius / (levels - 1);
        for (int j = levels - 1; j >= 1; j--) {
            float r = j * gridStep;
            // Only the outermost ring gets the filled background, inset by strokeWidth so its
            // dashed outline stays visible; it is drawn first, so the inner rings paint over the
            // fill.
            if (j == gridLevels - 1) {
                drawPolygon(canvas, backgroundPaint, r - strokeWidth);
            }
            drawPolygon(canvas, gridPaint, r);
        }
    }

    public final void drawPolygon(Canvas canvas, Paint paint, float r) {
        Path p = new Path();
        // Because startAngle is π/2, this start point equals vertex 0, so the first lineTo has
        // zero length.
        p.moveTo(centerX, centerY - r);
        for (int i = 0; i < axisCount; i++) {
            float angle = angleStep * i - startAngle;
            float x = (float) (centerX + r * Math.cos(angle));
            float y = (float) (centerY + r * Math.sin(angle));
            p.lineTo(x, y);
            minX = Math.min(minX, x + 0.5f);
            maxX = Math.max(maxX, x - 0.5f);
            minY = Math.min(minY, y + 0.5f);
            maxY = Math.max(maxY, y - 0.5f);
        }
        p.close();
        canvas.drawPath(p, paint);
    }
    /**
     * Each value is mapped to a distance along its axis and joined into one filled shape, with
     * axis order matching labels; regionValue must have at least axisCount entries.
     */
    public final void drawDataRegion(Canvas canvas, double[] regionValue,Paint paint) {
        if (regionValue == null || regionValue.length == 0 || regionRadius == 0) {
            return;
        }
        // This lowers the field itself, so it stays at the lower value for later draws too.
        if (regionRadius > radius) {
            regionRadius = radius;
        }
        Path p = new Path();
        for (int i = 0; i < axisCount; i++) {
            float angle = angleStep * i - startAngle;
            double value = regionValue[i];
            double factor = 0;
            // Values from 0 to 100 scale linearly and all others are capped: 45 → 0.45 and 130 →
            // 1, while a negative value keeps factor 0 and sits at the center.
            if (value >= 0 && value <= 100)
                factor = value / maxValue;
            else if (!(value < 0))
                factor = 1;
            float x = (float) (centerX + regionRadius * factor * Math.cos(angle));
            float y = (float) (centerY + regionRadius * factor * Math.sin(angle));
            if (i == 0)
                p.moveTo(x, y);
            else
                p.lineTo(x, y);
        }
        // The path is not closed explicitly; a FILL paint closes it when filling.
        canvas.drawPath(p, paint);
    }
    public final void drawLabels(Canvas canvas) {
        // Cleared on every draw so the hit rectangles always match the current layout.
        textRegions.clear();
        for (int i = 0; i < axisCount; i++) {
            // The style must be applied before measuring, because the selected label uses larger
            // text and its width and height differ.
            updateLabelStyle(selectedIndex, i);
            float labelWidth = labelPaint.measureText(labels[i]);
            float valueWidth = valuePaint.measureText(formatValue(myValues[i]) + "%");
            // Approximates the text height as the ascent above the baseline minus the descent
            // below it.
            float labelHeight = Math.abs(labelPaint.ascent()) - labelPaint.descent();
            float labelspace = dpToPx(7);// space between label anchor and letter text
            float lineSpace = dpToPx(6);// 文字和虚线(顶点)的距离
            float angle = angleStep * i - startAngle;
            float x = (float) (centerX + radius * Math.cos(angle));
            float y = (float) (centerY + radius * Math.sin(angle));
            float xOffset = 0;
            float yOffset = 0;
            float labelX , labelY ,valueY;
            float valueXoffset = 0;
            // Horizontal placement: a tip within half a label width of the center line gets a
            // centered label; a tip to the left gets a label ending labelspace before the tip; a
            // tip to the right gets a label starting labelspace after it.
            if (x >= centerX - labelWidth / 2 && x <= centerX + labelWidth / 2) {
                xOffset = - labelWidth / 2;
                valueXoffset = - valueWidth / 2;
                labelX = x + xOffset;
            } else if (x < centerX - labelWidth / 2) {
                xOffset = - labelWidth - labelspace;
                // Centers the value over the label: the label's center is at x - labelWidth/2 -
                // labelspace, and the value starts half its own width before that.
                valueXoffset = - labelWidth / 2 -valueWidth/2 - labelspace;
                labelX = x + xOffset;
            } else if (x > centerX - labelWidth / 2) {
                xOffset = labelspace;
                valueXoffset = labelspace + labelWidth / 2 - valueWidth/2;
                labelX = x + xOffset;
            }else{
                labelX = x;
            }
            // Only upper tips use this extra 15 dp lift for the selected label, which leaves room
            // for the indicator drawn below its baseline.
            int valueYoffset = (selectedIndex == i ? dpToPx(15) : 0);
            // Vertical placement: tips near the center line put the value above the tip and the
            // label below it; upper tips stack the value above the label, both above the tip;
            // lower tips put the value below the tip and the label below the value.
            if (y >= centerY - labelHeight && y <= centerY + labelHeight) {
                yOffset = labelHeight;
                labelY = y + yOffset;
                valueY = labelY - yOffset - lineSpace;
            } else if (y < centerY - labelHeight) {
                yOffset = - lineSpace - valueYoffset;
                valueY = y + yOffset - labelHeight - lineSpace;
                labelY = y + yOffset;
            } else if (y > centerY - labelHeight) {
                yOffset = + labelHeight + lineSpace;
                valueY = y + yOffset;
                labelY = valueY + labelHeight + lineSpace;
            }else{
                labelY = y;
                valueY = y;
            }
            canvas.drawText(formatValue(myValues[i])+"%", x + valueXoffset, valueY, valuePaint);
            canvas.drawText(labels[i], labelX, labelY, labelPaint);
            // The selected axis gets an indicator drawable 6 dp below the label baseline, centered
            // on the label's width.
            if (selectedIndex == i) {
                Drawable drawable = getResources()
                    .getDrawable(R.drawable.ti_radar_text_line);
                int space = DensityUtils.dp(6);
                drawable
                    .setBounds(
                        (int) (labelX + labelWidth/2 - drawable.getIntrinsicWidth() / 2), (int) (labelY + space),
                        (int) (labelX + labelWidth/2 + drawable.getIntrinsicWidth() / 2),
                        (int) (labelY + space + drawable.getIntrinsicHeight()));
                drawable.draw(canvas);
            }
            // Regions are added in axis order, so a list index equals its axis index, which
            // onTouchEvent relies on.
            TextRegion textRegion = createTextRegion(i, labelWidth, labelHeight, labelX, labelY, valueY);
            textRegions.add(textRegion);
        }
    }

    public class TextRegion {
        public float left;
        public float top;
        public float right;
        public float bottom;
        public float index;
    }

    public List<TextRegion> textRegions = new ArrayList<>();

    /**
     * The rectangle spans the label's width and runs from one text height above the value baseline
     * down to the label baseline, with 6 dp added on each side; the value's own width is not
     * included.
     */
    public final TextRegion createTextRegion(int i, float labelWidth, float labelHeight, float labelX, float labelY, float valueY) {
        // 比实际文字多出点空间
        float padding = DensityUtils.dp(6);
        TextRegion textRegion = new TextRegion();
        textRegion.index = i;
        textRegion.left = labelX - padding;
        textRegion.right = labelX + labelWidth + padding;
        textRegion.top = valueY - labelHeight - padding;
        textRegion.bottom = labelY + padding;
        return textRegion;
    }

    /**
     * Called from every constructor; field initializers such as strokeWidth and gridColor have
     * already run, so the grid paint gets their values. The grid dashes are 2 dp on and 2 dp off.
     */
    public final void initPaints() {
        // grid
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setPathEffect(new DashPathEffect(new float[] {
                DensityUtils.dp(2), DensityUtils.dp(2)}, 0));
        // grid background
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#FFFDF7"));
        backgroundPaint.setStyle(Paint.Style.FILL);
        // label text
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        // value
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(Color.parseColor("#F19838"));
        valuePaint.setFakeBoldText(true);
        // avg region background
        avgPaint = new Paint();
        avgPaint.setAntiAlias(true);
        avgPaint.setStyle(Paint.Style.FILL);
        avgPaint.setColor(getResources().getColor(R.color.ti_radar_layer_avg));
        // region background
        myPaint = new Paint();
        myPaint.setAntiAlias(true);
        myPaint.setStyle(Paint.Style.FILL);
        myPaint.setColor(getResources().getColor(R.color.ti_radar_layer_mine));
    }

    /**
     * Redraws so the label styles and the indicator move to the new axis.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    /**
     * The selected axis gets a bold 14 dp label and a 16 dp value; the others get a 12 dp label
     * and a 14 dp value.
     */
    public final void updateLabelStyle(int selectedIndex, int i) {
        if (selectedIndex == i) {
            labelPaint.setFakeBoldText(true);
            labelPaint.setColor(Color.parseColor("#1B2126"));
            labelPaint.setTextSize(DensityUtils.dp(14));
        } else {
            labelPaint.setFakeBoldText(false);
            labelPaint.setColor(Color.parseColor("#A4A1A0"));
            labelPaint.setTextSize(DensityUtils.dp(12));
        }
        if (selectedIndex == i) {
            valuePaint.setTextSize(DensityUtils.dp(16));
        } else {
            valuePaint.setTextSize(DensityUtils.dp(14));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A shape needs at least three axes; this also covers the state before setData, when
        // axisCount is still 0.
        if (axisCount < 3) {
            return;
        }

        computeCenter(canvas);
        drawGrid(canvas);
        drawLabels(canvas);
        drawDataRegion(canvas, avgValues,avgPaint);
        // Drawn after the average shape so the viewer's own values paint over it.
        drawDataRegion(canvas, myValues,myPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public long pressTime = 0;
    public Consumer<Integer> textClickListener;
    public final int clickTimeout = 300;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (System.currentTimeMillis() - pressTime < clickTimeout) {
                    float x = e.getX();
                    float y = e.getY();
                    // 判断是否在label上，判断区域范围过大，如果是斜向点击区域的话也会有问题
                    for (int i = 0; i < textRegions.size(); i++) {
                        TextRegion textRegion = textRegions.get(i);
                        // The loop does not stop at the first hit, so with overlapping rectangles
                        // each match fires the listener and the last one stays selected.
                        if (x >= textRegion.left && x <= textRegion.right && y >= textRegion.top && y <= textRegion.bottom) {
                            setSelectedIndex(i);
                            if (textClickListener != null) {
                                textClickListener.accept(i);
                            }
                        }
                    }
                }
                pressTime = 0;
                break;
            default:
        }
        return true;
    }

    /**
     * axisCount comes from labels.length, so both value arrays must be at least that long. The
     * default selection is length/2 + 1 when there are more than 3 labels (5 → 3, 6 → 4),
     * otherwise 0. The listener hears about it only if it was registered before this call.
     */
    public void setData(String[] labels, double[] myValues, double[] avgValues) {
        this.labels = labels;
        this.myValues = myValues;
        this.axisCount = labels.length;
        this.avgValues = avgValues;
        angleStep = (float) ((Math.PI * 2) / axisCount);
        requestLayout();
        invalidate();

        if (labels.length > 0) {
            int selectedIndex = labels.length > 3 ? labels.length/2 + 1 : 0;
            setSelectedIndex(selectedIndex);
            if (textClickListener != null) {
                textClickListener.accept(selectedIndex);
            }
        }
    }

    public void setRegionRadius(float regionRadius) {
        this.regionRadius = regionRadius;
        invalidate();
    }

    public void setOnTextClickListener(Consumer<Integer> clickListener) {
        this.textClickListener = clickListener;
    }
}
