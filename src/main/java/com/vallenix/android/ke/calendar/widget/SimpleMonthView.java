/*
 * Draws a month grid where each day shows its number, with a small dot tinted by the day's scheme
 * colour below it and a circle of selectRadius around the cell centre. The constructor converts
 * fixed dp sizes to pixels and sets up a red anti-aliased fill paint for the dots. onMeasure then
 * fixes the view height from rowHeight and derives p from it. Each drawing override places its
 * shapes from a cell's top-left x and y, using half of q across and half of p down.
 */
package com.vallenix.android.ke.calendar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.vallenix.android.ui.haibin.calendarview.Calendar;
import com.vallenix.android.ui.haibin.calendarview.MonthView;

import unnamed.DensityUtils;

/**
 * Simple Month Widget.
 * Show simple number and a dot or circle
 */
public class SimpleMonthView extends MonthView {

    public final int dotOffset;
    public final int selectRadius;
    public final float dotRadius;
    public final int rowHeight;
    public final Paint circlePaint = new Paint();

    /**
     * Delegates to measureFontHeight with the paint's current font metrics, so the result follows
     * the paint's text size.
     */
    public static int measurePaintHeight(Paint paint) {
        return measureFontHeight(paint.getFontMetrics());
    }

    /**
     * Height is the full span from the font's top to its bottom, rounded up; for example, top
     * -22.4 and bottom 5.9 give ceil(28.3) = 29 pixels.
     */
    public static int measureFontHeight(Paint.FontMetrics fontMetrics) {
        return (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
    }

    public SimpleMonthView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        // rowHeight is the height of the whole view, not of one row; onMeasure divides it by z to
        // get p.
        rowHeight = DensityUtils.dpToPx(200.0f);
        dotOffset = DensityUtils.dpToPx(3.0f);
        dotRadius = DensityUtils.dpToPx(2.0f);
        selectRadius = DensityUtils.dpToPx(14.0f);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(Color.RED);
    }

    /**
     * Runs the base measurement first, then recomputes p from rowHeight and z, and replaces the
     * measured height with an exact spec built from rowHeight.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /* update cell height according to expected rowHeight */
        p = rowHeight / z;
        int heightMeasureSpecNew = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpecNew);
    }

    @Override public void o(int w, int h) {
    }

    @Override public void p() {
        h.setStyle(Paint.Style.STROKE);
    }

    /**
     * Draws the dot centred across the cell and below the day number; selected days get a
     * transparent dot, and other days get the calendar's scheme colour.
     */
    @Override public void u(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSelected = e(calendar);
        boolean isCurrentMonth = calendar.isCurrentMonth();
        if (isSelected) {
            circlePaint.setColor(Color.TRANSPARENT);
        } else {
            circlePaint.setColor(calendar.getSchemeColor());
        }
        if (!isCurrentMonth && !isSelected) {
            // setAlpha must come after setColor, because setColor replaces the alpha. A value of
            // 51 out of 255 leaves unselected days outside the current month at about 20% opacity,
            // and the next setColor restores the colour's own alpha.
            circlePaint.setAlpha(51);
        }
        int textHeight = measurePaintHeight(l);
        // The dot sits at the cell's vertical middle plus half the text height plus dotOffset; for
        // example, y = 0, p = 80, textHeight = 30 and dotOffset = 6 give 40 + 15 + 6 = 61.
        canvas.drawCircle(x + q / 2.0f, y + p / 2 + textHeight / 2 + dotOffset, dotRadius, circlePaint);
    }

    @Override public boolean v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, y + p / 2, selectRadius, i);
        return true;
    }

    /**
     * Picks the text paint by priority: selected first, then days with a scheme, then plain days,
     * with each of the last two split into current day, current month and other months.
     */
    @Override public void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        float baselineY;
        Paint paint;
        int selectedBottom;
        if (isSelected) {
            paint = k;
        } else if (hasScheme) {
            if (calendar.isCurrentDay()) {
                paint = l;
            } else if (calendar.isCurrentMonth()) {
                paint = j;
            } else {
                paint = c;
            }
        } else if (calendar.isCurrentDay()) {
            paint = l;
        } else if (calendar.isCurrentMonth()) {
            paint = b;
        } else {
            paint = c;
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // This is the offset from the cell's vertical middle to the baseline that centres the
        // glyphs; for example, ascent -20 and descent 5 give 12.5 - 5 = 7.5, which the int cast on
        // the next line truncates to 7.
        baselineY = (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent;
        selectedBottom = y + p / 2 + (int) baselineY;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, selectedBottom, paint);
    }
}
