/*
 * Stand-in for the haibin CalendarView library's MonthView (com.haibin:calendarview, not served;
 * repackaged in the app under com.vallenix.android.ui.haibin.calendarview): one month page of the
 * calendar, a grid of 7 columns with one row per week. Subclasses draw each day through u (scheme
 * mark), v (selection) and w (day text), under the short names the app's subclasses use.
 */
package com.vallenix.android.ui.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    /** Day text of the shown month. */
    protected Paint b = textPaint(0xFF333333);
    /** Day text of the neighbouring months' days. */
    protected Paint c = textPaint(0xFFBBBBBB);
    /** Scheme (mark) paint. */
    protected Paint h = fillPaint(0xFFFF5722);
    /** Selection paint. */
    protected Paint i = fillPaint(0xFF3C7CFC);
    /** Day text of a marked day. */
    protected Paint j = textPaint(0xFF333333);
    /** Day text of the selected day. */
    protected Paint k = textPaint(Color.WHITE);
    /** Day text of today. */
    protected Paint l = textPaint(0xFF3C7CFC);
    /** Mark text under the day of an unselected day. */
    protected Paint d = textPaint(0xFF999999);
    /** Mark text under the day of the selected day. */
    protected Paint e = textPaint(Color.WHITE);
    /** Baseline of the day text from the cell top. */
    protected float r;
    /** Row height. */
    protected int p;
    /** Column width. */
    protected int q;
    /** Number of rows (weeks) shown. */
    protected int z = 6;

    CalendarView owner;
    final List<Calendar> items = new ArrayList<>();
    private float downX;
    private float downY;

    public MonthView(Context context) {
        super(context);
        p = dp(56);
        float markSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        d.setTextSize(markSize);
        e.setTextSize(markSize);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Fills the grid for the month: from the Sunday on or before the 1st to the end of the last week. */
    void setup(int year, int month) {
        items.clear();
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        int daysInMonth = cursor.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int lead = cursor.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        z = (lead + daysInMonth + 6) / 7;
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (int n = 0; n < z * 7; n++) {
            Calendar day = new Calendar();
            day.setYear(cursor.get(java.util.Calendar.YEAR));
            day.setMonth(cursor.get(java.util.Calendar.MONTH) + 1);
            day.setDay(cursor.get(java.util.Calendar.DAY_OF_MONTH));
            day.currentMonth = day.getYear() == year && day.getMonth() == month;
            day.currentDay = day.getYear() == now.get(java.util.Calendar.YEAR)
                    && day.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                    && day.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH);
            items.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        applySchemes();
        requestLayout();
    }

    void applySchemes() {
        for (Calendar day : items) {
            Calendar mark = owner == null ? null : owner.schemes.get(day.toString());
            day.scheme = mark != null;
            day.setSchemeColor(mark != null ? mark.getSchemeColor() : 0);
            day.setScheme(mark != null && mark.getScheme() != null ? mark.getScheme() : "");
            day.setSchemes(mark != null ? mark.getSchemes() : null);
        }
        invalidate();
    }

    /** Whether the day is the calendar's selected day. */
    protected boolean e(Calendar calendar) {
        return owner != null && calendar.equals(owner.selected);
    }

    /** Called before each day cell is drawn, with the cell's corner. */
    protected void o(int x, int y) {
    }

    /** Called once before the cells are drawn. */
    protected void p() {
    }

    /** Draws the mark of a day with a scheme. */
    protected abstract void u(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selection; returning true lets the scheme be drawn over it. */
    protected abstract boolean v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the day's text. */
    protected abstract void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(p * z, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        q = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = p / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        p();
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = getPaddingLeft() + (n % 7) * q;
            int y = (n / 7) * p;
            o(x, y);
            boolean isSelected = e(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || v(canvas, calendar, x, y, true);
                if (drawScheme) {
                    h.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFFFF5722);
                    u(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                v(canvas, calendar, x, y, false);
            }
            w(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && p > 0) {
            int column = (int) ((downX - getPaddingLeft()) / q);
            int row = (int) (downY / p);
            int index = row * 7 + column;
            if (column >= 0 && column < 7 && index >= 0 && index < items.size() && owner != null) {
                owner.onDayClicked(items.get(index));
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
