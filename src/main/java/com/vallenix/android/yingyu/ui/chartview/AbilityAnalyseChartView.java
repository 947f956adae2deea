/*
 * Radar chart that draws concentric background circles, axis lines, one label per axis and up to
 * two data polygons scaled from 0 to 100. setData supplies the labels, which fix the number of
 * axes and the angle between them, along with the two value arrays. Each onDraw recomputes the
 * center and radius from the canvas size and draws the background. It then computes the vertex
 * bounds that drawLabels uses to place each label, and finally fills and outlines layer 1, then
 * layer 2 on top. Vertex i lies at angle angleStep * i - startAngle, so axis 0 points straight up
 * and the rest follow clockwise on screen.
 */
package com.vallenix.android.yingyu.ui.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;

/**
 * 类描述： 雷达图
 */
public class AbilityAnalyseChartView extends View{

    public Paint textPaint;                    //text画笔
    public Paint polygonFillPaint;             //多边形区域画笔
    public Paint polygonStrokePaint;            //多边形线画笔
    public Paint pointPaint;                   //多边形线关联的点画笔
    public Paint axisPaint;                    //坐标轴画笔

    public int textColor = Color.parseColor("#FF3C464F");                      //文字颜色
    public int textSize = DensityUtils.spToPx(14);                             //文字大小
    /**
     * setData sets this to 2π divided by the axis count; 5 labels give 2π/5, which is 72 degrees.
     */
    public float angleStep;                                                    //每个点之间的角度步距
    /**
     * This is subtracted from every axis angle; because screen y grows downward, π/2 makes the
     * first axis point up.
     */
    public float startAngle = (float) (Math.PI / 2);                           //开始的角度
    public int axisCount;                                                      //轴的数量:正多边形点数量
    public float radius;                                                       //半径
    public float centerX;                                                      //中心点的X轴
    public float centerY;                                                      //中心点的Y轴
    /**
     * These are the extremes of the outer vertices and the center, each pulled 0.5px inward so the
     * edge vertices still pass the <= and >= tests in drawLabels.
     */
    public float minX, maxX, minY, maxY;       //多边形顶点的最大最小坐标
    public float polygonMarginX = DensityUtils.dpToPx(45f);                    //默认雷达图X轴边距
    public float polygonMarginY = DensityUtils.dpToPx(45f);                    //默认雷达图Y轴边距

    public String[] labels;
    public RectF[] labelBounds;                 //label周围的扩展区域
    public double[] layer1Data;                 //第一层的数据
    public double[] layer2Data;                 //第二层的数据

    public boolean centered = true;            //图形是否居中显示
    public boolean showPointDots = false;      //是否显示顶点小圆点
    public int labelBackColor = Color.parseColor("#1AFF6902");        //label背景色

    public int backCircleColor = 0xffffe6e0;
    public boolean showCross = true;              // 是否显示十字，否则画放射线


    public int layer2StartColor = 0x669bc6ff;
    public int layer2EndColor = 0xffb4d5ff;
    public int layer2StrokeColor = 0xff578fff;
    public int layer1StartColor = 0x0dff5202;
    public int layer1EndColor = 0x33ff5202;
    public int layer1StrokeColor = 0xffff844a;

    public int lineStrokeWidth = DensityUtils.dpToPx(0.5f);
    public int pointRadius = DensityUtils.dpToPx(2.5f);
    /**
     * Each shader is created on the first draw and then reused, so its center, radius and colors
     * are the ones in effect at that draw.
     */
    public Shader layer1Shader;
    public Shader layer2Shader;

    public AbilityAnalyseChartView(Context context) {
        super(context);
        initPaints();
    }

    public AbilityAnalyseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AbilityAnalyseChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Radius is half the smaller of the width and height left after both margins; a 300x250px
     * canvas with 45px margins gives min(210, 160) / 2 = 80. When not centered, the chart is
     * top-aligned with its top edge at the Y margin.
     */
    public final void computeCenter(Canvas canvas) {
        radius = Math.min(canvas.getWidth() - polygonMarginX * 2,
                canvas.getHeight() - polygonMarginY * 2) / 2;

        centerX = canvas.getWidth() / 2;
        if (centered) {
            centerY = canvas.getHeight() / 2;
        } else {
            centerY = polygonMarginY + radius;
        }
        // Bounds start at the center so that computeBounds can only widen them.
        minX = maxX = centerX;
        minY = maxY = centerY;
    }

    /**
     * 画背景圈
     *
     * @param canvas 画布
     */
    public final void drawAxes(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int i = 0;
        int r = 0;
        axisPaint.setColor(backCircleColor);
        axisPaint.setStrokeWidth(DensityUtils.dpToPx(0.5f));
        // Cross mode draws one horizontal and one vertical line inside the margins; otherwise
        // drawSpokes draws one spoke per axis.
        if (showCross) {
            //画横纵轴
            canvas.drawLine(polygonMarginX, centerY,
                    width - polygonMarginX, centerY, axisPaint);
            canvas.drawLine(centerX, polygonMarginY, centerX,
                    height - polygonMarginY, axisPaint);
        } else {
            drawSpokes(canvas);
        }
        // 以四个点为半径画圆
        int smallGap = (int) (this.radius / 4);
        axisPaint.setStyle(Paint.Style.STROKE);
        for (r = smallGap; i < 4; r += smallGap, i++) {
            if(i == 3) {
                axisPaint.setStrokeWidth(DensityUtils.dpToPx(1f));
            } else {
                axisPaint.setStrokeWidth(DensityUtils.dpToPx(0.5f));
            }
            canvas.drawCircle(centerX, centerY, r, axisPaint);
        }
    }

