/*
 * Draws the weekday labels Monday to Sunday, centered in seven equal columns, matching the
 * Monday-first column order JpbCalendarView uses.
 */
package com.vallenix.android.module.jingpinban.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class WeekBarView extends View {
    public Paint paint = new Paint();
    /**
     * Index 0 is Monday and index 6 is Sunday, matching JpbCalendarView's column mapping.
     */
    public static final String[] weekdayLabels = {"一", "二", "三", "四", "五", "六", "日"};

    public WeekBarView(Context context) {
        this(context, null);
    }

    public WeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#AEB6C2"));
        paint.setTextSize(DensityUtils.sp2px(10));

        float height = getHeight();
        // Float division keeps the column centers from drifting when the width is not a multiple
        // of 7.
        float itemWidth = getWidth() / 7f;
        for (int i = 0; i < 7; i++) {
            float x = (i * itemWidth) + itemWidth / 2f - paint.measureText(weekdayLabels[i]) / 2f;
            // Centers the text vertically: ascent is negative, so half of the absolute sum of
            // ascent and descent moves the baseline from the middle line down to where the glyphs
            // are centered.
            float y = height / 2f + Math.abs(paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(weekdayLabels[i], x, y, paint);
        }
    }
}
