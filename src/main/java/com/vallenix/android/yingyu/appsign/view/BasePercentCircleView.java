/*
 * Draws a ring as a full background track circle, then one stroked arc per angle entry, starting
 * at the top and going clockwise, each shortened by a gap angle. setData turns raw values into
 * degrees through PercentCircleView.toAngles with the current minAngle, and onDraw reads the
 * angles and colors fields. Colors must therefore be set and non-empty before data is drawn.
 */
package com.vallenix.android.yingyu.appsign.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.ui.chart.PercentCircleView;

import unnamed.DensityUtils;

/**
 * Just simply draw full circle with multi gaps
 * */
public class BasePercentCircleView extends View {

    /**
     * Read only in setData, so a change takes effect only at the next setData call.
     */
    public float minAngle = 8f;
    /**
     * Subtracted from each slice's sweep while the next slice still starts a full share later,
     * leaving a gap of this many degrees, or an overlap when negative.
     */
    public float itemGapAngle = 6f;
    public final float strokeWidth;

    public int[] colors;
    public int trackColor = Color.TRANSPARENT;
    // in degrees
    public float[] angles;
    public boolean shadowEnabled = false;


    public RectF arcBounds;
    public Paint paint;
    
    public BasePercentCircleView(Context context) {
        this(context, null);
    }

    public BasePercentCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePercentCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This 12.5dp width is also used to inset the arc bounds on every side, so the stroke
        // stays inside the view.
        strokeWidth = DensityUtils.dp2px(12.5f);

        arcBounds = new RectF();
        paint = new Paint();

        init(context, attrs, defStyleAttr);
    }

    public int getColor(int index) {
        // Wraps the index over the colour array and forces full alpha: with three colours, index 4
        // uses colors[1]. An empty array throws ArithmeticException.
        return colors[index >= colors.length ? index % colors.length : index] | 0xff000000;
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // software layer so the shadow layer is drawn
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        if (isInEditMode()) {
            trackColor = Color.GRAY;
            // Preview data, used only in the layout editor.
            angles = new float[] { 180,100,80};
            colors = new int[] { Color.RED, Color.YELLOW, Color.BLUE };
            setShadowEnable(true);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (angles == null) {
            return;
        }

        arcBounds.top = strokeWidth;
        arcBounds.left = strokeWidth;
        arcBounds.right = getWidth() - strokeWidth;
        arcBounds.bottom = getHeight() - strokeWidth;

        // 270 degrees is the top of the circle in Android's angle system, so the first slice
        // starts at twelve o'clock.
        float currentAngle = 270;
        float shadowRadius = DensityUtils.dp2px(6);

        // The shadow is cleared so the track circle is drawn without one, even after an earlier
        // frame set it.
        paint.clearShadowLayer();
        paint.setColor(this.trackColor);
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        for (int i = 0; i < angles.length; i++) {
            int color = getColor(i);
            paint.setColor(color);
            if (shadowEnabled) {
                // same color with alpha 0x88
                paint.setShadowLayer(shadowRadius, 0, 0, (0x88 << 24) | (color & 0xffffff));
            }

            // With the default 6 degree gap and angles 180, 100 and 80, the sweeps are 174, 94 and
            // 74, starting at 270, 450 and 550.
            canvas.drawArc(arcBounds, currentAngle, angles[i] - itemGapAngle, false, paint);
            currentAngle += angles[i];
        }
    }

    public void setShadowEnable(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    public void setColor(int[] colors) {
        this.colors = colors;
    }

    public void setItemGapAngle(float itemAngle) {
        this.itemGapAngle = itemAngle;
    }

    public void setMinAngle(float minAngle) {
        this.minAngle = minAngle;
    }

    public void setData(float[] data) {
        this.angles = PercentCircleView.toAngles(data, minAngle);
        invalidate();
    }
}