    public final void drawSpokes(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < axisCount; i++) {
            // Each spoke is its own path, drawn and then reset, followed by a filled dot of
            // pointRadius at the rim. The paint is left in FILL, which is why drawAxes sets STROKE
            // again before the circles.
            path.moveTo(centerX, centerY);
            // 获取直线夹角角度
            float angle = angleStep * i - startAngle;
            // 终点坐标
            float x = (float) (centerX + radius * Math.cos(angle));
            float y = (float) (centerY + radius * Math.sin(angle));
            path.lineTo(x, y);
            path.close();
            axisPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, axisPaint);
            path.reset();
            axisPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, pointRadius, axisPaint);
        }
    }

    /**
     * 计算多边形顶点的边界
     */
    public final void computeBounds(Canvas canvas) {

        Path pathDashLine = new Path();
        float gap = radius / 1;
        for (int i = 1; i < 2; i++) {
            float r = gap * i;
            pathDashLine.moveTo(centerX, centerY - r);
            for (int c = 0; c < axisCount; c++) {
                float angle = angleStep * c - startAngle;
                float x = (float) (centerX + r * Math.cos(angle));
                float y = (float) (centerY + r * Math.sin(angle));
                pathDashLine.lineTo(x, y);
                // Each outer vertex at full radius widens the bounds, counted 0.5px inside its
                // true position.
                minX = Math.min(minX, x + 0.5f);
                maxX = Math.max(maxX, x - 0.5f);
                minY = Math.min(minY, y + 0.5f);
                maxY = Math.max(maxY, y - 0.5f);
            }
            pathDashLine.close();
            pathDashLine.reset();
        }
    }

    /**
     * 画多边形，数据部分，会根据轴的数量及data的数值绘制多边形
     *
     * @param canvas 画布
     * @param data   要绘制的数据
     * @param fillPaint 多边形区域画笔
     * @param strokePaint 多边形轮廓画笔
     */
    public final void drawDataPolygon(Canvas canvas, double[] data, Paint fillPaint,
                                 Paint strokePaint) {
        // A null or empty array draws nothing; otherwise the array must hold at least axisCount
        // values.
        if (data == null || data.length == 0) {
            return;
        }
        Path polygonPath = new Path();
        float[] xs = new float[axisCount];
        float[] ys = new float[axisCount];
        for (int i = 0; i < axisCount; i++) {
            float angle = angleStep * i - startAngle;
            double point = data[i];
            // Values are percentages of the radius clamped to 0..100: 50 gives half the radius,
            // 120 the full radius and -5 the center.
            double r = radius * (point >= 0 && point <= 100 ? (point / 100) :
                    (point < 0 ? 0 : 1));
            float x = (float) (centerX + r * Math.cos(angle));
            float y = (float) (centerY + r * Math.sin(angle));
            xs[i] = x;
            ys[i] = y;
            if (i == 0) {
                polygonPath.moveTo(x, y);
            } else {
                polygonPath.lineTo(x, y);
            }
            if (showPointDots) {
                // 顶点小点
                canvas.drawCircle(x, y, DensityUtils.dpToPx(1f), pointPaint);
            }
        }
        // 画多边形
        canvas.drawPath(polygonPath, fillPaint);
        // The fill is drawn first, then each edge as a separate line, with (i + 1) % axisCount
        // joining the last vertex back to the first.
        for(int i = 0; i < axisCount; i++) {
            int start = i % axisCount;
            int end = ((i + 1) % axisCount);
            canvas.drawLine(xs[start],ys[start], xs[end], ys[end], strokePaint);
        }
    }

    /**
     * 计算多边形角上文字的位置并绘制
     *
     * @param canvas 画布
     */
    public final void drawLabels(Canvas canvas) {
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        for (int i = 0; i < axisCount; i++) {
            float angle = angleStep * i - startAngle;
            float x = (float) (centerX + radius * Math.cos(angle));
            float y = (float) (centerY + radius * Math.sin(angle));

            float fontWidth = textPaint.measureText(labels[i]);
            // ascent is negative, so this is its size minus the descent; it serves as the text
            // height when placing side labels.
            float fontHeight = Math.abs(textPaint.ascent()) - textPaint.descent();
            Rect rect = new Rect();
            // Only the first character is measured, so every label must be non-empty.
            textPaint.getTextBounds(labels[i], 0, 1, rect);
            int measuredHeight = rect.height();
            //修改高低层label的位置
            if (y <= minY) {
                x -= fontWidth / 2;
                y = measuredHeight + DensityUtils.dpToPx(3);
            } else if (y >= maxY) {
                float average = (minX + maxX) / 2;
                float offset = (maxX - minX) / 4;
                if (x < average - offset) {
                    x -= fontWidth;
                } else if (x <= average + offset) {
                    x -= fontWidth / 2;
                }
                y = getHeight() - (measuredHeight >> 2) - DensityUtils.dpToPx(3);
            } else if (x <= minX) {
                x = 0;
                y += fontHeight / 2;
            } else if (x >= maxX) {
                x = getWidth() - fontWidth;
                y += fontHeight / 2;
            }

            textPaint.setColor(labelBackColor);
            textPaint.setFakeBoldText(false);
            textPaint.setColor(textColor);
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            float fontLeft = x;
            float fontTop = y;

            canvas.drawText(labels[i], fontLeft, fontTop, textPaint);

            // Records the drawn text box padded by 10dp on every side.
            int offset = DensityUtils.dpToPx(10);
            labelBounds[i].set(x - offset, y - fontHeight - offset,
                    x + textPaint.measureText(labels[i]) + offset, y + offset);
        }
    }

    /**
     * Every constructor calls this, so all paints exist before the first draw.
     */
    public final void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        polygonFillPaint = new Paint();
        polygonFillPaint.setAntiAlias(true);
        polygonFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setAlpha(255);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setStrokeWidth(lineStrokeWidth);

        polygonStrokePaint = new Paint();
        polygonStrokePaint.setAntiAlias(true);
        polygonStrokePaint.setAlpha(255);
        polygonStrokePaint.setStyle(Paint.Style.FILL);
        polygonStrokePaint.setStrokeWidth(lineStrokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This also covers the state before setData, when axisCount is 0.
        if (axisCount < 3) {
            // 轴数量不足3时不绘制
            return;
        }
        computeCenter(canvas);
        // Margins larger than the view give a non-positive radius, and then nothing is drawn.
        if (radius <= 0) {
            return;
        }
        drawAxes(canvas);
        // computeBounds must come after computeCenter, which resets the bounds to the center, and
        // before drawLabels, which reads them.
        computeBounds(canvas);
        drawLabels(canvas);

        int width = getWidth();
        int height = getHeight();

        polygonFillPaint.setShader(null);
        if (layer1Shader == null) {
            int[] colors = {layer1StartColor, layer1EndColor};
            layer1Shader = new RadialGradient(centerX, centerY, radius, colors[0], colors[1], Shader.TileMode.CLAMP);
        }

        polygonFillPaint.setShader(layer1Shader);
        polygonStrokePaint.setStrokeWidth(DensityUtils.dpToPx(1));
        polygonStrokePaint.setColor(layer1StrokeColor);
        // Layer 1 gets a 1dp outline; layer 2 keeps that width and is drawn over it.
        drawDataPolygon(canvas, layer1Data, polygonFillPaint, polygonStrokePaint);

        if (layer2Shader == null) {
            int[] color = {layer2StartColor, layer2EndColor};
            layer2Shader = new RadialGradient(centerX, centerY, radius, color[0], color[1], Shader.TileMode.CLAMP);
        }
        polygonFillPaint.setAlpha(255);
        polygonFillPaint.setShader(layer2Shader);
        polygonStrokePaint.setColor(layer2StrokeColor);
        drawDataPolygon(canvas, layer2Data, polygonFillPaint, polygonStrokePaint);
    }

    public void setData(String[] label, double[] data1, double[] data2) {
        this.labels = label;
        this.layer1Data = data1;
        this.layer2Data = data2;
        // label must be non-null; its length sets the axis count, so both data arrays need at
        // least that many values.
        axisCount = label.length;
        angleStep = (float) ((Math.PI * 2) / axisCount);
        labelBounds = new RectF[axisCount];
        for (int i = 0; i < axisCount; i++) {
            labelBounds[i] = new RectF();
        }
        // requestLayout and invalidate make the new axis count show at once.
        requestLayout();
        invalidate();
    }

    /**
     * This setter and the ones below only store the value, which shows at the next draw. Once the
     * cached shaders exist, new layer colors change only the outline, not the fill.
     */
    public void setLayer1Color(int strokeColor, int startColor, int endColor) {
        this.layer1StrokeColor = strokeColor;
        this.layer1StartColor = startColor;
        this.layer1EndColor = endColor;
    }

    public void setLayer2Color(int strokeColor, int startColor, int endColor) {
        this.layer2StrokeColor = strokeColor;
        this.layer2StartColor = startColor;
        this.layer2EndColor = endColor;
    }

    public void setPolygonMarginX(float polygonMarginX) {
        this.polygonMarginX = polygonMarginX;
    }

    public void setPolygonMarginY(float polygonMarginY) {
        this.polygonMarginY = polygonMarginY;
    }

    public void setShowCross(boolean showCross) {
        this.showCross = showCross;
    }

    public void setLineStrokeWidth(int lineStrokeWidth) {
        this.lineStrokeWidth = lineStrokeWidth;
    }

    public void setBackCircleColor(int backCircleColor) {
        this.backCircleColor = backCircleColor;
    }
}
