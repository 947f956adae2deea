/*
 * Draws a square progress ring. The arc starts at the top and sweeps clockwise in proportion to
 * the progress value, where 100 is a full circle. Measurement forces equal sides, using the
 * smaller dimension. setProgress stores the value and requests a redraw.
 */
package com.vallenix.android.moment.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressCircleView extends View {
    public float progress = 0;
    public Paint paint;
    public RectF rect;

    public ProgressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ProgressCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        float density = getResources().getDisplayMetrics().density;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5 * density);
        paint.setColor(0xff3C7CFC);

        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 5 dp inset matches the 5 dp stroke width, so the stroke, centred on the oval's edge,
        // stays inside the view.
        int padding = (int) (5 * getResources().getDisplayMetrics().density);
        rect.set(padding, padding, getWidth() - padding, getHeight() - padding);
        // Example: progress 25 gives 25 * 360 / 100 = 90 degrees, a quarter ring. The -90 start
        // angle is the top of the oval.
        float sweepAngle = progress * 360 / 100;
        canvas.drawArc(rect, -90.0F, sweepAngle, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Example: a measured 200 by 120 becomes 120 by 120.
        int measured = Math.min(measuredWidth, measuredHeight);
        setMeasuredDimension(measured, measured);
    }

    public void setProgress(float count) {
        this.progress = count;
        invalidate();
    }
}
