/*
 * Draws the gauge in the largest square that fits centred in the view, inset by half the stroke so
 * the round caps stay inside the bounds. setProgressRatio clamps the ratio and redraws, and
 * animateProgress feeds it from a ValueAnimator on every frame. onDetachedFromWindow cancels that
 * animator so it stops driving the detached view.
 */
package com.vallenix.android.app.ui.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A score gauge: a grey open arc (240 degrees, open at the bottom) with the part for the progress
 * ratio (0 to 1) drawn over it.
 */
public class ArcProgressView extends View {

    /**
     * Canvas angles run clockwise from three o'clock: the arc starts at 150 and ends at 390 (30)
     * degrees, so the 120-degree gap is centred on 90, the bottom.
     */
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float progressRatio;
    private ValueAnimator animator;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An 8 dp stroke in pixels (density 3 gives 24 px), shared by both paints so the progress
        // arc lies exactly over the track.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#EEF0F5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#3C7CFC"));
    }

    public void setProgressRatio(float ratio) {
        // Kept within 0 to 1, so 1.4 becomes 1 and -0.2 becomes 0.
        progressRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public float getProgressRatio() {
        return progressRatio;
    }

    /**
     * Runs the ratio from from to to over duration milliseconds; a running animation is cancelled.
     */
    public void animateProgress(float from, float to, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        // Each frame goes through setProgressRatio, so from and to values outside 0 to 1 are
        // clamped and every frame redraws.
        animator.addUpdateListener(a -> setProgressRatio((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc path. A 200 by 160 px view with a 24 px stroke gives
        // inset 12, size 136, left 32 and top 12.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        // Nothing is drawn when the view is too small for the stroke, such as before layout, when
        // width and height are 0.
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        arcRect.set(left, top, left + size, top + size);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // The progress sweep is proportional to the ratio, so 0.5 gives 120 degrees.
        if (progressRatio > 0) {
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progressRatio, false, progressPaint);
        }
    }
}
