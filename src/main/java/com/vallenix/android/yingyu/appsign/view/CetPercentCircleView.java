/*
 * Extends the gapped ring. After the base slices it draws two short arcs in the first slice's
 * colour at the top start point, then a white centre disc with a soft shadow.
 */
package com.vallenix.android.yingyu.appsign.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;

public class CetPercentCircleView extends BasePercentCircleView {

    public final Paint centerPaint;

    public CetPercentCircleView(Context context) {
        this(context, null);
    }

    public CetPercentCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetPercentCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw start end for no gap angle
        // 1. save stroke cap
        Paint.Cap initStrokeCap = paint.getStrokeCap();
        if(CollectionUtils.isNotEmpty(angles)) {
            int initColor = getColor(0);
            paint.setColor(initColor);
            // The first arc is round-capped and starts at -90, the same point as the base start of
            // 270, sweeping the absolute gap size. The second starts 5 degrees later with square
            // caps.
            canvas.drawArc(arcBounds, -90, Math.abs(itemGapAngle), false, paint);
            float current = -85;
            paint.setStrokeCap(Paint.Cap.SQUARE);
            paint.setColor(initColor);
            canvas.drawArc(arcBounds, current, Math.abs(itemGapAngle), false, paint);
        }
        // 2. restore paint
        paint.setStrokeCap(initStrokeCap);

        // draw center
        centerPaint.setColor(Color.WHITE);
        centerPaint.setShadowLayer(DensityUtils.dp2px(15), 0, 0, 0x1A1D2758);
        // The disc is centred at half the width and half the height, with a radius of 22dp.
        canvas.drawCircle(getWidth() >> 1, getHeight() >> 1, DensityUtils.dp2px(22), centerPaint);
    }
}
