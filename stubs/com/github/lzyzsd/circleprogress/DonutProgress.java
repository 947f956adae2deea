/*
 * A ring drawn from the top in fixed grey and blue 3dp strokes; unlike the library's
 * DonutProgress, it reads none of its XML attributes and draws no centre text.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circle-progress library's DonutProgress (com.github.lzyzsd:circleprogress, not
 * served): a ring whose arc from the top shows progress out of max.
 */
public class DonutProgress extends View {
    public float progress;
    public float max = 100f;
    public final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3f * getResources().getDisplayMetrics().density;
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(stroke);
        unfinishedPaint.setColor(Color.parseColor("#CCCCCC"));
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(stroke);
        finishedPaint.setColor(Color.parseColor("#3C7CFC"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = finishedPaint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, unfinishedPaint);
        canvas.drawArc(bounds, -90f, 360f * progress / max, false, finishedPaint);
    }
}
