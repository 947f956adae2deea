/*
 * Draws each day cell of the month calendar. Each cell gets a shadowed background shape, the day
 * number ("今" for today) with the enrollment count text beneath it, and a round corner badge for
 * tag marks. It reads the two mark types CalendarActivity builds. Type 1 supplies the count text
 * and switches the background to a tall rounded rectangle; type 2 supplies the badge text. Paints
 * and badge metrics are prepared once in the constructor and reused for every cell.
 */
package com.vallenix.android.moment.home.zhaokao.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.haibin.calendarview.Calendar;
import com.vallenix.android.ui.haibin.calendarview.MonthView;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.CollectionUtils3;

public class CalendarMonthView extends MonthView {

    /**
     * Draws the badge text; u resets its colour for each badge, so the constructor's white is only
     * a starting value.
     */
    public Paint textPaint;
    public Paint schemePaint;
    /**
     * Badge radius of 9dp; schemeTextBaseline is an offset below the cell's top y.
     */
    public float schemeRadius;
    public float schemeTextBaseline;

    public CalendarMonthView(Context context) {
        super(context);
        textPaint = new Paint();
        schemePaint = new Paint();

        textPaint.setTextSize(DensityUtils.dp2px(10));
        textPaint.setColor(0xffffffff);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(true);
        schemeRadius = DensityUtils.dp2px(9);

        Paint.FontMetrics fontMetrics = schemePaint.getFontMetrics();
        // Baseline = radius − descent + half the line height (bottom − top) + 1dp. It is measured
        // with schemePaint's metrics, while the text itself is drawn with textPaint.
        schemeTextBaseline = schemeRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2
                + DensityUtils.dp2px(1);
    }

    @Override
    public void u(Canvas canvas, Calendar calendar, int x, int y) {
        List<Calendar.Scheme> schemes = calendar.getSchemes();
        if (CollectionUtils3.isNotEmpty(schemes)) {
            for (Calendar.Scheme scheme : schemes) {
                // Only tag marks (type 2) become badges; count marks are drawn by w.
                if (scheme.getType() == 2) {
                    // The badge centre sits 18dp right of x + q/2 and one radius below the cell
                    // top.
                    float centerX = x + q / 2 + DensityUtils.dp2px(18);
                    float centerY = y + schemeRadius;
                    schemePaint.setColor(0xffffffff);
                    // A white circle 0.5dp larger is drawn first, so the coloured fill on top
                    // leaves a thin white ring.
                    canvas.drawCircle(centerX, centerY, schemeRadius + DensityUtils.dp2px(0.5f), schemePaint);

                    // The tag "国" gets a yellow fill with dark text; any other tag gets blue with
                    // white text.
                    if (scheme.getScheme().equals("国")) {
                        schemePaint.setColor(0xffffe51c);
                        textPaint.setColor(0xff3c464f);
                    } else {
                        schemePaint.setColor(0xff5c73f5);
                        textPaint.setColor(0xffffffff);
                    }
                    canvas.drawCircle(centerX, centerY, schemeRadius, schemePaint);

                    // textPaint keeps its default left alignment, so half the measured width is
                    // subtracted to centre the text on centerX.
                    float x1 = centerX - measureSchemeWidth(scheme.getScheme()) / 2;
                    float y1 = y + schemeTextBaseline;
                    canvas.drawText(scheme.getScheme(), x1, y1, textPaint);
                }
            }
        }
    }

    @Override
    public boolean v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        i.setStyle(Paint.Style.FILL);
        i.setShadowLayer(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(1), getResources().getColor(R.color.moment_calender_bg_shadow));
        Calendar.Scheme enrollScheme = findEnrollScheme(calendar);

        // Days with a count mark get a 30dp-wide rounded rectangle spanning 4dp to 49dp below y
        // (6dp + 43dp), with a corner radius of 40 pixels, not dp. Other days get a circle of 15dp
        // radius whose top is also 4dp below y.
        if (enrollScheme != null) {
            // 选中的点背景为圆角矩形
            int w = DensityUtils.dp2px(30);
            int h = DensityUtils.dp2px(43);
            RectF rec = new RectF(x + q / 2 - w / 2,
                    y + DensityUtils.dp2px(4),
                    x + q / 2 + w / 2,
                    y + DensityUtils.dp2px(6) + h);
            canvas.drawRoundRect(rec, 40, 40, i);
        } else {
            int r = DensityUtils.dp2px(15);
            canvas.drawCircle(x + q / 2, y + DensityUtils.dp2px(4) + r, r, i);
        }

        return true;
    }

    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + q / 2;
        final int top = y - p / 6;

        final Calendar.Scheme enrollScheme = findEnrollScheme(calendar);
        // Empty when the day has no count mark, which skips the second text line below.
        String scheme = enrollScheme != null ? enrollScheme.getScheme() : "";

        // 如果是今天的时间，显示「今」
        String day = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());
        // Selected and unselected cells use different inherited paints for the day and the count
        // line; only the paints change, and the positions stay the same.
        if (isSelected) {
            canvas.drawText(day, cx, r + top, k);
            if (!TextUtils.isEmpty(scheme)) {
                canvas.drawText(scheme, cx, r + y + p / 10, e);
            }
        } else {
            canvas.drawText(day, cx, r + top, j);
            if (!TextUtils.isEmpty(scheme)) {
                canvas.drawText(scheme, cx, r + y + p / 10, d);
            }
        }
    }

    public final float measureSchemeWidth(String scheme) {
        return textPaint.measureText(scheme);
    }

    /**
     * Returns the first type-1 mark, or null when the list is empty or has none; v and w both rely
     * on it for the count layout.
     */
    public final Calendar.Scheme findEnrollScheme(Calendar calendar) {
        if (CollectionUtils3.isNotEmpty(calendar.getSchemes())) {
            for (Calendar.Scheme item : calendar.getSchemes()) {
                if (item.getType() == 1) {
                    return item;
                }
            }
        }
        return null;
    }
}
