/*
 * Draws a vertical dashed line filling the view's width, using a color, dash length and gap that
 * callers can set.
 */
package com.vallenix.android.business.cet.common.dailytask.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class VerticalDividerView extends View {
    public Paint paint = new Paint();
    public int color = 0xFFFFB09C;
    public int dashGap = DensityUtils.dp2px(3);
    public int dashLength = DensityUtils.dp2px(3);

    public VerticalDividerView(Context context) {
        this(context, null);
    }

    public VerticalDividerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalDividerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
    }

    /**
     * The setters only store values. They take effect on the next onDraw, which reads them each
     * time.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setDashGap(int dashGap) {
        this.dashGap = dashGap;
    }

    public void setDashLength(int dashLength) {
        this.dashLength = dashLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is as wide as the view and runs down its center, so each dash covers the full
        // width. With 3 dp dashes and 3 dp gaps, a 60 dp tall view shows ten dashes.
        paint.setStrokeWidth(getWidth());
        PathEffect effects = new DashPathEffect(new float[]{dashLength, dashGap},0);
        paint.setPathEffect(effects);
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
    }
}
