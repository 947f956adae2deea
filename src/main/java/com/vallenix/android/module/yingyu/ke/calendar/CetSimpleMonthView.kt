package com.vallenix.android.module.yingyu.ke.calendar

import android.content.Context
import android.graphics.Canvas
import com.vallenix.android.ke.calendar.widget.SimpleMonthView
import com.vallenix.android.module.yingyu.ke.R
import com.vallenix.android.ui.haibin.calendarview.Calendar

class CetSimpleMonthView(context: Context) : SimpleMonthView(context) {

    // Recolors the day's scheme in the CET accent color before drawing it
    override fun u(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int
    ) {
        // Overwrites the day's own scheme color. It must come before super.u, which draws with it.
        // A null calendar is passed through unchanged.
        calendar?.schemeColor = context.resources.getColor(R.color.yingyu_orange_new)
        super.u(canvas, calendar, x, y)
    }
}
