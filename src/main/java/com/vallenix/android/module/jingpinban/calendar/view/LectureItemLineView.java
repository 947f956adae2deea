/*
 * Draws a vertical dotted line centered across the view's width: one large dot at the top, then a
 * column of evenly spaced small dots down to the bottom edge.
 */
package com.vallenix.android.module.jingpinban.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.DensityUtils;

public class LectureItemLineView extends View {
    public Paint paint = new Paint();

    public static final int gap = DensityUtils.dp2px(2);
    public static final int startOffset = DensityUtils.dp2px(4);
    /**
     * The radii come from halving pixel diameters with integer division, so an odd pixel diameter
     * loses a pixel.
     */
    public static final int largeRadius = DensityUtils.dp2px(5) / 2;
    public static final int smallRadius = DensityUtils.dp2px(2) / 2;

    public LectureItemLineView(Context context) {
        super(context);
    }

    public LectureItemLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LectureItemLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int maxHeight = getHeight();
        int startY = 0;
        drawLargeDot(canvas, centerX, startY + largeRadius);
        // Skips past the large dot's full diameter plus startOffset before the small dots begin.
        startY += (largeRadius * 2 + startOffset);
        // A small dot is still drawn when its top edge is just above maxHeight, so the last dot
        // can be clipped at the bottom.
        while (startY < maxHeight) {
            drawSmallDot(canvas, centerX, startY + smallRadius);
            startY += (smallRadius * 2 + gap);
        }
    }

    public final void drawSmallDot(Canvas canvas, int x, int y) {
        paint.setColor(getResources().getColor(R.color.jpb_teacher_lecture_item_dot_small));
        canvas.drawCircle(x, y, smallRadius, paint);
    }

    public final void drawLargeDot(Canvas canvas, int x, int y) {
        paint.setColor(getResources().getColor(R.color.jpb_teacher_lecture_item_dot_large));
        canvas.drawCircle(x, y, largeRadius, paint);
    }
}
