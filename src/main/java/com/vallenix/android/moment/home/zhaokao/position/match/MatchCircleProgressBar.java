/*
 * Draws the inherited circular progress first and then a white 5dp dot on the ring at the angle
 * the progress has reached. The dot is placed on the positive x-axis and moved by rotating the
 * canvas around its current origin. save and restore keep that rotation from affecting later
 * drawing.
 */
package com.vallenix.android.moment.home.zhaokao.position.match;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.vallenix.android.ui.CircleProgressBar;

import unnamed.DensityUtils;

/**
 * 岗位匹配度的圆形进度条，会有一个白色小圆在外围移动
 */

public class MatchCircleProgressBar extends CircleProgressBar {
    public MatchCircleProgressBar(Context context) {
        this(context, null);
    }

    public MatchCircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchCircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void drawIndicator(Canvas canvas) {
        canvas.save();
        // Progress is scaled by 360 degrees, negated for counter-clockwise rings. With start angle
        // -90 and progress 0.25 clockwise, the rotation is 0 degrees.
        canvas.rotate(getStartAngle() + getProgress() * (isClockwise() ? 360.0F : -360.0F));
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        RectF rect = new RectF();
        int width = DensityUtils.dp2px(5.0F);
        // The dot's centre sits at half the outer width minus half the stroke, the middle of the
        // ring. With outer width 200 and stroke 20 it is centred at x = 90, y = 0.
        rect.left = getOuterWidth() / 2f - getStroke() / 2f - width / 2f;
        rect.top = -width / 2f;
        rect.right = rect.left + width;
        rect.bottom = rect.top + width;
        canvas.drawOval(rect, paint);
        canvas.restore();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The dot is drawn after the ring, so it sits on top of it.
        super.onDraw(canvas);
        drawIndicator(canvas);
    }
}
