/*
 * A custom view that draws a filled colour circle sized to its measured width. When selectedFlag
 * is set, it also draws a white ring and a smaller circle of the same colour. setColor and
 * setSelected update the shared fields and call postInvalidate. That makes them callable from any
 * thread, with the redraw happening on the UI thread.
 */
package com.vallenix.android.smartpen.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 笔颜色设置 view
 */
public class PenColorView
        extends View {
    public Paint paint;
    public int colorValue;
    public boolean selectedFlag;

    public PenColorView(Context context) {
        this(context, null);
    }

    public PenColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only the width is used, so the view is assumed square. For a width of 84 px, the outer
        // radius is 42.
        int selfSize = getMeasuredWidth();
        int halfSize = selfSize / 2;

        paint.setColor(colorValue);
        canvas.drawCircle(halfSize, halfSize, halfSize, paint);

        if (selectedFlag) {
            // For a half size of 42, the white disc has radius 31.5. The inner colour disc then
            // has radius 23.625, leaving a white ring between them.
            float innerSize = halfSize * 0.75f;
            paint.setColor(Color.WHITE);
            canvas.drawCircle(halfSize, halfSize, innerSize, paint);

            innerSize *= 0.75f;
            paint.setColor(colorValue);
            canvas.drawCircle(halfSize, halfSize, innerSize, paint);
        }
    }

    public void setColor(int colorValue) {
        this.colorValue = colorValue;
        postInvalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        selectedFlag = selected;
        postInvalidate();
    }
}
