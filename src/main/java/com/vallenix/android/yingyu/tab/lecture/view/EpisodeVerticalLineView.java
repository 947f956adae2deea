/*
 * Draws a vertical dotted line as a column of filled circles. Each circle's diameter equals the
 * view width and the gap between circles is 5dp, all painted in one fixed color. onDraw places the
 * circles top-down and stops before any circle would cross the bottom edge.
 */
package com.vallenix.android.yingyu.tab.lecture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class EpisodeVerticalLineView extends View {

    public final int spacing = DensityUtils.dp2px(5f);
    public final Paint paint = new Paint();
    public final RectF rect = new RectF();

    public EpisodeVerticalLineView(Context context) {
        this(context, null);
    }
    public EpisodeVerticalLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(0xFFFFD1A7);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int w = getWidth();
        paint.setStrokeWidth(w);
        int h = getHeight();
        // This is an upper bound; the break below ends the loop early. With w = 10, spacing = 10
        // and h = 100, count = 100 / 20 + 1 = 6, and circles start at y = 0, 20, 40, 60 and 80. A
        // sixth circle would start at 100 and end at 110, so the loop breaks.
        int count = h / (w + spacing) + 1;
        int offsetY = 0;
        for (int i = 0; i < count; i++) {
            rect.top = offsetY;
            rect.left = 0f;
            rect.right = w;
            rect.bottom = offsetY + w;
            // Stops instead of drawing a clipped partial circle at the bottom.
            if (rect.bottom > h) {
                break;
            }
            canvas.drawOval(rect, paint);
            // The cast truncates, so positions stay whole pixels.
            offsetY = (int) (rect.bottom + spacing);
        }
    }
}
