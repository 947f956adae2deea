/*
 * Draws a filled circle centred in the view, in a colour given as a colour resource id through
 * setColor. Nothing is drawn until a non-zero id is set.
 */
package com.galtabex.live.main.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

public class CircleBackgroundView extends View {

    @ColorRes
    private int color;

    public CircleBackgroundView(Context context) {
        super(context);
    }

    public CircleBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (color != 0) {
            int cy = getHeight() / 2;
            int cx = getWidth() / 2;
            // The radius is half the width, so the circle spans the full width. In a view wider
            // than it is tall, the top and bottom of the circle are clipped.
            int radius = cx;
            Paint paint = new Paint();
            paint.setAntiAlias(false);
            paint.setColor(getResources().getColor(color));
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    public void setColor(@ColorRes int color) {
        this.color = color;
        invalidate();
    }

}
