/*
 * Draws a gauge: a background circle bitmap, a 270-degree track arc with a gradient progress arc
 * over it, a star at a target position and a pointer turned to the current progress.
 * animateProgress runs a ValueAnimator whose frames pass through applyAnimatedValue into
 * updateProgress, which stores both fractions and requests a redraw. Each draw records the star's
 * bounds, which onTouchEvent uses to answer a tap on the star with a short toast.
 */
package com.vallenix.android.ti.weeklyreport.detail.view.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.ti.R;

import unnamed.DensityUtils;

/**
 * 自定义进度图表view
 */
public class ProgressChartView extends View {
    /**
     * Fraction of the arc from 0 at its start to 1 across all 270 degrees; it sets both the
     * progress arc and the pointer.
     */
    public float progress;
    /**
     * Fraction that places the star along the same arc, independent of progress.
     */
    public float targetProgress;
    public float progressStrokeWidth;
    public Paint progressPaint;
    public Paint trackPaint;
    public float trackStrokeWidth;
    public int trackColor;
    public PointF starPoint;
    public Bitmap starBitmap;
    public Bitmap pointerBitmap;
    public Bitmap circleBitmap;

    /**
     * Hit area of the star, rewritten on every draw; it stays empty until the first draw, so
     * earlier touches never match.
     */
    public RectF starBounds = new RectF();

    public ProgressChartView(Context context) {
        this(context, null);
    }

    public ProgressChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ti_weekly_progress_star);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ti_weekly_rank_progress_pointer);
        circleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ti_weekly_rank_progress_circle);
        initPaints();
    }

    public final void initPaints() {
        progressStrokeWidth = DensityUtils.dp2px(12);
        trackStrokeWidth = DensityUtils.dp2px(6);
        trackColor = 0xffffe5b3;

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackStrokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Moves progress from start to end over duration, while the star stays at targetProgress for
     * every frame.
     */
    public void animateProgress(float start, float end, float targetProgress, long duration) {
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(start, end);
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(animator -> applyAnimatedValue(targetProgress, animator));
        progressAnimator.start();
    }

    /**
     * Star centre from the latest draw, or null before the first one.
     */
    public PointF getStarPoint() {
        return starPoint;
    }

    /**
     * postInvalidate allows calls from any thread, so animator frames can land here.
     */
    public final void updateProgress(float currentProgress, float targetProgress) {
        this.progress = currentProgress;
        this.targetProgress = targetProgress;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        float a = circleBitmap.getWidth() / 2;
        float b = circleBitmap.getHeight() / 2;
        float x1 = centerX - a;
        float y1 = centerY - b;
        canvas.drawBitmap(circleBitmap, x1, y1, null);

        // Rotating by 125 degrees puts the gradient's seam inside the open gap between the arc's
        // end at 45 and its start at 135, so the color jump never shows on the arc.
        SweepGradient shader = new SweepGradient(centerX, centerY, Color.parseColor("#FF8E3E"), Color.parseColor("#FF6044"));
        Matrix matrix = new Matrix();
        matrix.setRotate(125, centerX, centerY);
        shader.setLocalMatrix(matrix);
        progressPaint.setShader(shader);
        // 半径的边距
        int padding = DensityUtils.dp2px(7);
        RectF oval = new RectF();
        // Inset by 7 dp plus half the progress stroke, so the thicker stroke stays inside the
        // view.
        oval.left = padding + progressStrokeWidth / 2;
        oval.top = padding + progressStrokeWidth / 2;
        oval.right = getWidth() - padding - progressStrokeWidth / 2;
        oval.bottom = getHeight() - padding - progressStrokeWidth / 2;
        // Angles run clockwise from the positive x axis, so the arc runs from lower left over the
        // top to lower right and leaves the bottom quarter open.
        float startAngle = 135;
        float sweepAngle = 270;
        canvas.drawArc(oval, startAngle, sweepAngle, false, trackPaint);
        canvas.drawArc(oval, startAngle, progress * sweepAngle, false, progressPaint);

        double centerWidth = oval.right - oval.left;
        // 通过百分比得出角度和 - 初始角度，即现在的角度
        double angle = (targetProgress * 270) - 225;
        // 星星中心的横坐标
        double cc = Math.cos(angle * Math.PI / 180) * (centerWidth / 2);
        // The star angle follows the arc: target 0 gives −225, the same direction as 135, and 1
        // gives 45, at a radius of half the oval's width. Example: target 0.5 gives −90, so the
        // star sits straight above the centre.
        double centerWidthX = centerX + cc;
        // 星星中心的纵坐标
        double sc = Math.sin(angle * Math.PI / 180) * (centerWidth / 2);
        double centerWidthY = centerY + sc;
        float x = (float) (centerWidthX - starBitmap.getWidth() / 2);
        float y = (float) (centerWidthY - starBitmap.getHeight() / 2);
        canvas.drawBitmap(starBitmap, x, y, null);
        // Saved for getStarPoint, and with the bounds below for hit testing.
        starPoint = new PointF((float) centerWidthX, (float) centerWidthY);
        starBounds.top = y;
        starBounds.left = x;
        starBounds.right = x + starBitmap.getWidth();
        starBounds.bottom = y + starBitmap.getHeight();

        float pointerX = centerX - pointerBitmap.getWidth() / 2;
        // The pointer is laid out upright with its bottom 10 dp below the centre, so before
        // rotation it points straight up.
        float pointerY = centerY + DensityUtils.dp2px(10) - pointerBitmap.getHeight();
        // Upright is −90 degrees, so this rotation aims the pointer at 135 for progress 0 and at
        // 45 for progress 1, the two ends of the arc.
        float pointerAngle = progress * 270 - 135;
        // The rotation comes last so it does not affect the arcs or the star drawn earlier.
        canvas.rotate(pointerAngle, centerX, centerY);
        canvas.drawBitmap(pointerBitmap, pointerX, pointerY, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // Only a press inside the star is consumed and answered with a toast explaining the
            // star; other touches go to the default handling.
            if (starBounds.contains(x, y)) {
                ToastUtils.showShort("星星代表预测分前10名的位置");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Feeds each animated frame value into progress while keeping the fixed target.
     */
    private void applyAnimatedValue(float targetProgress, ValueAnimator animator) {
        updateProgress((Float) animator.getAnimatedValue(), targetProgress);
    }

}
