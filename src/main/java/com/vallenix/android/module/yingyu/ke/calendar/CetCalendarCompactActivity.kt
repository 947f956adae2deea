/*
 * Handles the "/episode/calendar" route at priority 1 with a CalendarActivity that restyles its
 * calendar. It applies the orange accent and fixed grey text colors, and swaps in
 * CetSimpleMonthView for drawing months. It also supplies CalendarEpisodeAdapter as the content
 * adapter.
 */
package com.vallenix.android.module.yingyu.ke.calendar

import android.graphics.Color
import android.os.Bundle
import com.vallenix.android.ke.calendar.CalendarActivity
import com.vallenix.android.module.yingyu.ke.R
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.haibin.calendarview.CalendarView
import unnamed.CalendarEpisodeAdapter
import unnamed.ContentEpisodeAdapter

@Route(value = ["/episode/calendar"], priority = 1)
class CetCalendarCompactActivity : CalendarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips all styling when the layout has no view with R.id.calendar.
        findViewById<CalendarView>(R.id.calendar)?.let {
            // 设置字体颜色
            it.setTextColor(
                it.resources.getColor(R.color.yingyu_orange_new),
                Color.parseColor("#333333"),
                Color.parseColor("#C7C9CB"),
                Color.parseColor("#CFCFCF"),
                Color.parseColor("#E1E1E1")
            )
            it.setSelectedColor(it.resources.getColor(R.color.yingyu_orange_new), Color.WHITE, Color.parseColor("#111111"))

            // This passes a class rather than an instance, so the calendar view creates the month
            // views itself.
            it.setMonthView(CetSimpleMonthView::class.java)
        }
    }

    /**
     * The base activity calls this to get its adapter, so episode content is shown through
     * CalendarEpisodeAdapter.
     */
    override fun createAdapter(): ContentEpisodeAdapter {
        return CalendarEpisodeAdapter()
    }
}
