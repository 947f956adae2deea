/*
 * Draws a ring progress bar made of a background arc of maxSweepAngle degrees starting at
 * startAngle, a progress arc on top whose length comes from a 0–100 value, and optional centred
 * text. The constructor builds the paints before reading XML attributes, because loadAttributes
 * pushes stroke width, background colour and gradient into those paints. The progress arc uses a
 * horizontal LinearGradient across the view's width, which is rebuilt in onSizeChanged because the
 * width is 0 before layout. Setters that touch paints apply at once, while the angle setters and
 * setCenterText only store values until the next invalidate.
 */
package com.vallenix.android.yingyu.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.HexCodec;
import unnamed.DensityUtils;
import unnamed.StringUtils5;

public class CircleProgressbar extends View {

    public final int maxProgress = 100;
    public final int fullAngle = 360; // 环形的整个360度（angle）要分给progress

    public Paint strokePaint;
    public Paint progressPaint;
    public Paint textPaint;
    public int defaultProgressColor = Color.parseColor("#FF8700");

    public int startAngle; // 开始的角度
    public int sweepAngle; // 划过的角度，进度对应的角度
    public int maxSweepAngle; // 最大扫过的角度，因为环形的进度条不一定要是360度，也可以是270度的
    public int strokeWidth; // 线条的宽度
    public int progressStartColor; // 进度条颜色，起始颜色，如果与终止颜色不同，会进行渐变
    public int progressEndColor; // 进度条颜色， 终止颜色
    public int bgColor; // 背景的颜色
    public String centerText;
    public float textSize = HexCodec.floatToIntCeil(24);
    public int textColor = Color.parseColor("#3C464F");

    public RectF arcBounds = new RectF();

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // This order is required: loadAttributes calls setters that use the paints init creates.
        loadAttributes(attrs, defStyleAttr);
    }

    public final void init() {
        initPaints();
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressbar, defStyleAttr, 0);
        bgColor = a.getColor(R.styleable.CircleProgressbar_CircleProgressbar_bg_color, 0);
        progressStartColor = a.getColor(R.styleable.CircleProgressbar_CircleProgressbar_progress_start_color, defaultProgressColor);
        progressEndColor = a.getColor(R.styleable.CircleProgressbar_CircleProgressbar_progress_end_color, defaultProgressColor);
        // Defaults are a 10dp stroke, a start of -90 degrees (the top of the circle, since Canvas
        // angles run clockwise from 3 o'clock), an empty progress arc and a full 360-degree track.
        strokeWidth = (int) a.getDimension(R.styleable.CircleProgressbar_CircleProgressbar_stroke_width, DensityUtils.dp2px(10));
        startAngle = a.getInteger(R.styleable.CircleProgressbar_CircleProgressbar_start_angle, -90);
        sweepAngle = a.getInteger(R.styleable.CircleProgressbar_CircleProgressbar_sweep_angle, 0);
        maxSweepAngle = a.getInteger(R.styleable.CircleProgressbar_CircleProgressbar_max_sweep_angle, 360);
        setStrokeWidth(strokeWidth);
        setBgColor(bgColor);
        setColor(progressStartColor, progressEndColor);
        a.recycle();
    }

    public final void initPaints() {
        // 背景线条
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        // Round caps extend each arc end by half the stroke width.
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);
        // 进度线条
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);

        //中间文字
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so the bounds are inset by half its width to keep it
        // inside the view; for example, a 200×200 view with a 20px stroke gets bounds from 10 to
        // 190.
        int inset = strokeWidth / 2;
        arcBounds.left = arcBounds.top = inset;
        arcBounds.right = getMeasuredWidth() - inset;
        arcBounds.bottom = getMeasuredHeight() - inset;

        canvas.drawArc(arcBounds, startAngle, maxSweepAngle, false, strokePaint);
        // The progress arc is drawn second so it covers the background track.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint);

        if (!StringUtils5.isEmpty(centerText)) {
            float textWidth = textPaint.measureText(centerText);
            float textX = (canvas.getWidth() - textWidth) / 2;
            // Puts the middle of the glyph box at the view's centre; for example, ascent -20,
            // descent 5 and height 100 give a baseline of (20 - 5 + 100) / 2 = 57.5.
            float textY = (Math.abs(textPaint.ascent()) - textPaint.descent() + canvas.getHeight()) / 2;
            canvas.drawText(centerText, textX, textY, textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the gradient so it spans the new width.
        setColor(progressStartColor, progressEndColor);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        strokePaint.setColor(bgColor);
    }

    public void setColor(int color) {
        setColor(color, color);
    }

    public void setColor(int startColor, int endColor) {
        this.progressStartColor = startColor;
        this.progressEndColor = endColor;
        // The gradient runs from x = 0 to the current width; a call made before layout is
        // corrected by onSizeChanged.
        Shader shader = new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP);
        progressPaint.setShader(shader);
    }

    public void setProgress(int progress) {
        // Clears the centre text by passing an empty string.
        setProgress(progress, "");
    }

    public void setProgress(int progress, String centerText) {
        // Clamps progress to the range 0–100.
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress < 0) {
            progress = 0;
        }
        // Multiplying before dividing keeps integer precision; for example, a 270-degree maximum
        // at progress 33 gives 8910 / 100 = 89 degrees.
        sweepAngle = maxSweepAngle * progress / maxProgress;
        setCenterText(centerText);
        invalidate();
    }


    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }

    public void setMaxSweepAngle(int maxSweepAngle) {
        this.maxSweepAngle = maxSweepAngle;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(int sweepAngle) {
        // Sets the arc length directly, with no scaling, clamping or redraw.
        this.sweepAngle = sweepAngle;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
    }
}
